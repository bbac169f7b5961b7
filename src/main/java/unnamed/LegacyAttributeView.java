package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A deprecated BaseView subclass adding no behavior; the one-argument constructor passes a null
 * AttributeSet.
 */
@Deprecated
public final class LegacyAttributeView extends BaseView {
    public LegacyAttributeView(final Context context) {
        this(context, null);
    }

    public LegacyAttributeView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
