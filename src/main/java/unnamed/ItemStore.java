package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The view that ThemedAttributeView extends; as ClickActionListener2 uses it, a view of items whose
 * tag views each select the key at their index (keys) in its items when tapped.
 */
public class ItemStore extends View {
    public static String[] keys = new String[0];
    public static int offset;
    public static int cursor;
    public Items items;

    /** What the store's items do with a selected key. */
    public interface Items {
        void select(String key);
    }

    /** A tappable view of one item: its index in keys. */
    public static class ItemTag extends View {
        public static int counter;
        public int index;

        public ItemTag(Context context, int index) {
            super(context);
            this.index = index;
        }
    }

    public ItemStore(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemStore(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
