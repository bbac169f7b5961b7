// Stand-in for AndroidX AppCompat: the action bar of an activity.
package androidx.appcompat.app;

public abstract class ActionBar {
    public abstract void hide();
}
