/*
 * A recorded fast-swipe action, built through its Builder, which supplies the direction code, the
 * start coordinates and a '>'-separated view path. log writes one formatted line that names the
 * direction and the last segment of the path.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FastSwipeEvent extends BaseAction {
    public final int direction;
    public final String path;
    public final int startX;
    public final int startY;

    public FastSwipeEvent(final Builder builder) {
        super(builder);
        this.path = builder.path;
        this.direction = builder.direction;
        this.startX = builder.startX;
        this.startY = builder.startY;
    }

    @Override
    public final void log() {
        final Object[] args = new Object[2];
        String s;
        // Codes 1 to 4 map to Up, Down, Left and Right. Any other code, including the Builder
        // default of 0, logs as Complex.
        switch (this.direction) {
            default: {
                s = "Complex";
                break;
            }
            case 4: {
                s = "Right";
                break;
            }
            case 3: {
                s = "Left";
                break;
            }
            case 2: {
                s = "Down";
                break;
            }
            case 1: {
                s = "Up";
                break;
            }
        }
        args[0] = s;
        final String path = this.path;
        Intrinsics.checkNotNullExpressionValue(path, "path");
        // Keeps the text after the last '>', so "Root>List>Item" gives "Item". With no '>'
        // present, lastIndexOf returns -1 and the whole path is kept.
        final String substring = path.substring(path.lastIndexOf(">") + 1);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
        args[1] = substring;
        BaseAction.logger.getClass();
        TaggedLogger.logFormatted("Swipe %s Fast - Target: {Last view info: %s}", args);
    }

    public static final class Builder extends BaseAction.SessionBuilderBase {
        public int direction;
        public String path;
        public int startX;
        public int startY;

        public Builder() {
            super(10);
            // Defaults to empty so that log's non-null check passes when no path was set.
            this.path = "";
        }

        @Override
        public final BaseAction build() {
            return new FastSwipeEvent(this);
        }
    }
}
