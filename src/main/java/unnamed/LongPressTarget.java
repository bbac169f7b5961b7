/*
 * A logged long-press action that reports only the last segment of the view path set on its
 * Builder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LongPressTarget extends BaseAction {
    public final String viewPath;

    public LongPressTarget(Builder builder) {
        super(builder);
        this.viewPath = builder.path;
    }

    @Override
    public final void log() {
        Object[] args = new Object[1];
        String str0 = this.viewPath;
        Intrinsics.checkNotNullParameter(str0, "path");
        // Keeps the text after the last '>', so "root>list>item" logs "item"; with no '>',
        // lastIndexOf returns -1 and the whole path is logged.
        int idx = str0.lastIndexOf(">");
        args[0] = str0.substring(idx + 1);
        Intrinsics.checkNotNullExpressionValue(args[0], "this as java.lang.String).substring(startIndex)");

        BaseAction.logger.getClass();
        TaggedLogger.logFormatted("Long press - Target: {Last view info: %s}", args);
    }

    public static final class Builder extends BaseAction.SessionBuilderBase {
        /**
         * Defaults to an empty string, which logs an empty target.
         */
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
