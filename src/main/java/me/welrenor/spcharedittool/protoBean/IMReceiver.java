/*
 * Holds one message with an enum type (field 1) and a list of fixed 64-bit receiver ids (field 2),
 * and converts it to and from the protocol buffer wire format. Every static parseFrom overload
 * goes through PARSER, which runs the private stream constructor; that constructor reads tags
 * until the input ends and then freezes the id list. Messages are immutable and are assembled
 * through the nested Builder, which copies the id list on its first write and hands the frozen
 * list to the message in buildPartial. writeTo relies on getSerializedSize having cached the
 * packed id length first. equals, hashCode and the size cache all cover type, ids and unknown
 * fields.
 */
package me.welrenor.spcharedittool.protoBean;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.Collections;
import java.util.List;

public final class IMReceiver extends GeneratedMessageV3 implements IMReceiverOrBuilder {
    public static final int RECEIVER_IDS_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Empty message (type 0, no ids) built in the static block; toBuilder and mergeFrom compare
     * against it by reference to skip work.
     */
    private static final IMReceiver DEFAULT_INSTANCE;
    /**
     * Single shared parser; every parseFrom overload and Builder.mergeFrom(CodedInputStream) reach
     * the stream constructor through it.
     */
    private static final Parser<IMReceiver> PARSER;
    /**
     * Immutable once parsing or buildPartial finishes, so getReceiverIdsList can hand it out
     * directly.
     */
    private Internal.LongList receiverIds_;
    /**
     * Byte count of the packed id payload, without its tag and length prefix; -1 until
     * getSerializedSize stores it, and writeTo writes it as the length prefix.
     */
    private int receiverIdsMemoizedSerializedSize = -1;
    /**
     * Cache for isInitialized: -1 means not yet checked and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    private int type_;

    public static IMReceiver parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static IMReceiver parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static IMReceiver parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static IMReceiver parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static IMReceiver parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr);
    }

    public static IMReceiver parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr, extensionRegistryLite);
    }

    /**
     * Unlike the buffer and array overloads, stream input may throw a plain IOException as well as
     * InvalidProtocolBufferException.
     */
    public static IMReceiver parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static IMReceiver parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix first and then parses only that many bytes, so several messages
     * can follow each other on one stream.
     */
    public static IMReceiver parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static IMReceiver parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static IMReceiver parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static IMReceiver parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    private IMReceiver(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Starts from the defaults, type 0 and the shared empty list; the stream constructor runs this
     * first and must replace the list before adding ids to it.
     */
    private IMReceiver() {
        this.type_ = 0;
        this.receiverIds_ = IMReceiver.emptyLongList();
    }

    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new IMReceiver();
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Parses fields in any order and in any count; a repeated type tag overwrites the earlier
     * value, and ids from every occurrence are appended in input order.
     */
    private IMReceiver(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistryLite == null) {
            throw new NullPointerException();
        }
        // Bit 0 records that receiverIds_ has been swapped for a fresh mutable list, so it is
        // allocated only once and frozen at the end.
        int n = 0;
        UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
        boolean bl = false;
        while (!bl) {
            try {
                try {
                    // readTag returns 0 once the input is exhausted, which ends the loop below.
                    int tag = codedInputStream.readTag();
                    if (tag != 0) {
                        // Tag 8 is field 1 with wire type 0 (varint), i.e. (1 << 3) | 0.
                        if (tag == 8) {
                            // readEnum keeps the raw number even when EnumReceiver has no constant
                            // for it; getType later reports such values as UNRECOGNIZED.
                            this.type_ = codedInputStream.readEnum();
                            continue;
                        }
                        // Tag 17 is field 2 with wire type 1, one unpacked fixed64 id per tag.
                        if (tag == 17) {
                            if ((n & 1) == 0) {
                                this.receiverIds_ = newLongList();
                                n |= 1;
                            }
                            this.receiverIds_.addLong(codedInputStream.readFixed64());
                            continue;
                        }
                        // packed encoding of receiver_ids
                        if (tag == 18) {
                            // The varint is the payload length in bytes; pushLimit stops reads at
                            // that point. For example, a length of 16 holds exactly two 8-byte
                            // ids.
                            int pushLimit = codedInputStream.pushLimit(codedInputStream.readRawVarint32());
                            // A zero-length packed block leaves the shared empty list in place
                            // rather than allocating.
                            if ((n & 1) == 0 && codedInputStream.getBytesUntilLimit() > 0) {
                                this.receiverIds_ = newLongList();
                                n |= 1;
                            }
                            while (codedInputStream.getBytesUntilLimit() > 0) {
                                this.receiverIds_.addLong(codedInputStream.readFixed64());
                            }
                            // Restores the enclosing limit so reading continues with the next tag.
                            codedInputStream.popLimit(pushLimit);
                            continue;
                        }
                        // Unrecognized tags are kept in builder and written back out by writeTo; a
                        // false return (an end-group tag) ends parsing like tag 0.
                        if (this.parseUnknownField(codedInputStream, builder, extensionRegistryLite, tag)) continue;
                    }
                    bl = true;
                }
                catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    // Attaches the partly filled message so Builder.mergeFrom can keep whatever
                    // was read before the error.
                    throw invalidProtocolBufferException.setUnfinishedMessage(this);
                }
                catch (IOException iOException) {
                    throw new InvalidProtocolBufferException(iOException).setUnfinishedMessage(this);
                }
            }
            catch (Throwable throwable) {
                // On failure the list and unknown fields are still frozen, so the unfinished
                // message attached above is left in a consistent state.
                if ((n & 1) != 0) {
                    this.receiverIds_.makeImmutable();
                }
                this.unknownFields = builder.build();
                this.makeExtensionsImmutable();
                throw throwable;
            }
        }
        if ((n & 1) != 0) {
            this.receiverIds_.makeImmutable();
        }
        this.unknownFields = builder.build();
        this.makeExtensionsImmutable();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return IMReceiverOuterClass.internal_static_IMReceiver_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return IMReceiverOuterClass.internal_static_IMReceiver_fieldAccessorTable.ensureFieldAccessorsInitialized(IMReceiver.class, Builder.class);
    }

    @Override
    public int getTypeValue() {
        return this.type_;
    }

    @Override
    public EnumReceiver getType() {
        // valueOf returns null for numbers without a constant; those map to UNRECOGNIZED, while
        // getTypeValue still returns the raw number.
        EnumReceiver enumReceiver = EnumReceiver.valueOf(this.type_);
        return enumReceiver == null ? EnumReceiver.UNRECOGNIZED : enumReceiver;
    }

    @Override
    public List<Long> getReceiverIdsList() {
        // Returns the internal list itself; it is immutable at this point, so callers cannot alter
        // the message through it.
        return this.receiverIds_;
    }

    @Override
    public int getReceiverIdsCount() {
        return this.receiverIds_.size();
    }

    @Override
    public long getReceiverIds(int n) {
        return this.receiverIds_.getLong(n);
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the first call records 1 and every later call returns true from
        // the cache.
        byte by = this.memoizedIsInitialized;
        if (by == 1) {
            return true;
        }
        if (by == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Called for its side effect: it stores receiverIdsMemoizedSerializedSize, which the
        // length prefix below needs.
        this.getSerializedSize();
        // Type 0 (ReceiverTypeNone) is the default and is left off the wire; parsing then yields 0
        // again.
        if (this.type_ != EnumReceiver.ReceiverTypeNone.getNumber()) {
            codedOutputStream.writeEnum(1, this.type_);
        }
        // Ids are written packed: tag 18 once, the byte length, then each id as 8 raw bytes
        // without its own tag. With no ids nothing is written for field 2.
        if (this.getReceiverIdsList().size() > 0) {
            codedOutputStream.writeUInt32NoTag(18);
            codedOutputStream.writeUInt32NoTag(this.receiverIdsMemoizedSerializedSize);
        }
        for (int i = 0; i < this.receiverIds_.size(); ++i) {
            codedOutputStream.writeFixed64NoTag(this.receiverIds_.getLong(i));
        }
        // Unknown fields kept from parsing are appended after the known ones.
        this.unknownFields.writeTo(codedOutputStream);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until first computed; the message is immutable, so the cached value
        // stays valid.
        int n = this.memoizedSize;
        if (n != -1) {
            return n;
        }
        int n2 = this.type_ != EnumReceiver.ReceiverTypeNone.getNumber() ? CodedOutputStream.computeEnumSize(1, this.type_) : 0;
        // Each fixed64 id takes 8 bytes, so the payload size is count * 8.
        int n3 = this.getReceiverIdsList().size() * 8;
        int n4 = n2 + n3;
        if (!this.getReceiverIdsList().isEmpty()) {
            // Adds one byte for tag 18 and the varint length. Example: type 2 gives 2 bytes and 3
            // ids give 24, so 2 + 24 + 1 + 1 = 28 before unknown fields.
            n4 = n4 + 1 + CodedOutputStream.computeInt32SizeNoTag(n3);
        }
        // Stored even when the list is empty; writeTo only reads it when ids exist.
        this.receiverIdsMemoizedSerializedSize = n3;
        this.memoizedSize = n4 = n4 + this.unknownFields.getSerializedSize();
        return n4;
    }

    @Override
    public boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof IMReceiver)) {
            // Non-IMReceiver objects are left to the superclass comparison.
            return super.equals(object);
        }
        IMReceiver iMReceiver = (IMReceiver)object;
        if (this.type_ != iMReceiver.type_) {
            return false;
        }
        // List equality is ordered: the same ids in a different order make the messages unequal.
        if (!this.getReceiverIdsList().equals(iMReceiver.getReceiverIdsList())) {
            return false;
        }
        return this.unknownFields.equals(iMReceiver.unknownFields);
    }

    @Override
    public int hashCode() {
        // 0 marks an uncomputed hash, so a hash that happens to be 0 is recomputed on every call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        // Each present field mixes its field number (1, 2) and then its value into the running
        // hash, in the same way as equals compares them.
        int n = 779 + IMReceiver.getDescriptor().hashCode();
        n = (n * 37 + 1) * 53 + this.type_;
        int n2 = n;
        // The id list only contributes when non-empty, so empty and absent lists hash alike.
        if (this.getReceiverIdsCount() > 0) {
            n2 = (n * 37 + 2) * 53 + this.getReceiverIdsList().hashCode();
        }
        n = n2 * 29 + this.unknownFields.hashCode();
        this.memoizedHashCode = n;
        return n;
    }

    @Override
    public Builder newBuilderForType() {
        return IMReceiver.newBuilder();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(IMReceiver iMReceiver) {
        // Starts from an empty builder and copies in the given message's fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(iMReceiver);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a fresh builder without a merge.
        Builder builder = this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        return builder;
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new Builder(builderParent);
    }

    public static IMReceiver getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<IMReceiver> parser() {
        return PARSER;
    }

    @Override
    public Parser<IMReceiver> getParserForType() {
        return PARSER;
    }

    @Override
    public IMReceiver getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    static {
        // parsePartialFrom only runs the stream constructor; the parseFrom helpers then check
        // isInitialized, which always passes here.
        PARSER = new AbstractParser<IMReceiver>(){

            @Override
            public IMReceiver parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new IMReceiver(codedInputStream, extensionRegistryLite);
            }
        };
        // Created after PARSER in the same static block; newBuilder and toBuilder both depend on
        // it.
        DEFAULT_INSTANCE = new IMReceiver();
    }

    public static final class Builder
    extends GeneratedMessageV3.Builder<Builder>
    implements IMReceiverOrBuilder {
        /**
         * Bit 0 set means receiverIds_ is a mutable list owned only by this builder; clear means
         * it may be the shared empty list or a frozen list shared with a message.
         */
        private int bitField0_;
        private int type_ = 0;
        private Internal.LongList receiverIds_ = IMReceiver.emptyLongList();

        public static final Descriptors.Descriptor getDescriptor() {
            return IMReceiverOuterClass.internal_static_IMReceiver_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IMReceiverOuterClass.internal_static_IMReceiver_fieldAccessorTable.ensureFieldAccessorsInitialized(IMReceiver.class, Builder.class);
        }

        private Builder() {
            this.maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent builderParent) {
            super(builderParent);
            this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            this.type_ = 0;
            this.receiverIds_ = IMReceiver.emptyLongList();
            // Clearing bit 0 marks the new empty list as shared, so the next write copies it
            // first.
            this.bitField0_ &= -2;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return IMReceiverOuterClass.internal_static_IMReceiver_descriptor;
        }

        @Override
        public IMReceiver getDefaultInstanceForType() {
            return IMReceiver.getDefaultInstance();
        }

        @Override
        public IMReceiver build() {
            IMReceiver iMReceiver = this.buildPartial();
            // isInitialized always returns true for this type, so build never throws here.
            if (iMReceiver.isInitialized()) {
                return iMReceiver;
            }
            throw Builder.newUninitializedMessageException(iMReceiver);
        }

        @Override
        public IMReceiver buildPartial() {
            IMReceiver iMReceiver = new IMReceiver(this);
            iMReceiver.type_ = this.type_;
            // Freezes the builder's own list and clears bit 0, so the message can share it; any
            // later builder write copies the list instead of changing the built message.
            if ((this.bitField0_ & 1) != 0) {
                this.receiverIds_.makeImmutable();
                this.bitField0_ &= -2;
            }
            iMReceiver.receiverIds_ = this.receiverIds_;
            this.onBuilt();
            return iMReceiver;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
            return super.setField(fieldDescriptor, object);
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return super.clearField(fieldDescriptor);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return super.clearOneof(oneofDescriptor);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int n, Object object) {
            return super.setRepeatedField(fieldDescriptor, n, object);
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
            return super.addRepeatedField(fieldDescriptor, object);
        }

        @Override
        public Builder mergeFrom(Message message) {
            if (message instanceof IMReceiver) {
                return this.mergeFrom((IMReceiver)message);
            }
            super.mergeFrom(message);
            return this;
        }

        public Builder mergeFrom(IMReceiver iMReceiver) {
            // Merging the default instance changes nothing, so it returns at once.
            if (iMReceiver == IMReceiver.getDefaultInstance()) {
                return this;
            }
            // Type 0 counts as unset, so it never overwrites a type already in the builder.
            if (iMReceiver.type_ != 0) {
                this.setTypeValue(iMReceiver.getTypeValue());
            }
            if (!iMReceiver.receiverIds_.isEmpty()) {
                // An empty builder adopts the other message's frozen list by reference; bit 0 is
                // cleared, so a later write copies it.
                if (this.receiverIds_.isEmpty()) {
                    this.receiverIds_ = iMReceiver.receiverIds_;
                    this.bitField0_ &= -2;
                } else {
                    // Otherwise the ids are appended after the existing ones, copying the
                    // builder's list first if it is shared.
                    this.ensureReceiverIdsIsMutable();
                    this.receiverIds_.addAll(iMReceiver.receiverIds_);
                }
                this.onChanged();
            }
            this.mergeUnknownFields(iMReceiver.unknownFields);
            this.onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            IMReceiver iMReceiver;
            IMReceiver iMReceiver2 = null;
            try {
                try {
                    // Parses a complete message first and only then merges it, so a successful
                    // parse changes the builder in one step.
                    iMReceiver = IMReceiver.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                }
                catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    // The exception carries the partly parsed message set by the stream
                    // constructor.
                    iMReceiver2 = (IMReceiver)invalidProtocolBufferException.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when the failure came
                    // from the stream rather than from bad data.
                    throw invalidProtocolBufferException.unwrapIOException();
                }
            }
            catch (Throwable throwable) {
                // Ids and type read before the error are merged into this builder before the
                // exception propagates.
                if (iMReceiver2 != null) {
                    this.mergeFrom(iMReceiver2);
                }
                throw throwable;
            }
            if (iMReceiver != null) {
                this.mergeFrom(iMReceiver);
            }
            return this;
        }

        @Override
        public int getTypeValue() {
            return this.type_;
        }

        /**
         * Any int is accepted, including numbers that EnumReceiver does not define; getType
         * reports those as UNRECOGNIZED.
         */
        public Builder setTypeValue(int n) {
            this.type_ = n;
            this.onChanged();
            return this;
        }

        @Override
        public EnumReceiver getType() {
            EnumReceiver enumReceiver = EnumReceiver.valueOf(this.type_);
            return enumReceiver == null ? EnumReceiver.UNRECOGNIZED : enumReceiver;
        }

        public Builder setType(EnumReceiver enumReceiver) {
            if (enumReceiver == null) {
                throw new NullPointerException();
            }
            // Stores the enum's wire number, so getTypeValue and getType stay in agreement.
            this.type_ = enumReceiver.getNumber();
            this.onChanged();
            return this;
        }

        public Builder clearType() {
            this.type_ = 0;
            this.onChanged();
            return this;
        }

        private void ensureReceiverIdsIsMutable() {
            // Copy-on-write: a shared list (empty or frozen by buildPartial) is copied once, and
            // bit 0 then marks the copy as owned.
            if ((this.bitField0_ & 1) == 0) {
                this.receiverIds_ = IMReceiver.mutableCopy(this.receiverIds_);
                this.bitField0_ |= 1;
            }
        }

        @Override
        public List<Long> getReceiverIdsList() {
            // An owned, mutable list is exposed only through a read-only view, so callers cannot
            // change the builder behind its back.
            if ((this.bitField0_ & 1) != 0) {
                return Collections.unmodifiableList(this.receiverIds_);
            }
            return this.receiverIds_;
        }

        @Override
        public int getReceiverIdsCount() {
            return this.receiverIds_.size();
        }

        @Override
        public long getReceiverIds(int n) {
            return this.receiverIds_.getLong(n);
        }

        /**
         * Copies the list first if it is shared; the index must lie within the current count.
         */
        public Builder setReceiverIds(int n, long l) {
            this.ensureReceiverIdsIsMutable();
            this.receiverIds_.setLong(n, l);
            this.onChanged();
            return this;
        }

        public Builder addReceiverIds(long l) {
            this.ensureReceiverIdsIsMutable();
            this.receiverIds_.addLong(l);
            this.onChanged();
            return this;
        }

        public Builder addAllReceiverIds(Iterable<? extends Long> iterable) {
            // Made mutable before adding, since the incoming values are appended directly to
            // receiverIds_.
            this.ensureReceiverIdsIsMutable();
            AbstractMessageLite.Builder.addAll(iterable, this.receiverIds_);
            this.onChanged();
            return this;
        }

        public Builder clearReceiverIds() {
            // Drops the list for the shared empty one instead of clearing it in place, which
            // leaves any message built earlier unchanged.
            this.receiverIds_ = IMReceiver.emptyLongList();
            this.bitField0_ &= -2;
            this.onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.setUnknownFields(unknownFieldSet);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.mergeUnknownFields(unknownFieldSet);
        }
    }
}
