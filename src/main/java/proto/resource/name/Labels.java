/*
 * Holds an immutable protobuf message whose one field, number 1, maps string keys to string
 * values, plus any unknown fields kept from the wire. A message comes either from the Builder,
 * which collects entries in a mutable MapField and hands it over in buildPartial, or from PARSER,
 * which runs the private stream constructor that reads the input tag by tag. Reads go through
 * internalGetLabels, so a message whose map was never set sees an empty map instead of null.
 * Serialized size and hash code are computed once and cached in inherited memo fields, which holds
 * because a built message is not changed afterwards.
 */
package proto.resource.name;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.Map;

public final class Labels extends GeneratedMessageV3 implements MessageOrBuilder {

    private Labels(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private Labels() {
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return LabelsOuterClass.descriptor;
    }

    /**
     * Lets the reflection layer reach the map by field number; 1 is the only map field handled
     * here, so any other number throws.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    protected MapField internalGetMapField(
            int number) {
        switch (number) {
            case 1:
                return internalGetLabels();
            default:
                throw new RuntimeException(
                        "Invalid map field number: " + number);
        }
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the table to this class and its Builder before it
        // is returned, so reflective access can find their methods.
        GeneratedMessageV3.FieldAccessorTable table = LabelsOuterClass.internalFieldAccessorTable;
        table.ensureFieldAccessorsInitialized(
                proto.resource.name.Labels.class, proto.resource.name.Labels.Builder.class);
        return table;
    }


    /**
     * The holder class delays building the prototype entry until the map is first touched, by
     * Java's lazy class initialisation. The prototype fixes both key and value as strings and is
     * used to create map fields and to parse, size and write each entry.
     */
    private static final class LabelsDefaultEntryHolder {
        static final MapEntry<
                String, String> defaultEntry =
                MapEntry
                        .newDefaultInstance(
                                LabelsOuterClass.labelsEntryDescriptor,
                                WireFormat.FieldType.STRING,
                                "",
                                WireFormat.FieldType.STRING,
                                "");
    }

    /**
     * Stays null until the parsing constructor reads an entry or buildPartial assigns one;
     * DEFAULT_INSTANCE keeps it null.
     */
    private MapField<
            String, String> labels;

    private MapField<
            String, String>
    internalGetLabels() {
        // Null means no entries, so an empty MapField built from the same prototype stands in and
        // callers need no null check.
        if (labels == null) {
            return MapField.emptyMapField(
                    LabelsDefaultEntryHolder.defaultEntry);
        }
        return labels;
    }

    /**
     * Memo for isInitialized: -1 means not yet checked, 1 initialized, 0 not initialized.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // Nothing beyond the memo is checked, so the result is true and cached as 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes each entry as its own length-delimited entry message under field 1, then the
        // unknown fields, in the same order getSerializedSize counts them.
        GeneratedMessageV3
                .serializeStringMapTo(
                        output,
                        internalGetLabels(),
                        LabelsDefaultEntryHolder.defaultEntry,
                        1);
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; caching the sum is sound because the message is not changed
        // once built.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        for (
                Map.Entry<String, String> entry
                : internalGetLabels().getMap().entrySet()) {
            // Each entry is sized the way writeTo emits it: an entry message holding key and
            // value, counted with its field-1 tag and length prefix. For key "a" and value "b" the
            // entry body is 6 bytes (two fields of tag, length and one data byte each), plus 1 tag
            // byte and 1 length byte, 8 in all.
            MapEntry.Builder<String, String> entryBuilder = LabelsDefaultEntryHolder.defaultEntry.newBuilderForType();
            entryBuilder.setKey(entry.getKey());
            entryBuilder.setValue(entry.getValue());
            size += CodedOutputStream
                    .computeMessageSize(1, entryBuilder.build());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // A non-Labels argument is handed to the superclass comparison instead of being answered
        // false here.
        if (!(obj instanceof proto.resource.name.Labels)) {
            return super.equals(obj);
        }
        proto.resource.name.Labels other = (proto.resource.name.Labels) obj;

        // Entries are compared as maps, so two messages with the same key-value pairs are equal
        // whatever order they were added in.
        if (!internalGetLabels().equals(
                other.internalGetLabels())) {
            return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero marks the hash as not computed; a hash that comes out as 0 is recomputed on each
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // The field number and map hash are mixed in only when the map has entries, so an empty
        // map adds nothing beyond the descriptor and unknown fields.
        if (!internalGetLabels().getMap().isEmpty()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + internalGetLabels().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Keeps its own MapField and copies it before the first change whenever a previous build has
     * frozen it, so built messages never see later edits.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<
                    proto.resource.name.Labels.Builder> implements
            MessageOrBuilder {
        /**
         * Read-only reflective view of the builder's map; unlike internalGetMutableMapField it
         * neither marks the builder changed nor copies a frozen map.
         */
        @SuppressWarnings({"rawtypes"})
        @Override
        protected MapField internalGetMapField(
                int number) {
            switch (number) {
                case 1:
                    return internalGetLabels();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }

        @SuppressWarnings({"rawtypes"})
        @Override
        protected MapField internalGetMutableMapField(
                int number) {
            switch (number) {
                case 1:
                    return internalGetMutableLabels();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = LabelsOuterClass.internalFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(
                    proto.resource.name.Labels.class, proto.resource.name.Labels.Builder.class);
            return table;
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (proto.resource.name.Labels.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return proto.resource.name.LabelsOuterClass.descriptor;
        }

        @Override
        public proto.resource.name.Labels getDefaultInstanceForType() {
            return proto.resource.name.Labels.getDefaultInstance();
        }

        @Override
        public proto.resource.name.Labels build() {
            proto.resource.name.Labels result = buildPartial();
            // Cannot throw while isInitialized returns true in every case.
            if (!result.isInitialized()) {
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public proto.resource.name.Labels buildPartial() {
            // The builder's map is passed to the result, not copied; makeImmutable freezes it, and
            // internalGetMutableLabels copies it before the builder changes it again. If the
            // builder never touched the map, an empty map field is assigned instead of null.
            proto.resource.name.Labels result = new proto.resource.name.Labels(this);
            result.labels = internalGetLabels();
            result.labels.makeImmutable();
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            super.setField(field, value);
            return this;
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            super.addRepeatedField(field, value);
            return this;
        }

        public Builder mergeFrom(Message other) {
            if (other instanceof proto.resource.name.Labels) {
                return mergeFrom((proto.resource.name.Labels) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(proto.resource.name.Labels other) {
            // The default instance has no entries or unknown fields, so merging it would change
            // nothing.
            if (other == proto.resource.name.Labels.getDefaultInstance()) return this;
            // Entries from other are added to this builder's map; a key already present takes the
            // value from other.
            internalGetMutableLabels().mergeFrom(
                    other.internalGetLabels());
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * Parses into a separate message and merges that, so the builder keeps its own entries and
         * parsed entries win on equal keys.
         */
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            proto.resource.name.Labels parsedMessage = null;
            try {
                parsedMessage = proto.resource.name.Labels.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // keep whatever was read before the failure
                parsedMessage = (proto.resource.name.Labels) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // The finally block runs on both paths, so a partly parsed message is merged
                // before unwrapIOException rethrows the stream's own IOException where the failure
                // came from one.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }


        private MapField<
                String, String> labels;

        private MapField<
                String, String>
        internalGetLabels() {
            if (labels == null) {
                return MapField.emptyMapField(
                        LabelsDefaultEntryHolder.defaultEntry);
            }
            return labels;
        }

        /**
         * Every mutable access counts as a change through onChanged, even if the caller then only
         * reads. A null field gets a new map; a frozen one, as after buildPartial, is copied so
         * the built message keeps its own entries.
         */
        private MapField<
                String, String>
        internalGetMutableLabels() {
            onChanged();
            if (labels == null) {
                labels = MapField.newMapField(
                        LabelsDefaultEntryHolder.defaultEntry);
            }
            if (!labels.isMutable()) {
                labels = labels.copy();
            }
            return labels;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            super.setUnknownFields(unknownFields);
            return this;
        }
    }

    /**
     * Its map field is null, so it reads as an empty map; toBuilder and mergeFrom compare against
     * it by identity.
     */
    private static final proto.resource.name.Labels DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new proto.resource.name.Labels();
    }

    public static proto.resource.name.Labels getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<Labels>
            PARSER = new com.google.protobuf.AbstractParser<Labels>() {
        @Override
        public proto.resource.name.Labels parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new proto.resource.name.Labels(input, extensionRegistry);
        }
    };

    @Override
    public Parser<proto.resource.name.Labels> getParserForType() {
        return PARSER;
    }

    @Override
    public proto.resource.name.Labels getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static proto.resource.name.Labels.Builder
    newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public proto.resource.name.Labels.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so a bare Builder is returned without a merge.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected proto.resource.name.Labels.Builder
    newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        proto.resource.name.Labels.Builder builder = new proto.resource.name.Labels.Builder(parent);
        return builder;
    }

    /**
     * Reads tags until end of input, seen as tag 0, or until parseUnknownField reports an
     * end-group tag; a null registry is rejected before reading.
     */
    private Labels(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0x1 records that the map has been created, so it is built on the first entry only
        // and later entries add to it.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited form
                    // each map entry uses.
                    case 10: {
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            labels = MapField.newMapField(
                                    LabelsDefaultEntryHolder.defaultEntry);
                            mutable_bitField0_ |= 0x00000001;
                        }
                        MapEntry
                                <String, String>
                                labels__ = input.readMessage(
                                LabelsDefaultEntryHolder.defaultEntry.getParserForType(),
                                extensionRegistry);
                        // A repeated key overwrites the earlier value, so the last entry on the
                        // wire wins.
                        labels.getMutableMap().put(
                                labels__.getKey(), labels__.getValue());
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception so Builder.mergeFrom can keep
            // it.
            e.setUnfinishedMessage(this);
            throw e;
        } catch (IOException e) {
            // Plain stream failures are wrapped so callers see one exception type, still carrying
            // the partial message.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.setUnfinishedMessage(this);
            throw wrapped;
        } finally {
            // Runs on failure too, so the unfinished message handed out has the unknown fields
            // read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
}
