/*
 * Builds the Document message descriptor when the class loads, resolving it against the Timestamp,
 * Struct and Any well-known descriptors. It exposes the Document and nested Element descriptors
 * with their accessor tables, plus the two map entry descriptors nested in Element. The class
 * shares its simple name with com.google.protobuf.Descriptors, so every protobuf descriptor type
 * here is written fully qualified.
 */
package app.document.model;

import com.google.protobuf.AnyProto;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.StructProto;
import com.google.protobuf.TimestampProto;

public final class Descriptors {
    private static final com.google.protobuf.Descriptors.FileDescriptor fileDescriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\n!app/document/model/document.proto\022\022app" +
            ".document.model\032\037google/protobuf/timesta" +
            "mp.proto\032\034google/protobuf/struct.proto\032\031" +
            "google/protobuf/any.proto\"\364\004\n\010Document\0223" +
            "\n\005items\030\001 \003(\0132$.app.document.model.Docum" +
            "ent.Element\022\014\n\004name\030\002 \001(\t\022(\n\004meta\030\003 \001(\0132" +
            "\032.google.protobuf.Timestamp\032\372\003\n\007Element\022" +
            "\013\n\003key\030\001 \001(\t\022(\n\004meta\030\002 \001(\0132\032.google.prot" +
            "obuf.Timestamp\022&\n\004spec\030\003 \001(\0132\030.app.docum" +
            "ent.model.Spec\022&\n\004tags\030\004 \003(\0132\030.app.docum" +
            "ent.model.Node\022*\n\010children\030\005 \003(\0132\030.app.d" +
            "ocument.model.Node\022\017\n\007aliases\030\006 \003(\t\022H\n\na" +
            "ttributes\030\010 \003(\01324.app.document.model.Doc" +
            "ument.Element.AttributesEntry\022\016\n\006groups\030" +
            "\t \003(\t\022@\n\006fields\030\n \003(\01320.app.document.mod" +
            "el.Document.Element.FieldsEntry\032J\n\017Attri" +
            "butesEntry\022\013\n\003key\030\001 \001(\t\022&\n\005value\030\002 \001(\0132\027" +
            ".google.protobuf.Struct:\0028\001\032C\n\013FieldsEnt" +
            "ry\022\013\n\003key\030\001 \001(\t\022#\n\005value\030\002 \001(\0132\024.google." +
            "protobuf.Any:\0028\001\"\006\n\004Node\"\006\n\004Specb\006proto3"}, new com.google.protobuf.Descriptors.FileDescriptor[]{TimestampProto.getDescriptor(), StructProto.getDescriptor(), AnyProto.getDescriptor()});
    /**
     * Message and nested types are picked by position, so their order in the descriptor data
     * decides which type each constant receives. Each constant must be declared after the
     * descriptor it is read from.
     */
    static final com.google.protobuf.Descriptors.Descriptor documentDescriptor = fileDescriptor.getMessageTypes().get(0);
    static final GeneratedMessageV3.FieldAccessorTable documentAccessors = new GeneratedMessageV3.FieldAccessorTable(documentDescriptor, new String[]{"Items", "Name", "Meta"});
    static final com.google.protobuf.Descriptors.Descriptor elementDescriptor = documentDescriptor.getNestedTypes().get(0);
    /**
     * Nine names, paired by position with Element's fields in descriptor order. The table holds
     * only these names until ensureFieldAccessorsInitialized binds it to classes.
     */
    static final GeneratedMessageV3.FieldAccessorTable elementAccessors = new GeneratedMessageV3.FieldAccessorTable(elementDescriptor, new String[]{"Key", "Meta", "Spec", "Tags", "Children", "Aliases", "Attributes", "Groups", "Fields"});
    /**
     * The map entry types get descriptors here but no accessor tables.
     */
    static final com.google.protobuf.Descriptors.Descriptor attributesEntry = elementDescriptor.getNestedTypes().get(0);
    static final com.google.protobuf.Descriptors.Descriptor fieldsEntry = elementDescriptor.getNestedTypes().get(1);

    /**
     * Public so other descriptors and generated classes can list this file as a dependency.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
}
