/*
 * Holds a protobuf-lite message with one repeated bytes field, field 1, stored as a
 * LazyStringList, plus any unknown fields read from the wire. The parsing constructor reads tags
 * until the input ends, collects field 1 into a fresh list and copies every other field as raw
 * bytes; PARSER and Builder.parseAndMerge both go through it. getSerializedSize computes and
 * caches the encoded length, and writeTo emits each element as a length-delimited record followed
 * by the unknown bytes. The Builder keeps a copy-on-write list: bit 1 of bitField0 marks a list it
 * owns and may change, and buildPartial freezes that list before handing it to the message.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.LazyStringArrayList;
import kotlin.reflect.jvm.internal.impl.protobuf.LazyStringList;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.Parser;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ByteStringListMessage extends GeneratedMessageLite {
   /**
    * The extension registry is not used; a failure reaches the caller as an
    * InvalidProtocolBufferException that carries the partly read message from the constructor.
    */
   public static final Parser<ByteStringListMessage> PARSER = new AbstractParser<ByteStringListMessage>() {
      @Override
      public final ByteStringListMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new ByteStringListMessage(input);
      }
   };
   public static final ByteStringListMessage DEFAULT_INSTANCE = new ByteStringListMessage();
   /**
    * -1 means not yet checked; isInitialized stores 1 on its first call without checking any
    * field.
    */
   public byte memoizedIsInitialized = -1;
   /**
    * -1 means not yet computed; getSerializedSize fills it once and returns the cached value
    * afterwards, so the list and unknown fields must not change after sizing.
    */
   public int memoizedSerializedSize = -1;
   /**
    * Bytes of fields this class does not decode, kept as read so writeTo can emit them back after
    * field 1.
    */
   public ByteString unknownFields;
   public LazyStringList bytes;

   static {
      // The no-arg constructor leaves bytes unset, so the shared default instance gets the
      // immutable empty list here.
      DEFAULT_INSTANCE.bytes = LazyStringArrayList.EMPTY;
   }

   public ByteStringListMessage(Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
   }

   /**
    * Writes the elements in list order, each as tag, varint length and payload, and then appends
    * the unknown-field bytes unchanged.
    */
   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      // The result is discarded; the call only makes sure memoizedSerializedSize is filled.
      this.getSerializedSize();

      for (int i = 0; i < this.bytes.size(); i++) {
         ByteString element = this.bytes.getByteString(i);
         // Field 1 with wire type 2 encodes as the tag byte (1 << 3) | 2 = 10, the value the
         // parsing constructor matches.
         output.writeTag(1, 2);
         output.writeRawVarint32(element.size());
         output.writeRawBytes(element);
      }

      output.writeRawBytes(this.unknownFields);
   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      }
      int dataSize = 0;
      for (int i = 0; i < this.bytes.size(); i++) {
         ByteString element = this.bytes.getByteString(i);
         int lengthSize = CodedOutputStream.computeRawVarint32Size(element.size());
         dataSize += element.size() + lengthSize;
      }
      // one tag byte per element
      int total = this.bytes.size() + dataSize;
      return this.memoizedSerializedSize = this.unknownFields.size() + total;
   }

   @Override
   public final ByteStringListMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Parser<ByteStringListMessage> getParserForType() {
      return PARSER;
   }

   /**
    * No field is checked: the first call records 1 in the cache, and later calls read that value
    * back.
    */
   @Override
   public final boolean isInitialized() {
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      } else if (initialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final MessageLite.Builder newBuilderForType() {
      return new ByteStringListMessage.Builder();
   }

   /**
    * Copies through mergeFrom, so the new builder starts out sharing this message's list, and a
    * copy is made only when something is first added.
    */
   @Override
   public final MessageLite.Builder toBuilder() {
      ByteStringListMessage.Builder builder = new ByteStringListMessage.Builder();
      builder.mergeFrom(this);
      return builder;
   }

   public ByteStringListMessage() {
      this.unknownFields = ByteString.EMPTY;
   }

   /**
    * Reads tag by tag until readTag returns 0 at the end of input or skipField returns false, and
    * either case ends the loop without an error. On any throwable the list is frozen and the
    * buffered unknown fields are stored before the rethrow, so the partial message attached to the
    * exception is complete enough for parseAndMerge to merge.
    */
   public ByteStringListMessage(CodedInputStream input) throws InvalidProtocolBufferException {
      // Starts on the shared empty list; bit 1 of mutableBitField records that a private mutable
      // list has replaced it, so nothing is ever added to the shared one.
      this.bytes = LazyStringArrayList.EMPTY;
      ByteString.Output unknownFieldsOutput = ByteString.newOutput();
      // Fields passed to skipField are copied here, and the buffer becomes unknownFields on both
      // the normal path and the failure path.
      CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
      int done = 0;
      int mutableBitField = 0;

      while (done == 0) {
         try {
            try {
               int tag = input.readTag();
               if (tag != 0) {
                  // Tag 10 is field 1 as length-delimited; every other tag, including field 1 with
                  // another wire type, goes to skipField.
                  if (tag == 10) {
                     ByteString chunk = input.readBytes();
                     if ((mutableBitField & 1) != 1) {
                        this.bytes = new LazyStringArrayList();
                        mutableBitField |= 1;
                     }
                     this.bytes.add(chunk);
                     continue;
                  }
                  if (input.skipField(tag, unknownFieldsCodedOutput)) {
                     continue;
                  }
               }
               // Reached on tag 0 or when skipField returns false, which ends the loop.
               done = 1;
            } catch (InvalidProtocolBufferException e) {
               e.setUnfinishedMessage(this);
               throw e;
            } catch (IOException e) {
               // Other I/O failures are rewrapped so that callers see only
               // InvalidProtocolBufferException, with the partial message attached.
               InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
               wrapped.setUnfinishedMessage(this);
               throw wrapped;
            }
         } catch (Throwable e) {
            // The list is frozen and the unknown fields are stored even on failure, because the
            // exception already refers to this object.
            if ((mutableBitField & 1) == 1) {
               this.bytes = this.bytes.getUnmodifiableView();
            }
            try {
               unknownFieldsCodedOutput.flush();
            } catch (IOException ignored) {
            } finally {
               this.unknownFields = unknownFieldsOutput.toByteString();
            }
            throw e;
         }
      }

      // Normal completion repeats the same finishing steps; an error from flush is ignored and
      // whatever bytes were written are kept.
      if ((mutableBitField & 1) == 1) {
         this.bytes = this.bytes.getUnmodifiableView();
      }
      try {
         unknownFieldsCodedOutput.flush();
      } catch (IOException ignored) {
      } finally {
         this.unknownFields = unknownFieldsOutput.toByteString();
      }
   }

   public static final class Builder extends GeneratedMessageLite.Builder<ByteStringListMessage, Builder> {
      /**
       * Bit 1 set means bytes is a mutable list this builder owns; when the bit is clear the list
       * may be shared with a message or the empty constant, so it must be copied before anything
       * is added.
       */
      public int bitField0;
      public LazyStringList bytes = LazyStringArrayList.EMPTY;

      @Override
      public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         this.parseAndMerge(input, extensionRegistry);
         return this;
      }

      @Override
      public final ByteStringListMessage getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      @Override
      public final boolean isInitialized() {
         return true;
      }

      /**
       * Throws UninitializedMessageException only if the message's isInitialized returns false; as
       * shown, that method stores and returns 1 on its first call.
       */
      @Override
      public final ByteStringListMessage build() {
         ByteStringListMessage message = this.buildPartial();
         if (!message.isInitialized()) {
            throw new UninitializedMessageException(message);
         }
         return message;
      }

      /**
       * The snapshot comes from buildPartial, which freezes this builder's list, so the clone and
       * this builder then share an unmodifiable list and each one copies it on its next merge.
       */
      @Override
      public final Builder clone() {
         ByteStringListMessage.Builder builder = new ByteStringListMessage.Builder();
         builder.mergeFrom(this.buildPartial());
         return builder;
      }

      /**
       * After the freeze, the builder and the message hold the same unmodifiable list; clearing
       * bit 1 makes the next mergeFrom copy that list instead of changing the message's data.
       */
      public final ByteStringListMessage buildPartial() {
         ByteStringListMessage message = new ByteStringListMessage(this);
         if ((this.bitField0 & 1) == 1) {
            this.bytes = this.bytes.getUnmodifiableView();
            this.bitField0 &= ~1;
         }
         message.bytes = this.bytes;
         return message;
      }

      @Override
      public final Builder mergeFrom(ByteStringListMessage other) {
         // The default instance carries no data, so merging it does nothing, and that includes
         // leaving the unknown fields alone.
         if (other == ByteStringListMessage.DEFAULT_INSTANCE) {
            return this;
         }
         if (!other.bytes.isEmpty()) {
            // An empty builder takes the other list without copying it and clears bit 1. Example:
            // merging [a] into an empty builder and then [b] produces a new list [a, b], while the
            // first message keeps [a].
            if (this.bytes.isEmpty()) {
               this.bytes = other.bytes;
               this.bitField0 &= ~1;
            } else {
               if ((this.bitField0 & 1) != 1) {
                  this.bytes = new LazyStringArrayList(this.bytes);
                  this.bitField0 |= 1;
               }
               this.bytes.addAll(other.bytes);
            }
         }
         // Unknown fields build up in merge order, with this builder's own bytes first.
         this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
         return this;
      }

      /**
       * On success the parsed message is merged. If parsing fails, the elements and unknown fields
       * read before the error are still merged into this builder, and then the exception is
       * rethrown.
       */
      public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         ByteStringListMessage partial = null;
         ByteStringListMessage parsed;
         try {
            try {
               parsed = new ByteStringListMessage(input);
            } catch (InvalidProtocolBufferException e) {
               partial = (ByteStringListMessage) e.getUnfinishedMessage();
               throw e;
            }
         } catch (Throwable e) {
            if (partial != null) {
               this.mergeFrom(partial);
            }
            throw e;
         }
         this.mergeFrom(parsed);
      }
   }
}
