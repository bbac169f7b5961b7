package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class TagSizeParams extends GeneratedMessageLite<TagSizeParams, TagSizeParams.Builder> implements com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder {
    private static volatile com.google.crypto.tink.shaded.protobuf.Parser<TagSizeParams> PARSER;
    private static final TagSizeParams DEFAULT_INSTANCE = new TagSizeParams();
    public static final int TAG_SIZE_FIELD_NUMBER = 1;
    private int tagSize_ = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(TagSizeParams.class, DEFAULT_INSTANCE);
    }


    public final int getTagSize() {
        return this.tagSize_;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TagSizeParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TagSizeParams defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setDefaultTagSize(TagSizeParams params) {
        params.tagSize_ = 16;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new TagSizeParams();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b", new Object[]{"tagSize_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_BUILDER:
                return new Builder();
            case GET_PARSER:
                com.google.crypto.tink.shaded.protobuf.Parser messageSpec = PARSER;
                if (messageSpec == null) {
                    synchronized (TagSizeParams.class) {
                        messageSpec = PARSER;
                        if (messageSpec == null) {
                            messageSpec = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageSpec;
                        }
                    }
                }
                return messageSpec;
            default:
                throw new UnsupportedOperationException();
        }
    }



    public static final class Builder extends GeneratedMessageLite.Builder<TagSizeParams, TagSizeParams.Builder> implements com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder {
        public Builder() {
            super(TagSizeParams.getDefaultInstance());
        }



    }
}
