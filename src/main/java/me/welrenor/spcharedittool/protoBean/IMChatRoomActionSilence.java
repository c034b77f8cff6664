/*
 * Represents a chat-room silence action as a protocol buffer message with four fields: a fixed64
 * chat room id, a boolean flag, and optional IMSender and IMReceiver submessages. Every static
 * parseFrom variant goes through PARSER into the stream constructor. That constructor reads tags
 * in a loop, fills the fields, and keeps any tag it does not recognise in unknownFields. The
 * message exposes no setters, so edits go through the nested Builder, which copies a message in
 * with mergeFrom and produces a new instance with build or buildPartial. writeTo and
 * getSerializedSize skip fields at their defaults, and both size and hash are cached on the
 * instance.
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

public final class IMChatRoomActionSilence extends GeneratedMessageV3 implements IMChatRoomActionSilenceOrBuilder {
   private static final long serialVersionUID = 0L;
   /**
    * Each field number here matches the tag that the parser accepts and that writeTo emits, so a
    * number can only change together with both.
    */
   public static final int CHAT_ROOM_ID_FIELD_NUMBER = 1;
   /**
    * Sent on the wire as fixed64, so it always takes 8 bytes. A value of zero counts as absent and
    * is never written.
    */
   private long chatRoomId_;
   public static final int FLAG_FIELD_NUMBER = 2;
   private boolean flag_;
   public static final int SENDER_FIELD_NUMBER = 3;
   /**
    * Null means the field is unset. getSender replaces null with IMSender's default instance, and
    * hasSender tests for null directly.
    */
   private IMSender sender_;
   public static final int RECEIVER_FIELD_NUMBER = 4;
   private IMReceiver receiver_;
   /**
    * Holds -1 while not yet computed and 1 once checked. This class only ever stores 1, because
    * the message has no required fields.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * Has every field at its default. newBuilder starts from it, and toBuilder compares against it
    * by identity to skip a needless merge.
    */
   private static final IMChatRoomActionSilence DEFAULT_INSTANCE = new IMChatRoomActionSilence();
   /**
    * Hands parsing to the stream constructor. parsePartialFrom does no initialization check, so
    * the parseFrom wrappers rely on the base parser for that.
    */
   private static final Parser<IMChatRoomActionSilence> PARSER = new AbstractParser<IMChatRoomActionSilence>() {
      public IMChatRoomActionSilence parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new IMChatRoomActionSilence(input, extensionRegistry);
      }
   };

   /**
    * Only buildPartial uses this constructor, and it then copies each field straight into the new
    * instance.
    */
   private IMChatRoomActionSilence(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
   }

   private IMChatRoomActionSilence() {
   }

   protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new IMChatRoomActionSilence();
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Fills a fresh instance from the stream. If it fails partway, it still attaches the partly
    * filled instance to the exception it throws.
    */
   private IMChatRoomActionSilence(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // Rejects a null registry before any input is read.
      if (extensionRegistry == null) {
         throw new NullPointerException();
      } else {
         // Collects unrecognised fields in a builder. The finally block turns it into the
         // immutable set, even when parsing throws.
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;

            while(!done) {
               // A tag is (fieldNumber << 3) | wireType. readTag returns 0 at end of input, which
               // ends the loop.
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               // 9 = (1 << 3) | 1: field 1 with the 64-bit fixed wire type.
               case 9:
                  this.chatRoomId_ = input.readFixed64();
                  break;
               // 16 = (2 << 3) | 0: field 2 as a varint.
               case 16:
                  this.flag_ = input.readBool();
                  break;
               // 26 = (3 << 3) | 2 and 34 = (4 << 3) | 2. Both are length-delimited submessages,
               // so they share one branch and split on the tag inside it.
               case 26:
               case 34:
                  if (tag == 26) {
                     IMSender.Builder subBuilder = null;
                     // When field 3 appears more than once in the input, the later copy is merged
                     // over the earlier one instead of replacing it. The existing value is turned
                     // into a builder, the new one is read, and the two are combined.
                     if (this.sender_ != null) {
                        subBuilder = this.sender_.toBuilder();
                     }

                     this.sender_ = (IMSender)input.readMessage(IMSender.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.sender_);
                        this.sender_ = subBuilder.buildPartial();
                     }
                  } else {
                     IMReceiver.Builder subBuilder = null;
                     // Same merge-on-repeat rule as for the sender, applied to field 4.
                     if (this.receiver_ != null) {
                        subBuilder = this.receiver_.toBuilder();
                     }

                     this.receiver_ = (IMReceiver)input.readMessage(IMReceiver.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.receiver_);
                        this.receiver_ = subBuilder.buildPartial();
                     }
                  }
                  break;
               default:
                  // parseUnknownField returns false on an end-group tag, which stops the loop. Any
                  // other unknown tag is kept in unknownFields.
                  if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // Attaching this partly read instance lets Builder.mergeFrom keep whatever was decoded
            // before the error.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // Plain I/O failures are wrapped so that callers only ever see
            // InvalidProtocolBufferException from this path.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            // Runs on success and on failure alike, so a partial message still carries the unknown
            // fields read so far.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }

      }
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return IMChatRoomActionOuterClass.internal_static_IMChatRoomActionSilence_descriptor;
   }

   protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // The accessor table is set up lazily on first use. Reflective get and set calls depend on
      // it.
      return IMChatRoomActionOuterClass.internal_static_IMChatRoomActionSilence_fieldAccessorTable.ensureFieldAccessorsInitialized(IMChatRoomActionSilence.class, IMChatRoomActionSilence.Builder.class);
   }

   public long getChatRoomId() {
      return this.chatRoomId_;
   }

   public boolean getFlag() {
      return this.flag_;
   }

   public boolean hasSender() {
      return this.sender_ != null;
   }

   /**
    * Never returns null. A caller that has to tell "unset" from "set to default" must call
    * hasSender.
    */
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
    * The cache holds only -1 or 1 here, so this returns true on every call. Builder.build
    * therefore never rejects this type.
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
    * Writes fields in ascending number order, then the unknown fields. Example: with chatRoomId 0,
    * flag false and both submessages null, only the unknown fields are written.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (this.chatRoomId_ != 0L) {
         output.writeFixed64(1, this.chatRoomId_);
      }

      if (this.flag_) {
         output.writeBool(2, this.flag_);
      }

      // Tests the raw field rather than the content. A sender that is set but empty is still
      // written, as a zero-length submessage.
      if (this.sender_ != null) {
         output.writeMessage(3, this.getSender());
      }

      if (this.receiver_ != null) {
         output.writeMessage(4, this.getReceiver());
      }

      this.unknownFields.writeTo(output);
   }

   public int getSerializedSize() {
      // A value of -1 means the size has not been computed yet. Once computed it is cached, which
      // is only correct because the instance does not change after construction.
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         // Example: chatRoomId 5 gives 1 tag byte plus 8 data bytes = 9, and flag true adds 1 + 1
         // = 2. That makes 11 bytes before any submessages or unknown fields.
         if (this.chatRoomId_ != 0L) {
            size += CodedOutputStream.computeFixed64Size(1, this.chatRoomId_);
         }

         if (this.flag_) {
            size += CodedOutputStream.computeBoolSize(2, this.flag_);
         }

         if (this.sender_ != null) {
            size += CodedOutputStream.computeMessageSize(3, this.getSender());
         }

         if (this.receiver_ != null) {
            size += CodedOutputStream.computeMessageSize(4, this.getReceiver());
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Compares field by field, checking presence before content for the submessages, and finally
    * compares unknown fields.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof IMChatRoomActionSilence)) {
         // Objects of another class are compared by the base class's general comparison.
         return super.equals(obj);
      } else {
         IMChatRoomActionSilence other = (IMChatRoomActionSilence)obj;
         if (this.getChatRoomId() != other.getChatRoomId()) {
            return false;
         } else if (this.getFlag() != other.getFlag()) {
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

   public int hashCode() {
      // Zero means "not computed". A hash that really comes out as zero is simply recomputed on
      // each call.
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         // Starts from the descriptor's hash. Each field then adds 37 * hash + fieldNumber,
         // multiplied by 53, plus the value's hash. Submessages take part only when present, which
         // keeps the hash consistent with equals.
         hash = 19 * hash + getDescriptor().hashCode();
         hash = 53 * (37 * hash + 1) + Internal.hashLong(this.getChatRoomId());
         hash = 53 * (37 * hash + 2) + Internal.hashBoolean(this.getFlag());
         if (this.hasSender()) {
            hash = 53 * (37 * hash + 3) + this.getSender().hashCode();
         }

         if (this.hasReceiver()) {
            hash = 53 * (37 * hash + 4) + this.getReceiver().hashCode();
         }

         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * All the byte-based overloads parse through PARSER and throw InvalidProtocolBufferException on
    * malformed input.
    */
   public static IMChatRoomActionSilence parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (IMChatRoomActionSilence)PARSER.parseFrom(data);
   }

   public static IMChatRoomActionSilence parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (IMChatRoomActionSilence)PARSER.parseFrom(data, extensionRegistry);
   }

   public static IMChatRoomActionSilence parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (IMChatRoomActionSilence)PARSER.parseFrom(data);
   }

   public static IMChatRoomActionSilence parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (IMChatRoomActionSilence)PARSER.parseFrom(data, extensionRegistry);
   }

   public static IMChatRoomActionSilence parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (IMChatRoomActionSilence)PARSER.parseFrom(data);
   }

   public static IMChatRoomActionSilence parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (IMChatRoomActionSilence)PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * The stream overloads go through parseWithIOException, so plain I/O errors reach the caller as
    * IOException rather than wrapped.
    */
   public static IMChatRoomActionSilence parseFrom(InputStream input) throws IOException {
      return (IMChatRoomActionSilence)GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static IMChatRoomActionSilence parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (IMChatRoomActionSilence)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix first, then parses exactly that many bytes. This allows several
    * messages to be read one after another from one stream.
    */
   public static IMChatRoomActionSilence parseDelimitedFrom(InputStream input) throws IOException {
      return (IMChatRoomActionSilence)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static IMChatRoomActionSilence parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (IMChatRoomActionSilence)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static IMChatRoomActionSilence parseFrom(CodedInputStream input) throws IOException {
      return (IMChatRoomActionSilence)GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static IMChatRoomActionSilence parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (IMChatRoomActionSilence)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public IMChatRoomActionSilence.Builder newBuilderForType() {
      return newBuilder();
   }

   public static IMChatRoomActionSilence.Builder newBuilder() {
      // Starts from the default instance. toBuilder returns a blank Builder for it without
      // merging.
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static IMChatRoomActionSilence.Builder newBuilder(IMChatRoomActionSilence prototype) {
      // Copies every non-default field of the prototype into a new builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public IMChatRoomActionSilence.Builder toBuilder() {
      // The identity check skips a merge that would copy nothing.
      return this == DEFAULT_INSTANCE ? new IMChatRoomActionSilence.Builder() : (new IMChatRoomActionSilence.Builder()).mergeFrom(this);
   }

   /**
    * Creates a builder tied to a parent builder, so edits made here can mark the parent as
    * changed.
    */
   protected IMChatRoomActionSilence.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      IMChatRoomActionSilence.Builder builder = new IMChatRoomActionSilence.Builder(parent);
      return builder;
   }

   public static IMChatRoomActionSilence getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<IMChatRoomActionSilence> parser() {
      return PARSER;
   }

   public Parser<IMChatRoomActionSilence> getParserForType() {
      return PARSER;
   }

   public IMChatRoomActionSilence getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Holds mutable field values until build or buildPartial copies them into a new message. For
    * each submessage, exactly one of the plain field and the field builder is in use: once the
    * field builder exists, the plain field stays null until a clear.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<IMChatRoomActionSilence.Builder> implements IMChatRoomActionSilenceOrBuilder {
      private long chatRoomId_;
      private boolean flag_;
      private IMSender sender_;
      /**
       * Created lazily by getSenderFieldBuilder. While it is non-null it owns the sender's value.
       */
      private SingleFieldBuilderV3<IMSender, IMSender.Builder, IMSenderOrBuilder> senderBuilder_;
      private IMReceiver receiver_;
      /**
       * Plays the same role for the receiver as senderBuilder_ does for the sender.
       */
      private SingleFieldBuilderV3<IMReceiver, IMReceiver.Builder, IMReceiverOrBuilder> receiverBuilder_;

      public static final Descriptors.Descriptor getDescriptor() {
         return IMChatRoomActionOuterClass.internal_static_IMChatRoomActionSilence_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return IMChatRoomActionOuterClass.internal_static_IMChatRoomActionSilence_fieldAccessorTable.ensureFieldAccessorsInitialized(IMChatRoomActionSilence.class, IMChatRoomActionSilence.Builder.class);
      }

      private Builder() {
         this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
         if (IMChatRoomActionSilence.alwaysUseFieldBuilders) {
         }

      }

      /**
       * Resets the scalars to their defaults. It also drops any field builders, which detaches
       * builders returned earlier by getSenderBuilder or getReceiverBuilder.
       */
      public IMChatRoomActionSilence.Builder clear() {
         super.clear();
         this.chatRoomId_ = 0L;
         this.flag_ = false;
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
         return IMChatRoomActionOuterClass.internal_static_IMChatRoomActionSilence_descriptor;
      }

      public IMChatRoomActionSilence getDefaultInstanceForType() {
         return IMChatRoomActionSilence.getDefaultInstance();
      }

      /**
       * isInitialized on the message always yields true, so this returns the buildPartial result
       * without ever throwing.
       */
      public IMChatRoomActionSilence build() {
         IMChatRoomActionSilence result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * Takes submessages from the field builder when one is active, otherwise from the plain
       * field. Later edits to this builder do not change the returned message.
       */
      public IMChatRoomActionSilence buildPartial() {
         IMChatRoomActionSilence result = new IMChatRoomActionSilence(this);
         result.chatRoomId_ = this.chatRoomId_;
         result.flag_ = this.flag_;
         if (this.senderBuilder_ == null) {
            result.sender_ = this.sender_;
         } else {
            result.sender_ = (IMSender)this.senderBuilder_.build();
         }

         if (this.receiverBuilder_ == null) {
            result.receiver_ = this.receiver_;
         } else {
            result.receiver_ = (IMReceiver)this.receiverBuilder_.build();
         }

         this.onBuilt();
         return result;
      }

      public IMChatRoomActionSilence.Builder clone() {
         return (IMChatRoomActionSilence.Builder)super.clone();
      }

      public IMChatRoomActionSilence.Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return (IMChatRoomActionSilence.Builder)super.setField(field, value);
      }

      public IMChatRoomActionSilence.Builder clearField(Descriptors.FieldDescriptor field) {
         return (IMChatRoomActionSilence.Builder)super.clearField(field);
      }

      public IMChatRoomActionSilence.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return (IMChatRoomActionSilence.Builder)super.clearOneof(oneof);
      }

      public IMChatRoomActionSilence.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return (IMChatRoomActionSilence.Builder)super.setRepeatedField(field, index, value);
      }

      public IMChatRoomActionSilence.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return (IMChatRoomActionSilence.Builder)super.addRepeatedField(field, value);
      }

      /**
       * Messages of this exact class take the typed path below. Any other Message is merged
       * reflectively by the base class.
       */
      public IMChatRoomActionSilence.Builder mergeFrom(Message other) {
         if (other instanceof IMChatRoomActionSilence) {
            return this.mergeFrom((IMChatRoomActionSilence)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Scalars are copied only when they are non-default. So merging a message whose chatRoomId
       * is 0 never clears an id already set here, and a false flag never clears a true one.
       */
      public IMChatRoomActionSilence.Builder mergeFrom(IMChatRoomActionSilence other) {
         // Merging the default instance would change nothing, so it returns at once without
         // calling onChanged.
         if (other == IMChatRoomActionSilence.getDefaultInstance()) {
            return this;
         } else {
            if (other.getChatRoomId() != 0L) {
               this.setChatRoomId(other.getChatRoomId());
            }

            if (other.getFlag()) {
               this.setFlag(other.getFlag());
            }

            // Submessages are merged field by field into any existing value, not replaced.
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
       * Parses into a separate message and then merges it in. If parsing fails, the finally block
       * still merges the partly decoded message before the exception leaves this method.
       */
      public IMChatRoomActionSilence.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         IMChatRoomActionSilence parsedMessage = null;

         try {
            parsedMessage = (IMChatRoomActionSilence)IMChatRoomActionSilence.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (IMChatRoomActionSilence)e.getUnfinishedMessage();
            // Rethrows the original IOException when the parse error wrapped one, so the caller
            // sees the underlying cause.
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
       * onChanged tells a parent builder, if any, that this builder now holds different content.
       */
      public IMChatRoomActionSilence.Builder setChatRoomId(long value) {
         this.chatRoomId_ = value;
         this.onChanged();
         return this;
      }

      public IMChatRoomActionSilence.Builder clearChatRoomId() {
         this.chatRoomId_ = 0L;
         this.onChanged();
         return this;
      }

      public boolean getFlag() {
         return this.flag_;
      }

      public IMChatRoomActionSilence.Builder setFlag(boolean value) {
         this.flag_ = value;
         this.onChanged();
         return this;
      }

      public IMChatRoomActionSilence.Builder clearFlag() {
         this.flag_ = false;
         this.onChanged();
         return this;
      }

      /**
       * True if either form holds a value. Once a field builder exists the plain field is null, so
       * both have to be checked.
       */
      public boolean hasSender() {
         return this.senderBuilder_ != null || this.sender_ != null;
      }

      public IMSender getSender() {
         if (this.senderBuilder_ == null) {
            return this.sender_ == null ? IMSender.getDefaultInstance() : this.sender_;
         } else {
            return (IMSender)this.senderBuilder_.getMessage();
         }
      }

      /**
       * The null check applies only on the plain-field path. With a field builder active, the
       * value is passed to setMessage instead.
       */
      public IMChatRoomActionSilence.Builder setSender(IMSender value) {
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
       * Builds a snapshot of builderForValue at call time. Later changes to that builder do not
       * reach this one.
       */
      public IMChatRoomActionSilence.Builder setSender(IMSender.Builder builderForValue) {
         if (this.senderBuilder_ == null) {
            this.sender_ = builderForValue.build();
            this.onChanged();
         } else {
            this.senderBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * With an existing sender, value is merged over it. With none, value is taken as it is.
       */
      public IMChatRoomActionSilence.Builder mergeSender(IMSender value) {
         if (this.senderBuilder_ == null) {
            if (this.sender_ != null) {
               this.sender_ = IMSender.newBuilder(this.sender_).mergeFrom(value).buildPartial();
            } else {
               this.sender_ = value;
            }

            this.onChanged();
         } else {
            this.senderBuilder_.mergeFrom(value);
         }

         return this;
      }

      public IMChatRoomActionSilence.Builder clearSender() {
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
       * Switches the sender into field-builder mode, which lasts until clearSender or clear. Edits
       * made through the returned builder are picked up by the next buildPartial.
       */
      public IMSender.Builder getSenderBuilder() {
         this.onChanged();
         return (IMSender.Builder)this.getSenderFieldBuilder().getBuilder();
      }

      /**
       * Reads the current sender without forcing field-builder mode. This avoids the cost of
       * getSenderBuilder when the caller only reads.
       */
      public IMSenderOrBuilder getSenderOrBuilder() {
         if (this.senderBuilder_ != null) {
            return (IMSenderOrBuilder)this.senderBuilder_.getMessageOrBuilder();
         } else {
            return this.sender_ == null ? IMSender.getDefaultInstance() : this.sender_;
         }
      }

      /**
       * Seeds the field builder with the current sender, or the default instance, and hands it the
       * parent for change notifications. It then nulls sender_ to keep the rule that only one form
       * is in use.
       */
      private SingleFieldBuilderV3<IMSender, IMSender.Builder, IMSenderOrBuilder> getSenderFieldBuilder() {
         if (this.senderBuilder_ == null) {
            this.senderBuilder_ = new SingleFieldBuilderV3(this.getSender(), this.getParentForChildren(), this.isClean());
            this.sender_ = null;
         }

         return this.senderBuilder_;
      }

      public boolean hasReceiver() {
         return this.receiverBuilder_ != null || this.receiver_ != null;
      }

      public IMReceiver getReceiver() {
         if (this.receiverBuilder_ == null) {
            return this.receiver_ == null ? IMReceiver.getDefaultInstance() : this.receiver_;
         } else {
            return (IMReceiver)this.receiverBuilder_.getMessage();
         }
      }

      /**
       * Mirrors setSender: a null value is rejected only when no field builder is active.
       */
      public IMChatRoomActionSilence.Builder setReceiver(IMReceiver value) {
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

      public IMChatRoomActionSilence.Builder setReceiver(IMReceiver.Builder builderForValue) {
         if (this.receiverBuilder_ == null) {
            this.receiver_ = builderForValue.build();
            this.onChanged();
         } else {
            this.receiverBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * Mirrors mergeSender: merges into an existing receiver, or adopts value when there is none.
       */
      public IMChatRoomActionSilence.Builder mergeReceiver(IMReceiver value) {
         if (this.receiverBuilder_ == null) {
            if (this.receiver_ != null) {
               this.receiver_ = IMReceiver.newBuilder(this.receiver_).mergeFrom(value).buildPartial();
            } else {
               this.receiver_ = value;
            }

            this.onChanged();
         } else {
            this.receiverBuilder_.mergeFrom(value);
         }

         return this;
      }

      public IMChatRoomActionSilence.Builder clearReceiver() {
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
       * Like getSenderBuilder, this switches the receiver into field-builder mode until it is
       * cleared.
       */
      public IMReceiver.Builder getReceiverBuilder() {
         this.onChanged();
         return (IMReceiver.Builder)this.getReceiverFieldBuilder().getBuilder();
      }

      public IMReceiverOrBuilder getReceiverOrBuilder() {
         if (this.receiverBuilder_ != null) {
            return (IMReceiverOrBuilder)this.receiverBuilder_.getMessageOrBuilder();
         } else {
            return this.receiver_ == null ? IMReceiver.getDefaultInstance() : this.receiver_;
         }
      }

      /**
       * Seeds from the current receiver and nulls receiver_ so that only the field builder holds
       * the value.
       */
      private SingleFieldBuilderV3<IMReceiver, IMReceiver.Builder, IMReceiverOrBuilder> getReceiverFieldBuilder() {
         if (this.receiverBuilder_ == null) {
            this.receiverBuilder_ = new SingleFieldBuilderV3(this.getReceiver(), this.getParentForChildren(), this.isClean());
            this.receiver_ = null;
         }

         return this.receiverBuilder_;
      }

      /**
       * Replaces every unknown field gathered so far. mergeUnknownFields adds to them instead.
       */
      public final IMChatRoomActionSilence.Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return (IMChatRoomActionSilence.Builder)super.setUnknownFields(unknownFields);
      }

      public final IMChatRoomActionSilence.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return (IMChatRoomActionSilence.Builder)super.mergeUnknownFields(unknownFields);
      }
   }
}
