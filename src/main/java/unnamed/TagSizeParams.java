package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class TagSizeParams extends GeneratedMessageLite<TagSizeParams, TagSizeParams.Builder> implements MessageOrBuilder {
    private static volatile MessageSpec<TagSizeParams> PARSER;
    private static final TagSizeParams DEFAULT_INSTANCE = new TagSizeParams();
    public static final int TAG_SIZE_FIELD_NUMBER = 1;
    private int tagSize_ = 0;

    static {
        GeneratedMessageLite.u(TagSizeParams.class, DEFAULT_INSTANCE);
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return l();
    }

    public final int getTagSize() {
        return this.tagSize_;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.i();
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
    public final Object j(GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new TagSizeParams();
            case BUILD_MESSAGE_INFO:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"tagSize_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_BUILDER:
                return new Builder();
            case GET_PARSER:
                MessageSpec messageSpec = PARSER;
                if (messageSpec == null) {
                    synchronized (TagSizeParams.class) {
                        messageSpec = PARSER;
                        if (messageSpec == null) {
                            messageSpec = new GeneratedMessageLite.b<>();
                            PARSER = messageSpec;
                        }
                    }
                }
                return messageSpec;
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

    public static final class Builder extends GeneratedMessageLite.Builder<TagSizeParams, TagSizeParams.Builder> implements MessageOrBuilder {
        public Builder() {
            super(TagSizeParams.getDefaultInstance());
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
