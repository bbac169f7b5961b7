package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The view that ThemedAttributeView extends; it adds nothing to a plain view. */
public class ItemStore extends View {
    public ItemStore(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemStore(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
