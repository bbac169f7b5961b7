// Stand-in for AndroidX Fragment: a FrameLayout that holds fragments; inflated with android:name
// it adds that fragment at once, to its activity, or to the fragment whose layout holds it.
package androidx.fragment.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class FragmentContainerView extends FrameLayout {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public FragmentContainerView(Context context) {
        super(context);
    }

    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String name = attrs.getAttributeValue(ANDROID_NS, "name");
        if (name == null) {
            name = attrs.getAttributeValue(null, "class");
        }
        FragmentActivity activity = activityOf(context);
        // In a fragment's layout, the fragment's child manager holds it, and keeps it for the view made again.
        FragmentManager manager = Fragment.inflating != null ? Fragment.inflating.getChildFragmentManager()
                : activity != null ? activity.getSupportFragmentManager() : null;
        if (name != null && manager != null && getId() != -1 && manager.findFragmentById(getId()) == null) {
            try {
                Fragment fragment = (Fragment) Class.forName(name, true, context.getClassLoader())
                        .getDeclaredConstructor().newInstance();
                fragment.host = activity;
                fragment.onInflate(context, attrs, null);
                manager.beginTransaction()
                        .add(getId(), fragment, attrs.getAttributeValue(ANDROID_NS, "tag"))
                        .commitNowAllowingStateLoss();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to instantiate fragment " + name, e);
            }
        }
    }

    private static FragmentActivity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public <F extends Fragment> F getFragment() {
        FragmentActivity activity = activityOf(getContext());
        return activity == null ? null : (F) activity.getSupportFragmentManager().findFragmentById(getId());
    }
}
