package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

/** The label of a screen shown in an activity: the handler's view labelling if it has one, else the screen's name. */
public final class ScreenViewContext implements ViewLabelFunction {
    public final Activity activity;
    public final String name;
    public final ViewLabelFunction viewConfig;

    public ScreenViewContext(Activity activity, String name, ViewLabelFunction viewConfig) {
        this.activity = activity;
        this.name = name;
        this.viewConfig = viewConfig;
    }

    @Override
    public String invoke(ViewGroup root) {
        if (viewConfig != null) {
            String label = viewConfig.invoke(root);
            if (label != null) {
                return label;
            }
        }
        return name != null ? name : activity.getClass().getSimpleName();
    }
}
