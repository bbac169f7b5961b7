package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import unnamed.ItemStore;
import unnamed.Styleables;

/**
 * Extension of {@link ItemStore} that reads its styled attributes on construction
 */
public final class ThemedAttributeView extends ItemStore
{
    /**
     * Attributes are read only after the superclass constructor returns, so ItemStore's own setup
     * runs first.
     */
    public ThemedAttributeView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    /**
     * Reads all user set attributes from the specified {@link AttributeSet}
     *
     * @param attrs
     *         {@link AttributeSet} of user set attributes
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        // Default style attribute and resource are both 0, so values come only from attrs and the
        // theme, not from a view style.
        final TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, Styleables.customAttributes, 0, 0);
        styledAttributes.getResourceId(27, 0);
        styledAttributes.getResourceId(26, 0);
        styledAttributes.getResourceId(25, 0);
        styledAttributes.getResourceId(29, 0);
        // The TypedArray goes back to a shared pool and must not be read after this call.
        styledAttributes.recycle();
    }

    /**
     * Constructs a new instance with the specified set of attributes and style definition
     *
     * @param context  {@link Context}
     * @param attrs    {@link AttributeSet}
     * @param defStyle Attribute declaring a style reference from the active theme
     */
    public ThemedAttributeView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        // Reads the same attributes as the two-argument constructor; defStyle reaches only the
        // superclass.
        readAttributes(context, attrs);
    }
}
