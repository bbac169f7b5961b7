package unnamed;

public final class LongPressTarget extends BaseAction {
    public final String viewPath;

    public LongPressTarget(Builder builder) {
        super(builder);
        this.viewPath = builder.path;
    }

    @Override
    public final void onLongPress() {
        Object[] args = new Object[1];
        String str0 = this.viewPath;
        Intrinsics.f(str0, "path");
        int idx = StringUtils2.lastIndexOf(str0, ">", 6);
        args[0] = str0.substring(idx + 1);
        Intrinsics.e(args[0], "this as java.lang.String).substring(startIndex)");

        BaseAction.Companion.getClass();
        TaggedLogger.logFormatted("Long press - Target: {Last view info: %s}", args);
    }

    public static final class Builder extends BaseAction.SessionBuilderBase {
        public String path = "";

        public Builder() {
            super(8);
        }

        @Override
        public final BaseAction build() {
            return new LongPressTarget(this);
        }
    }
}
