/*
 * Defines a protobuf message that carries a chat room id as a fixed 64-bit value (field 1) plus an
 * optional sender message (field 2) and an optional receiver message (field 3), together with its
 * Builder. Every static parseFrom overload goes through PARSER into the stream constructor, which
 * reads tags until the input ends and keeps any tag it does not recognise as an unknown field.
 * writeTo and getSerializedSize emit only non-default fields and then the unknown fields, and the
 * size and hash are cached on the instance. The Builder holds each message field either as a plain
 * value or, after getSenderBuilder or getReceiverBuilder, through a nested SingleFieldBuilderV3,
 * and buildPartial copies whichever form is live into a new message. Descriptors and reflective
 * accessors come from IMChatRoomActionOuterClass.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class IMChatRoomActionKick extends GeneratedMessageV3 implements IMChatRoomActionKickOrBuilder {
   /**
    * Shared empty message with id 0, no sender and no receiver; newBuilder, getDefaultInstance and
    * mergeFrom's shortcut all compare against or start from this one object.
    */
   private static final IMChatRoomActionKick DEFAULT_INSTANCE = new IMChatRoomActionKick();
   /**
    * Backs every static parseFrom overload; parsePartialFrom only runs the stream constructor, and
    * no isInitialized check happens at this level.
    */
   private static final Parser<IMChatRoomActionKick> PARSER = new AbstractParser<IMChatRoomActionKick>() {
      public IMChatRoomActionKick parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new IMChatRoomActionKick(input, extensionRegistry);
      }
   };
   /**
    * Field numbers form the wire tags as (number << 3) | wire type: field 1 with the 64-bit wire
    * type 1 gives 9, and fields 2 and 3 with length-delimited type 2 give 18 and 26, the cases in
    * the stream constructor.
    */
   public static final int CHAT_ROOM_ID_FIELD_NUMBER = 1;
   /**
    * Zero doubles as "unset": writeTo and getSerializedSize skip it, so an id of 0 never reaches
    * the wire.
    */
   private long chatRoomId_;
   public static final int SENDER_FIELD_NUMBER = 2;
   /**
    * Null means absent; hasSender tests for null and getSender substitutes IMSender's default
    * instance, so callers never see null.
    */
   private IMSender sender_;
   public static final int RECEIVER_FIELD_NUMBER = 3;
   private IMReceiver receiver_;
   /**
    * Cache for isInitialized, where -1 means not yet computed and 1 means initialized.
    */
   private byte memoizedIsInitialized;
   private static final long serialVersionUID = 0L;

   /**
    * Used only by Builder.buildPartial, which assigns the field values right after this call.
    */
   private IMChatRoomActionKick(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
   }

   private IMChatRoomActionKick() {
      this.memoizedIsInitialized = -1;
   }

   protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
      return new IMChatRoomActionKick();
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Reads fields in whatever order they arrive; a repeated field 1 overwrites the earlier id,
    * while repeated fields 2 or 3 are merged into the earlier message.
    */
   private IMChatRoomActionKick(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before anything is read from the stream.
      if (extensionRegistry == null) {
         throw new NullPointerException();
      } else {
         com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
         boolean done = false;

         // Loops until readTag yields 0 at end of input, or until parseUnknownField returns false
         // on an end-group tag.
         while(!done) {
            try {
               int tag = input.readTag();
               IMSender.Builder senderSubBuilder;
               IMReceiver.Builder receiverSubBuilder;
               switch(tag) {
               case 0:
                  done = true;
                  break;
               // Tag 9 is field 1 with wire type 1, eight bytes read as fixed64.
               case 9:
                  this.chatRoomId_ = input.readFixed64();
                  break;
               // A second field-2 entry merges into the first one: if the first set only one
               // sub-field and the second another, the result carries both instead of just the
               // last.
               case 18:
                  senderSubBuilder = null;
                  if (this.sender_ != null) {
                     senderSubBuilder = this.sender_.toBuilder();
                  }

                  this.sender_ = input.readMessage(IMSender.parser(), extensionRegistry);
                  if (senderSubBuilder != null) {
                     senderSubBuilder.mergeFrom(this.sender_);
                     // buildPartial combines the two without an initialization check on the nested
                     // message.
                     this.sender_ = senderSubBuilder.buildPartial();
                  }
                  break;
               case 26:
                  receiverSubBuilder = null;
                  if (this.receiver_ != null) {
                     receiverSubBuilder = this.receiver_.toBuilder();
                  }

                  this.receiver_ = input.readMessage(IMReceiver.parser(), extensionRegistry);
                  if (receiverSubBuilder != null) {
                     receiverSubBuilder.mergeFrom(this.receiver_);
                     this.receiver_ = receiverSubBuilder.buildPartial();
                  }
                  break;
               // Any other tag, including field 1, 2 or 3 with an unexpected wire type, is stored
               // in unknownFields so writeTo sends it back out unchanged.
               default:
                  if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               // Attaches the partly filled message so Builder.mergeFrom can still keep the fields
               // read before the error.
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               // Other I/O failures are wrapped so the parser only throws
               // InvalidProtocolBufferException, again carrying the partial message.
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               // Being in finally, this runs after each tag and on failure too, so unknownFields
               // always matches what has been read so far.
               this.unknownFields = unknownFields.build();
               this.makeExtensionsImmutable();
            }
         }

      }
   }

   /**
    * Same descriptor the Builder reports; reflection-based APIs use it to find the three fields.
    */
   public static final Descriptors.Descriptor getDescriptor() {
      return IMChatRoomActionOuterClass.internal_static_IMChatRoomActionKick_descriptor;
   }

   protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its
      // Builder on first use.
      return IMChatRoomActionOuterClass.internal_static_IMChatRoomActionKick_fieldAccessorTable.ensureFieldAccessorsInitialized(IMChatRoomActionKick.class, IMChatRoomActionKick.Builder.class);
   }

   /**
    * Yields 0 both when the id was sent as 0 and when it was never sent, since there is no
    * presence flag for it.
    */
   public long getChatRoomId() {
      return this.chatRoomId_;
   }

   public boolean hasSender() {
      return this.sender_ != null;
   }

   public IMSender getSender() {
      return this.sender_ == null ? IMSender.getDefaultInstance() : this.sender_;
   }

   public IMSenderOrBuilder getSenderOrBuilder() {
      return this.getSender();
   }

   public boolean hasReceiver() {
      return this.receiver_ != null;
   }

   public IMReceiver getReceiver() {
      return this.receiver_ == null ? IMReceiver.getDefaultInstance() : this.receiver_;
   }

   public IMReceiverOrBuilder getReceiverOrBuilder() {
      return this.getReceiver();
   }

   /**
    * The result is memoized in memoizedIsInitialized; nothing in this class stores 0 there, so the
    * answer is true.
    */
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

   /**
    * Writes fields in number order, skipping defaults, then the unknown fields; the checks must
    * stay in step with getSerializedSize or length prefixes written by enclosing messages would be
    * wrong.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (this.chatRoomId_ != 0L) {
         output.writeFixed64(1, this.chatRoomId_);
      }

      if (this.sender_ != null) {
         output.writeMessage(2, this.getSender());
      }

      if (this.receiver_ != null) {
         output.writeMessage(3, this.getReceiver());
      }

      this.unknownFields.writeTo(output);
   }

   /**
    * Cached in memoizedSize, where -1 means not yet computed. Example: id 5 with no sender or
    * receiver costs one tag byte plus eight value bytes, so 9.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.chatRoomId_ != 0L) {
            size += CodedOutputStream.computeFixed64Size(1, this.chatRoomId_);
         }

         if (this.sender_ != null) {
            size += CodedOutputStream.computeMessageSize(2, this.getSender());
         }

         if (this.receiver_ != null) {
            size += CodedOutputStream.computeMessageSize(3, this.getReceiver());
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * A sender that is absent differs from one present with all defaults, because hasSender is
    * compared before the values; objects of other classes fall back to the generic reflective
    * comparison.
    */
   public boolean equals(final Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof IMChatRoomActionKick)) {
         return super.equals(obj);
      } else {
         IMChatRoomActionKick other = (IMChatRoomActionKick)obj;
         if (this.getChatRoomId() != other.getChatRoomId()) {
            return false;
         } else if (this.hasSender() != other.hasSender()) {
            return false;
         } else if (this.hasSender() && !this.getSender().equals(other.getSender())) {
            return false;
         } else if (this.hasReceiver() != other.hasReceiver()) {
            return false;
         } else if (this.hasReceiver() && !this.getReceiver().equals(other.getReceiver())) {
            return false;
         } else {
            return this.unknownFields.equals(other.unknownFields);
         }
      }
   }

   /**
    * memoizedHashCode of 0 means not computed. The field number is mixed in before each value, so
    * equal values in different fields hash differently; the id is always included, even when it is
    * 0.
    */
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         hash = 37 * hash + 1;
         hash = 53 * hash + Internal.hashLong(this.getChatRoomId());
         if (this.hasSender()) {
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getSender().hashCode();
         }

         if (this.hasReceiver()) {
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getReceiver().hashCode();
         }

         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * The byte-based overloads report malformed data as InvalidProtocolBufferException.
    */
   public static IMChatRoomActionKick parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static IMChatRoomActionKick parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static IMChatRoomActionKick parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static IMChatRoomActionKick parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static IMChatRoomActionKick parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static IMChatRoomActionKick parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * parseWithIOException rethrows the underlying IOException of a stream instead of the wrapping
    * exception.
    */
   public static IMChatRoomActionKick parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static IMChatRoomActionKick parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix first and then exactly that many bytes, so several messages can
    * sit back to back on one stream; at a clean end of stream it returns null.
    */
   public static IMChatRoomActionKick parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static IMChatRoomActionKick parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static IMChatRoomActionKick parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static IMChatRoomActionKick parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public Builder newBuilderForType() {
      return newBuilder();
   }

   public static Builder newBuilder() {
      // Starting from the default instance takes toBuilder's shortcut, so this is an empty
      // Builder.
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Copies the prototype's set fields into a fresh Builder through the field-wise mergeFrom.
    */
   public static Builder newBuilder(final IMChatRoomActionKick prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public Builder toBuilder() {
      // The default instance has nothing to copy, so the merge is skipped for it.
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
   }

   /**
    * A builder tied to a parent is used when this message is edited inside an enclosing builder,
    * so changes here notify that parent.
    */
   protected Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
   }

   public static IMChatRoomActionKick getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<IMChatRoomActionKick> parser() {
      return PARSER;
   }

   public Parser<IMChatRoomActionKick> getParserForType() {
      return PARSER;
   }

   public IMChatRoomActionKick getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Each message field lives in exactly one of two forms: the plain sender_ or receiver_ value,
    * or a nested field builder once one is requested. Once the nested builder exists, the plain
    * value is null and every read and write goes through the builder.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements IMChatRoomActionKickOrBuilder {
      private long chatRoomId_;
      private IMSender sender_;
      /**
       * Created lazily by getSenderFieldBuilder; while it is non-null it owns the sender value.
       */
      private SingleFieldBuilderV3<IMSender, IMSender.Builder, IMSenderOrBuilder> senderBuilder_;
      private IMReceiver receiver_;
      private SingleFieldBuilderV3<IMReceiver, IMReceiver.Builder, IMReceiverOrBuilder> receiverBuilder_;

      public static final Descriptors.Descriptor getDescriptor() {
         return IMChatRoomActionOuterClass.internal_static_IMChatRoomActionKick_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return IMChatRoomActionOuterClass.internal_static_IMChatRoomActionKick_fieldAccessorTable.ensureFieldAccessorsInitialized(IMChatRoomActionKick.class, IMChatRoomActionKick.Builder.class);
      }

      private Builder() {
         this.maybeForceBuilderInitialization();
      }

      private Builder(final GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
         // Only reads the flag; nested builders are still created lazily, not here.
         boolean forceFieldBuilders = IMChatRoomActionKick.alwaysUseFieldBuilders;
      }

      /**
       * Resets the id to 0 and drops both nested builders, so builders handed out earlier by
       * getSenderBuilder or getReceiverBuilder no longer affect this one.
       */
      public Builder clear() {
         super.clear();
         this.chatRoomId_ = 0L;
         if (this.senderBuilder_ == null) {
            this.sender_ = null;
         } else {
            this.sender_ = null;
            this.senderBuilder_ = null;
         }

         if (this.receiverBuilder_ == null) {
            this.receiver_ = null;
         } else {
            this.receiver_ = null;
            this.receiverBuilder_ = null;
         }

         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return IMChatRoomActionOuterClass.internal_static_IMChatRoomActionKick_descriptor;
      }

      public IMChatRoomActionKick getDefaultInstanceForType() {
         return IMChatRoomActionKick.getDefaultInstance();
      }

      /**
       * Since isInitialized always returns true for this message, build never throws here and
       * gives the same result as buildPartial.
       */
      public IMChatRoomActionKick build() {
         IMChatRoomActionKick result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * Takes whichever form each message field is in: the plain value as is, or a message built
       * from the nested builder. The id is copied directly.
       */
      public IMChatRoomActionKick buildPartial() {
         IMChatRoomActionKick result = new IMChatRoomActionKick(this);
         result.chatRoomId_ = this.chatRoomId_;
         if (this.senderBuilder_ == null) {
            result.sender_ = this.sender_;
         } else {
            result.sender_ = this.senderBuilder_.build();
         }

         if (this.receiverBuilder_ == null) {
            result.receiver_ = this.receiver_;
         } else {
            result.receiver_ = this.receiverBuilder_.build();
         }

         this.onBuilt();
         return result;
      }

      public Builder clone() {
         return super.clone();
      }

      public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
         return super.setField(field, value);
      }

      public Builder clearField(final Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
         return super.setRepeatedField(field, index, value);
      }

      public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
         return super.addRepeatedField(field, value);
      }

      public Builder mergeFrom(final Message other) {
         // A message of this same type goes through the field-wise merge below; any other Message
         // goes through the generic reflective merge.
         return other instanceof IMChatRoomActionKick ? this.mergeFrom((IMChatRoomActionKick)other) : super.mergeFrom(other);
      }

      /**
       * Merge rules: a nonzero id overwrites, present sender and receiver are merged into what is
       * already here, and unknown fields are appended. Example: this id 7 merged with another id 0
       * stays 7, because 0 cannot be told from unset.
       */
      public Builder mergeFrom(final IMChatRoomActionKick other) {
         if (other == IMChatRoomActionKick.getDefaultInstance()) {
            return this;
         } else {
            if (other.getChatRoomId() != 0L) {
               this.setChatRoomId(other.getChatRoomId());
            }

            if (other.hasSender()) {
               this.mergeSender(other.getSender());
            }

            if (other.hasReceiver()) {
               this.mergeReceiver(other.getReceiver());
            }

            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }
      }

      public final boolean isInitialized() {
         return true;
      }

      /**
       * Parses the whole input into a temporary message and merges it in; on failure the partial
       * message is still merged before the error is rethrown, with a wrapped IOException unwrapped
       * first.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         IMChatRoomActionKick parsedMessage = null;

         try {
            parsedMessage = IMChatRoomActionKick.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (IMChatRoomActionKick)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      public long getChatRoomId() {
         return this.chatRoomId_;
      }

      /**
       * Setting 0 has the same wire effect as clearChatRoomId, since 0 is never written.
       */
      public Builder setChatRoomId(long value) {
         this.chatRoomId_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearChatRoomId() {
         this.chatRoomId_ = 0L;
         this.onChanged();
         return this;
      }

      public boolean hasSender() {
         // Stays true as long as a nested builder exists, even if nothing was ever set through it.
         return this.senderBuilder_ != null || this.sender_ != null;
      }

      public IMSender getSender() {
         if (this.senderBuilder_ == null) {
            return this.sender_ == null ? IMSender.getDefaultInstance() : this.sender_;
         } else {
            return this.senderBuilder_.getMessage();
         }
      }

      /**
       * Null is rejected on the plain-value path; once the nested builder exists the value is
       * handed to it instead.
       */
      public Builder setSender(IMSender value) {
         if (this.senderBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.sender_ = value;
            this.onChanged();
         } else {
            this.senderBuilder_.setMessage(value);
         }

         return this;
      }

      /**
       * builderForValue is built right away, so later changes to it are not seen by this Builder.
       */
      public Builder setSender(IMSender.Builder builderForValue) {
         if (this.senderBuilder_ == null) {
            this.sender_ = builderForValue.build();
            this.onChanged();
         } else {
            this.senderBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * If a sender is already set, the two are combined field by field into a new message;
       * otherwise value is taken as is. Example: an existing sender with one sub-field set, merged
       * with a value setting another, keeps both.
       */
      public Builder mergeSender(IMSender value) {
         IMSender merged;
         if (this.senderBuilder_ == null) {
            if (this.sender_ != null) {
               merged = IMSender.newBuilder(this.sender_).mergeFrom(value).buildPartial();
            } else {
               merged = value;
            }

            this.sender_ = merged;
            this.onChanged();
         } else {
            this.senderBuilder_.mergeFrom(value);
         }

         return this;
      }

      /**
       * Besides clearing the value, this drops the nested builder, so a builder earlier returned
       * by getSenderBuilder is no longer connected.
       */
      public Builder clearSender() {
         if (this.senderBuilder_ == null) {
            this.sender_ = null;
            this.onChanged();
         } else {
            this.sender_ = null;
            this.senderBuilder_ = null;
         }

         return this;
      }

      /**
       * Switches the field to nested-builder form and so marks it present, even if the caller
       * never edits the returned builder.
       */
      public IMSender.Builder getSenderBuilder() {
         this.onChanged();
         return this.getSenderFieldBuilder().getBuilder();
      }

      /**
       * Gives a read view without creating a nested builder, unlike getSenderBuilder.
       */
      public IMSenderOrBuilder getSenderOrBuilder() {
         if (this.senderBuilder_ != null) {
            return this.senderBuilder_.getMessageOrBuilder();
         } else {
            return this.sender_ == null ? IMSender.getDefaultInstance() : this.sender_;
         }
      }

      private SingleFieldBuilderV3<IMSender, IMSender.Builder, IMSenderOrBuilder> getSenderFieldBuilder() {
         // Seeds the nested builder with the current sender, or the default when unset, and links
         // it to this Builder as parent; nulling sender_ keeps the value in only one place.
         if (this.senderBuilder_ == null) {
            this.senderBuilder_ = new SingleFieldBuilderV3<>(this.getSender(), this.getParentForChildren(), this.isClean());
            this.sender_ = null;
         }

         return this.senderBuilder_;
      }

      /**
       * Same presence rule as hasSender: true while a nested receiver builder exists.
       */
      public boolean hasReceiver() {
         return this.receiverBuilder_ != null || this.receiver_ != null;
      }

      public IMReceiver getReceiver() {
         if (this.receiverBuilder_ == null) {
            return this.receiver_ == null ? IMReceiver.getDefaultInstance() : this.receiver_;
         } else {
            return this.receiverBuilder_.getMessage();
         }
      }

      /**
       * Same rules as setSender: null is rejected only on the plain-value path.
       */
      public Builder setReceiver(IMReceiver value) {
         if (this.receiverBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.receiver_ = value;
            this.onChanged();
         } else {
            this.receiverBuilder_.setMessage(value);
         }

         return this;
      }

      /**
       * builderForValue is built immediately, so its later changes are ignored.
       */
      public Builder setReceiver(IMReceiver.Builder builderForValue) {
         if (this.receiverBuilder_ == null) {
            this.receiver_ = builderForValue.build();
            this.onChanged();
         } else {
            this.receiverBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * Same merge rule as mergeSender: combine with an existing receiver field by field, or adopt
       * value when none is set.
       */
      public Builder mergeReceiver(IMReceiver value) {
         IMReceiver merged;
         if (this.receiverBuilder_ == null) {
            if (this.receiver_ != null) {
               merged = IMReceiver.newBuilder(this.receiver_).mergeFrom(value).buildPartial();
            } else {
               merged = value;
            }

            this.receiver_ = merged;
            this.onChanged();
         } else {
            this.receiverBuilder_.mergeFrom(value);
         }

         return this;
      }

      /**
       * Also drops the nested receiver builder, detaching any builder handed out earlier.
       */
      public Builder clearReceiver() {
         if (this.receiverBuilder_ == null) {
            this.receiver_ = null;
            this.onChanged();
         } else {
            this.receiver_ = null;
            this.receiverBuilder_ = null;
         }

         return this;
      }

      /**
       * Marks the receiver present and switches it to nested-builder form before returning the
       * editable builder.
       */
      public IMReceiver.Builder getReceiverBuilder() {
         this.onChanged();
         return this.getReceiverFieldBuilder().getBuilder();
      }

      /**
       * Read-only view of the receiver; it never creates the nested builder.
       */
      public IMReceiverOrBuilder getReceiverOrBuilder() {
         if (this.receiverBuilder_ != null) {
            return this.receiverBuilder_.getMessageOrBuilder();
         } else {
            return this.receiver_ == null ? IMReceiver.getDefaultInstance() : this.receiver_;
         }
      }

      private SingleFieldBuilderV3<IMReceiver, IMReceiver.Builder, IMReceiverOrBuilder> getReceiverFieldBuilder() {
         // Seeds from the current receiver or its default and clears receiver_, so the value lives
         // only in the nested builder from here on.
         if (this.receiverBuilder_ == null) {
            this.receiverBuilder_ = new SingleFieldBuilderV3<>(this.getReceiver(), this.getParentForChildren(), this.isClean());
            this.receiver_ = null;
         }

         return this.receiverBuilder_;
      }

      /**
       * Replaces the unknown fields outright, unlike mergeUnknownFields, which adds to them.
       */
      public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }
   }
}
