package internal.lifecycle;

import android.content.Context;

import unnamed.LifecycleDispatcher;

/** The dispatcher that the page cache uses when the app names none: it hands nothing on. */
public class DefaultLifecycleDispatcher implements LifecycleDispatcher {
    @Override
    public void create(Context context) {
    }

    @Override
    public void start(Context context) {
    }

    @Override
    public void stop(Context context) {
    }

    @Override
    public void resume(Context context) {
    }

    @Override
    public void pause(Context context) {
    }

    @Override
    public void refresh(Context context) {
    }
}
