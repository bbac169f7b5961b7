package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain view made from its attributes, that LegacyAttributeView extends.
 */
public class BaseView extends View {
    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
