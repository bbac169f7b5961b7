/*
 * Window.Callback decorator that forwards each callback to a delegate and, while enabled, also
 * reports every touch before forwarding it. A touch is logged, recorded through SdkFacade as
 * consume_event usage, dispatched as a MotionEventConsumer, and passed to each live listener held
 * by weak reference in the static listeners list. dispatchTouchEvent always returns the delegate's
 * result, so tracking never changes whether the window consumes a touch. A null delegate is
 * replaced by NoOpWindowCallback, which ignores everything and returns false or null.
 */
package unnamed;

import android.app.Application;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public final class WindowCallbackWrapper implements Window.Callback {


    /**
     * Shared fallback delegate; it keeps no state, so one instance serves every wrapper.
     */
    public static final NoOpWindowCallback NO_OP_CALLBACK = new NoOpWindowCallback();
    public static final WeakHashMap WRAPPERS = new WeakHashMap<>();

    public final Window.Callback delegate;
    public static final class ReservedMarker {}
    public static final class ReservedMarkerB {}
    /**
     * Static and shared by all wrappers. Entries must be WeakReferences to TouchEventListener or
     * the loop's casts fail, and collected listeners are skipped rather than kept alive.
     */
    public static ArrayList listeners = new ArrayList<>();
    /**
     * Gates only touch tracking; every other callback is forwarded regardless.
     */
    public boolean enabled = true;

    public WindowCallbackWrapper(Window.Callback callback) {


        // With the no-op substitute, no method needs a null check on delegate.
        this.delegate = callback == null ? NO_OP_CALLBACK : callback;
    }

    /**
     * This and the other untracked callbacks forward the arguments unchanged and return the
     * delegate's result.
     */
    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        return this.delegate.dispatchGenericMotionEvent(motionEvent);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return this.delegate.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        return this.delegate.dispatchKeyShortcutEvent(keyEvent);
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        return this.delegate.dispatchPopulateAccessibilityEvent(accessibilityEvent);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Tracking runs first, so listeners see the event before the delegate handles it.
        if (this.enabled) {
            Object[] objArr = {motionEvent};
            CsLog.logger.debug("CS_API, consumeEvent with event %s", objArr);
            Application application = SdkFacade.application;
            SdkFacade.trackApiUsage("consume_event");
            // The dispatcher receives a MotionEventConsumer wrapping the same event object the
            // listeners get.
            Dispatcher.dispatch(new MotionEventConsumer(motionEvent));
            for (WeakReference reference : (ArrayList<WeakReference>) listeners) {
                // get() returns null once the listener is collected; such entries stay in the list
                // but are skipped.
                TouchEventListener listener = (TouchEventListener) reference.get();
                if (listener != null) {
                    listener.onTouchEvent(motionEvent);
                }
            }
        }
        // The result comes only from the delegate, whether or not tracking ran.
        return this.delegate.dispatchTouchEvent(motionEvent);
    }

    @Override
    public final boolean dispatchTrackballEvent(MotionEvent motionEvent) {
        return this.delegate.dispatchTrackballEvent(motionEvent);
    }

    @Override
    public final void onActionModeFinished(ActionMode actionMode) {
        this.delegate.onActionModeFinished(actionMode);
    }

    @Override
    public final void onActionModeStarted(ActionMode actionMode) {
        this.delegate.onActionModeStarted(actionMode);
    }

    @Override
    public final void onAttachedToWindow() {
        this.delegate.onAttachedToWindow();
    }

    @Override
    public final void onContentChanged() {
        this.delegate.onContentChanged();
    }

    @Override
    public final boolean onCreatePanelMenu(int i, Menu menu) {
        return this.delegate.onCreatePanelMenu(i, menu);
    }

    @Override
    public final View onCreatePanelView(int i) {
        return this.delegate.onCreatePanelView(i);
    }

    @Override
    public final void onDetachedFromWindow() {
        this.delegate.onDetachedFromWindow();
    }

    @Override
    public final boolean onMenuItemSelected(int i, MenuItem menuItem) {
        return this.delegate.onMenuItemSelected(i, menuItem);
    }

    @Override
    public final boolean onMenuOpened(int i, Menu menu) {
        return this.delegate.onMenuOpened(i, menu);
    }

    @Override
    public final void onPanelClosed(int i, Menu menu) {
        this.delegate.onPanelClosed(i, menu);
    }

    /**
     * Forwarding explicitly lets the delegate's own handling run instead of the interface's
     * default body.
     */
    @Override
    public final void onPointerCaptureChanged(boolean z) {

        this.delegate.onPointerCaptureChanged(z);
    }

    @Override
    public final boolean onPreparePanel(int i, View view, Menu menu) {
        return this.delegate.onPreparePanel(i, view, menu);
    }

    /**
     * Explicit forwarding for the same reason as onPointerCaptureChanged.
     */
    @Override
    public final void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> list, Menu menu, int i) {

        this.delegate.onProvideKeyboardShortcuts(list, menu, i);
    }

    @Override
    public final boolean onSearchRequested() {
        return this.delegate.onSearchRequested();
    }

    @Override
    public final void onWindowAttributesChanged(WindowManager.LayoutParams layoutParams) {
        this.delegate.onWindowAttributesChanged(layoutParams);
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        this.delegate.onWindowFocusChanged(z);
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return this.delegate.onWindowStartingActionMode(callback);
    }

    /**
     * The SearchEvent overload is forwarded separately from the no-argument one, so each reaches
     * its own delegate method.
     */
    @Override
    public final boolean onSearchRequested(SearchEvent searchEvent) {

        return this.delegate.onSearchRequested(searchEvent);
    }

    /**
     * The action mode type is passed through unchanged.
     */
    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int i) {

        return this.delegate.onWindowStartingActionMode(callback, i);
    }

    /**
     * Consumes nothing: dispatch and menu methods return false, view and action-mode factories
     * return null, and notifications do nothing.
     */
    public static final class NoOpWindowCallback implements Window.Callback {
        @Override
        public final boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
            return false;
        }

        @Override
        public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
            return false;
        }

        @Override
        public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
            return false;
        }

        /**
         * False reports the touch as unhandled, so a wrapper with no real delegate never consumes
         * touches.
         */
        @Override
        public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public final boolean dispatchTrackballEvent(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public final void onActionModeFinished(ActionMode actionMode) {
        }

        @Override
        public final void onActionModeStarted(ActionMode actionMode) {
        }

        @Override
        public final void onAttachedToWindow() {
        }

        @Override
        public final void onContentChanged() {
        }

        /**
         * False here means the panel is not shown.
         */
        @Override
        public final boolean onCreatePanelMenu(int i, Menu menu) {
            return false;
        }

        @Override
        public final View onCreatePanelView(int i) {
            return null;
        }

        @Override
        public final void onDetachedFromWindow() {
        }

        @Override
        public final boolean onMenuItemSelected(int i, MenuItem menuItem) {
            return false;
        }

        @Override
        public final boolean onMenuOpened(int i, Menu menu) {
            return false;
        }

        @Override
        public final void onPanelClosed(int i, Menu menu) {
        }

        @Override
        public final boolean onPreparePanel(int i, View view, Menu menu) {
            // False keeps the panel from being displayed.
            return false;
        }

        @Override
        public final boolean onSearchRequested() {
            return false;
        }

        @Override
        public final void onWindowAttributesChanged(WindowManager.LayoutParams layoutParams) {
        }

        @Override
        public final void onWindowFocusChanged(boolean z) {
        }

        @Override
        public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
            return null;
        }

        @Override
        public final boolean onSearchRequested(SearchEvent searchEvent) {
            return false;
        }

        @Override
        public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int i) {
            return null;
        }
    }

    public static final class EmptyMarker {}
}
