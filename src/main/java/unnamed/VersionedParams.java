package unnamed;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.proto.KmsEnvelopeAeadKeyFormat;

public final class VersionedParams extends GeneratedMessageLite<VersionedParams, VersionedParams.Builder> implements com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder {
   private static final VersionedParams DEFAULT_INSTANCE;
   public static final int PARAMS_FIELD_NUMBER = 2;
   private static volatile com.google.crypto.tink.shaded.protobuf.Parser<VersionedParams> PARSER = null;
   public static final int VERSION_FIELD_NUMBER = 1;
   private KmsEnvelopeAeadKeyFormat params_;
   private int version_;

   static {
      VersionedParams instance = new VersionedParams();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(VersionedParams.class, instance);
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static VersionedParams parseFrom(com.google.crypto.tink.shaded.protobuf.ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static VersionedParams getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void clearVersion(VersionedParams message) {
      message.version_ = 0;
   }

   public static void setParams(VersionedParams message, KmsEnvelopeAeadKeyFormat params) {
      params.getClass();
      message.params_ = params;
   }

   public final int getVersion() {
      return this.version_;
   }


   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new VersionedParams();
      case NEW_BUILDER:
         return new Builder();
      case BUILD_MESSAGE_INFO:
         Object[] fieldNames = new Object[]{"version_", "params_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u0009", fieldNames);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         com.google.crypto.tink.shaded.protobuf.Parser parser = PARSER;
         if (parser == null) {
            synchronized(VersionedParams.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }



   public final KmsEnvelopeAeadKeyFormat getParams() {
      KmsEnvelopeAeadKeyFormat params = this.params_;
      KmsEnvelopeAeadKeyFormat result = params;
      if (params == null) {
         result = KmsEnvelopeAeadKeyFormat.getDefaultInstance();
      }

      return result;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<VersionedParams, Builder> implements com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder {
      public Builder() {
         super(VersionedParams.getDefaultInstance());
      }

      public Builder setParams(KmsEnvelopeAeadKeyFormat value) {
         copyOnWrite();
         VersionedParams.setParams(instance, value);
         return this;
      }

      public Builder clearVersion() {
         copyOnWrite();
         VersionedParams.clearVersion(instance);
         return this;
      }



   }
}
