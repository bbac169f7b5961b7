package unnamed;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class VersionedParams extends GeneratedMessageLite<VersionedParams, VersionedParams.Builder> implements MessageOrBuilder {
   private static final VersionedParams DEFAULT_INSTANCE;
   public static final int PARAMS_FIELD_NUMBER = 2;
   private static volatile MessageSpec<VersionedParams> PARSER = null;
   public static final int VERSION_FIELD_NUMBER = 1;
   private ParamsMessage params_;
   private int version_;

   static {
      VersionedParams instance = new VersionedParams();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.u(VersionedParams.class, instance);
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.i();
   }

   public static VersionedParams parseFrom(com.google.crypto.tink.shaded.protobuf.g data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.s(DEFAULT_INSTANCE, data, registry);
   }

   public static VersionedParams getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void clearVersion(VersionedParams message) {
      message.version_ = 0;
   }

   public static void setParams(VersionedParams message, ParamsMessage params) {
      params.getClass();
      message.params_ = params;
   }

   public final int getVersion() {
      return this.version_;
   }

   @Override
   public final GeneratedMessageLite getDefaultInstanceForType() {
      return l();
   }

   @Override
   public final Object j(GeneratedMessageLite.MethodToInvoke method) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new VersionedParams();
      case NEW_BUILDER:
         return new Builder();
      case BUILD_MESSAGE_INFO:
         Object[] fieldNames = new Object[]{"version_", "params_"};
         return new MessageInfo2(DEFAULT_INSTANCE, "", fieldNames);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         MessageSpec parser = PARSER;
         if (parser == null) {
            synchronized(VersionedParams.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>();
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

   @Override
   public final GeneratedMessageLite.Builder newBuilderForType() {
      return q();
   }

   @Override
   public final GeneratedMessageLite.Builder toBuilder() {
      return v();
   }

   public final ParamsMessage getParams() {
      ParamsMessage params = this.params_;
      ParamsMessage result = params;
      if (params == null) {
         result = ParamsMessage.getDefaultInstance();
      }

      return result;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<VersionedParams, Builder> implements MessageOrBuilder {
      public Builder() {
         super(VersionedParams.getDefaultInstance());
      }

      @Override
      public final GeneratedMessageLite build() {
         return b();
      }

      @Override
      public final GeneratedMessageLite buildPartial() {
         return c();
      }

      @Override
      public final GeneratedMessageLite getDefaultInstanceForType() {
         return a;
      }
   }
}
