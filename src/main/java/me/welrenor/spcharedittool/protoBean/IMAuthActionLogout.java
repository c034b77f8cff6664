/*
 * Holds the logout payload of the auth-action protocol: one 64-bit user id, carried as protobuf
 * field 1 in fixed64 encoding. Messages are immutable and come from two sources: the shared
 * PARSER, which runs the stream-reading constructor, or the nested Builder, whose buildPartial
 * copies its own userId_ into a new instance. writeTo and getSerializedSize skip the field when it
 * is zero, so after a round trip a zero id and an absent id look the same. Descriptor and
 * reflection tables are read from IMAuthActionOuterClass, whose static initializer builds them.
 */
package me.welrenor.spcharedittool.protoBean;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class IMAuthActionLogout extends
        GeneratedMessageV3 implements
        IMAuthActionLogoutOrBuilder {
    /**
     * Shared all-zero message returned by getDefaultInstance and used as the starting point by
     * newBuilder. toBuilder and Builder.mergeFrom compare against it by identity.
     */
    private static final IMAuthActionLogout DEFAULT_INSTANCE = new IMAuthActionLogout();
    /**
     * Every static parseFrom and parseDelimitedFrom overload delegates to this parser, which
     * builds each result through the stream-reading constructor.
     */
    private static final Parser<IMAuthActionLogout> PARSER = new AbstractParser<IMAuthActionLogout>() {
        @Override
        public IMAuthActionLogout parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (new IMAuthActionLogout(input, extensionRegistry));
        }
    };
    public static final int USER_ID_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Cache for isInitialized: -1 means not yet checked and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    private long userId_;

    private IMAuthActionLogout(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private IMAuthActionLogout() {
    }

    @Override
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new IMAuthActionLogout();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until end of input. Field 1 goes to userId_, and any other field is kept in
     * unknownFields so it is written out again by writeTo.
     */
    private IMAuthActionLogout(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any bytes are read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;

                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at end of input, which ends the loop.
                        case 0:
                            done = true;
                            break;
                        // 9 is (field 1 << 3) | wire type 1, the 64-bit fixed type. If the field
                        // appears twice, the later value overwrites the earlier one.
                        case 9:
                            this.userId_ = input.readFixed64();
                            break;
                        default:
                            // parseUnknownField returns false on an end-group tag, which also
                            // stops reading.
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly read message to the exception so callers can recover the
                // fields decoded before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                // Runs on failure too, so the unfinished message attached above still carries the
                // unknown fields read so far.
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return IMAuthActionOuterClass.internal_static_IMAuthActionLogout_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return IMAuthActionOuterClass.internal_static_IMAuthActionLogout_fieldAccessorTable.ensureFieldAccessorsInitialized(IMAuthActionLogout.class, Builder.class);
    }

    @Override
    public long getUserId() {
        return this.userId_;
    }

    /**
     * The message has no required fields, so the first call caches 1 and the result is true.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Proto3 omits default values: a zero id writes no bytes for field 1.
        if (this.userId_ != 0L) {
            output.writeFixed64(1, this.userId_);
        }

        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call. Caching is sound because the message is
        // immutable. Example: userId 42 with no unknown fields gives 1 tag byte plus 8 value
        // bytes, 9 in total.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.userId_ != 0L) {
                size += CodedOutputStream.computeFixed64Size(1, this.userId_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof IMAuthActionLogout)) {
            // Objects of other types fall back to the superclass comparison.
            return super.equals(obj);
        } else {
            IMAuthActionLogout other = (IMAuthActionLogout) obj;
            // Two messages are equal only if both the id and the preserved unknown fields match.
            if (this.getUserId() != other.getUserId()) {
                return false;
            } else if (!this.unknownFields.equals(other.unknownFields)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // 0 marks "not computed". A hash that actually computes to 0 is recalculated on every
        // call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 41;
            // Mixes in the descriptor, then field number 1, then the id's value. This order must
            // stay stable for the hash to stay consistent.
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + Internal.hashLong(this.getUserId());
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    public static IMAuthActionLogout parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (IMAuthActionLogout) PARSER.parseFrom(data);
    }

    public static IMAuthActionLogout parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (IMAuthActionLogout) PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMAuthActionLogout parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (IMAuthActionLogout) PARSER.parseFrom(data);
    }

    public static IMAuthActionLogout parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (IMAuthActionLogout) PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMAuthActionLogout parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (IMAuthActionLogout) PARSER.parseFrom(data);
    }

    public static IMAuthActionLogout parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (IMAuthActionLogout) PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMAuthActionLogout parseFrom(InputStream input) throws IOException {
        // The stream overloads go through parseWithIOException, so a stream failure surfaces as a
        // plain IOException.
        return (IMAuthActionLogout) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static IMAuthActionLogout parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (IMAuthActionLogout) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then parses exactly that many bytes, so several
     * messages can share one stream.
     */
    public static IMAuthActionLogout parseDelimitedFrom(InputStream input) throws IOException {
        return (IMAuthActionLogout) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static IMAuthActionLogout parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (IMAuthActionLogout) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static IMAuthActionLogout parseFrom(CodedInputStream input) throws IOException {
        return (IMAuthActionLogout) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static IMAuthActionLogout parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (IMAuthActionLogout) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(IMAuthActionLogout prototype) {
        // A prototype whose id is zero leaves the new builder's id at zero, because mergeFrom
        // copies only non-zero values.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a fresh builder without a merge.
        return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    public static IMAuthActionLogout getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<IMAuthActionLogout> parser() {
        return PARSER;
    }

    @Override
    public Parser<IMAuthActionLogout> getParserForType() {
        return PARSER;
    }

    @Override
    public IMAuthActionLogout getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable counterpart of the message. It keeps its own userId_ until buildPartial copies it
     * into a new immutable instance.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            IMAuthActionLogoutOrBuilder {
        private long userId_;

        public static final Descriptors.Descriptor getDescriptor() {
            return IMAuthActionOuterClass.internal_static_IMAuthActionLogout_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return IMAuthActionOuterClass.internal_static_IMAuthActionLogout_fieldAccessorTable.ensureFieldAccessorsInitialized(IMAuthActionLogout.class, Builder.class);
        }

        private Builder() {
            this.maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            boolean alwaysUseFieldBuilders = IMAuthActionLogout.alwaysUseFieldBuilders;
        }

        @Override
        public Builder clear() {
            super.clear();
            // Resets the id to the proto3 default after the superclass clears the unknown fields.
            this.userId_ = 0L;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return IMAuthActionOuterClass.internal_static_IMAuthActionLogout_descriptor;
        }

        @Override
        public IMAuthActionLogout getDefaultInstanceForType() {
            return IMAuthActionLogout.getDefaultInstance();
        }

        @Override
        public IMAuthActionLogout build() {
            // The message's isInitialized always returns true, so this path never throws for this
            // type.
            IMAuthActionLogout result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else
                return result;
        }

        @Override
        public IMAuthActionLogout buildPartial() {
            // The constructor that takes a builder leaves userId_ at zero, so the value is
            // assigned right after construction.
            IMAuthActionLogout result = new IMAuthActionLogout(this);
            result.userId_ = this.userId_;
            this.onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Same-type messages take the typed merge below. Any other message is merged field by
            // field through reflection in the superclass.
            if (other instanceof IMAuthActionLogout) {
                return this.mergeFrom((IMAuthActionLogout) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(IMAuthActionLogout other) {
            if (other == IMAuthActionLogout.getDefaultInstance()) {
                return this;
            } else {
                // A zero id counts as unset and does not overwrite. Example: builder id 5 merged
                // with id 0 stays 5, while merged with id 7 it becomes 7.
                if (other.getUserId() != 0L) {
                    this.setUserId(other.getUserId());
                }

                // Unknown fields from both sides are combined, not replaced.
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            IMAuthActionLogout parsedMessage = null;

            try {
                parsedMessage = IMAuthActionLogout.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the fields read before the failure are still merged in the
                // finally block before the underlying exception is rethrown.
                parsedMessage = (IMAuthActionLogout) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // parsedMessage stays null only if an exception other than
                // InvalidProtocolBufferException left it unset.
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        @Override
        public long getUserId() {
            return this.userId_;
        }

        /**
         * Any value, including 0, is stored. onChanged notifies a parent builder, if one exists,
         * that this builder has changed.
         */
        public Builder setUserId(long value) {
            this.userId_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearUserId() {
            // Restoring 0 makes the id disappear from the serialized form.
            this.userId_ = 0L;
            this.onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
