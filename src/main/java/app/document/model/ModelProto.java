/*
 * Builds, once when the class loads, the protobuf descriptor for a single proto file and the
 * reflection table that generated message classes in this package use to reach a message's fields.
 * The serialized file text and four dependency descriptors are combined into a FileDescriptor. The
 * message and nested-type descriptors are then taken from it by position. Everything is held in
 * static fields, so it is initialized in declaration order and shared by every reader in the
 * package.
 */
package app.document.model;

import com.google.protobuf.AnyProto;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.StructProto;
import com.google.protobuf.TimestampProto;

public final class ModelProto {
    /**
     * The dependency array must name the files that the serialized descriptor imports, in the same
     * order, because the builder resolves referenced types against them. A mismatch fails when the
     * class initializes.
     */
    private static final com.google.protobuf.Descriptors.FileDescriptor fileDescriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\n\036app/document/model/model.proto\022\022app.do" +
            "cument.model\032!app/document/model/documen" +
            "t.proto\032\034google/protobuf/struct.proto\032\031g" +
            "oogle/protobuf/any.proto\032\037google/protobu" +
            "f/timestamp.proto\"\260\007\n\013ScopeConfig\022\014\n\004nam" +
            "e\030\001 \001(\t\022\030\n\020include_patterns\030\002 \003(\t\022\'\n\005rul" +
            "es\030\003 \003(\0132\030.app.document.model.Rule\0222\n\004mo" +
            "de\030\004 \001(\0162$.app.document.model.ScopeConfi" +
            "g.Mode\022*\n\007entries\030\005 \003(\0132\031.app.document.m" +
            "odel.Entry\022)\n\006blocks\030\006 \003(\0132\031.app.documen" +
            "t.model.Block\022)\n\007targets\030\007 \003(\0132\030.app.doc" +
            "ument.model.Node\022*\n\006header\030\010 \001(\0132\032.app.d" +
            "ocument.model.Header\022,\n\nexclusions\030\n \003(\013" +
            "2\030.app.document.model.Node\022\030\n\020exclude_pa" +
            "tterns\030\013 \003(\t\022;\n\006labels\030\014 \003(\0132+.app.docum" +
            "ent.model.ScopeConfig.LabelsEntry\022\027\n\017ign" +
            "ore_patterns\030\r \003(\t\022\017\n\007enabled\030\016 \001(\010\022F\n\014e" +
            "xtra_values\030\017 \003(\01320.app.document.model.S" +
            "copeConfig.ExtraValuesEntry\022*\n\006filter\030\020 " +
            "\001(\0132\032.app.document.model.Filter\022*\n\006polic" +
            "y\030\021 \001(\0132\032.app.document.model.Policy\022+\n\007o" +
            "ptions\030\022 \001(\0132\032.google.protobuf.Timestamp" +
            "\022\r\n\005debug\030\023 \001(\010\022#\n\005extra\030\024 \001(\0132\024.google." +
            "protobuf.Any\032F\n\013LabelsEntry\022\013\n\003key\030\001 \001(\t" +
            "\022&\n\005value\030\002 \001(\0132\027.google.protobuf.Struct" +
            ":\0028\001\032H\n\020ExtraValuesEntry\022\013\n\003key\030\001 \001(\t\022#\n" +
            "\005value\030\002 \001(\0132\024.google.protobuf.Any:\0028\001\"," +
            "\n\004Mode\022\010\n\004NONE\020\000\022\021\n\rEXTERNAL_ONLY\020\001\022\007\n\003A" +
            "LL\020\002\"\006\n\004Rule\"\007\n\005Entry\"\007\n\005Block\"\010\n\006Header" +
            "\"\010\n\006Filter\"\010\n\006Policyb\006proto3"}, new com.google.protobuf.Descriptors.FileDescriptor[]{Descriptors.getDescriptor(), StructProto.getDescriptor(), AnyProto.getDescriptor(), TimestampProto.getDescriptor()});
    /**
     * Static fields initialize top to bottom, so these must stay below fileDescriptor or they
     * would read null. Index 0 is the first message declared in the file.
     */
    static final com.google.protobuf.Descriptors.Descriptor scopeConfigDescriptor = fileDescriptor.getMessageTypes().get(0);
    /**
     * Each name is matched by position to the descriptor's field at that index, and reflection
     * looks up accessors such as getName from it. Adding or reordering a field therefore needs the
     * same change here.
     */
    static final GeneratedMessageV3.FieldAccessorTable scopeConfigFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(scopeConfigDescriptor, new String[]{"Name", "IncludePatterns", "Rules", "Mode", "Entries", "Blocks", "Targets", "Header", "Exclusions", "ExcludePatterns", "Labels", "IgnorePatterns", "Enabled", "ExtraValues", "Filter", "Policy", "Options", "Debug", "Extra"});
    /**
     * Nested types are indexed in declaration order, so 0 and 1 are the first two types declared
     * inside that message.
     */
    static final com.google.protobuf.Descriptors.Descriptor scopeConfigLabelsEntryDescriptor = scopeConfigDescriptor.getNestedTypes().get(0);
    static final com.google.protobuf.Descriptors.Descriptor scopeConfigExtraValuesEntryDescriptor = scopeConfigDescriptor.getNestedTypes().get(1);
}
