package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class AssetHashMessage extends
        GeneratedMessageLite<AssetHashMessage, AssetHashMessage.AssetHashBuilder> implements
        ProtoMessageOrBuilder {

    public static final int ASSET_ID_FIELD_NUMBER = 1;
    private java.lang.String assetId_ =
            "";

    /**
     * Sets the string field {@code assetId} (field number 1) of the given message.
     */
    public static void setAssetId(
            AssetHashMessage message, java.lang.String value) {
        message.assetId_ = value;
    }

    public static final int HASH_FIELD_NUMBER = 2;
    private java.lang.String hash_ =
            "";

    /**
     * Sets the string field {@code hash} (field number 2) of the given message.
     */
    public static void setHash(
            AssetHashMessage message, java.lang.String value) {
        message.hash_ = value;
    }

    public static AssetHashMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AssetHashMessage.AssetHashBuilder newBuilder() {
        return (AssetHashMessage.AssetHashBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class AssetHashBuilder extends
            GeneratedMessageLite.Builder<AssetHashMessage, AssetHashMessage.AssetHashBuilder> implements
            ProtoMessageOrBuilder {
        public AssetHashBuilder() {
            super(AssetHashMessage.getDefaultInstance());
        }
    }

    @java.lang.Override
    public final java.lang.Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                java.lang.Object[] objects = new java.lang.Object[]{
                    "assetId_",
                    "hash_",
                };
                java.lang.String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new AssetHashMessage();
            }
            case 4: {
                return new AssetHashMessage.AssetHashBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<AssetHashMessage> parser =
                        PARSER;
                if (parser == null) {
                    synchronized (AssetHashMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }


    private static final AssetHashMessage DEFAULT_INSTANCE;

    static {
        AssetHashMessage defaultInstance = new AssetHashMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite
                .registerDefaultInstance(AssetHashMessage.class, defaultInstance);
    }

    private static volatile Parser<AssetHashMessage> PARSER;

}
