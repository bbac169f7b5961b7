/*
 * Boolean view property that reads and writes its value through ContentSender.FlagApi, boxing and
 * unboxing as Boolean.
 */
package unnamed;

import android.view.View;

public final class ViewBooleanProperty extends ContentSender.ViewProperty {
    public ViewBooleanProperty(int i, Class cls, int i2, int i3) {
        super(i, cls, i2, i3);
    }

    @Override
    public final Object getValue(View view) {
        return Boolean.valueOf(ContentSender.FlagApi.getFlag(view));
    }

    @Override
    public final void setValue(View view, Object obj) {
        // A non-Boolean value throws ClassCastException, and null throws NullPointerException on
        // unboxing.
        ContentSender.FlagApi.setFlag(view, ((Boolean) obj).booleanValue());
    }

    /**
     * Null counts as false here, so null against FALSE is unchanged while null against TRUE counts
     * as a change.
     */
    @Override
    public final boolean hasChanged(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        Boolean bool2 = (Boolean) obj2;
        return !((bool != null && bool.booleanValue()) == (bool2 != null && bool2.booleanValue()));
    }
}
