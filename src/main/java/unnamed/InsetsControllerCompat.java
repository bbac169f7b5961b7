/*
 * Shows and hides the soft keyboard for a view, choosing an implementation by API level. On API 30
 * and above, ApiInsetsController asks a WindowInsetsController and also uses the
 * InputMethodManager route. Below 30, BaseInsetsController uses InputMethodManager only. impl
 * holds the chosen strategy. The deprecated constructor wraps a given controller with no view, so
 * only the controller calls can take effect.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsControllerCompat {
    public final BaseInsetsController impl;

    public static class InsetsBase {
    }

    public static class BaseInsetsController extends InsetsBase {
        public final View view;

        public BaseInsetsController(View view) {
            this.view = view;
        }

        /**
         * Picks a target for the keyboard. If the view is in edit mode or is a text editor, it
         * requests focus and uses itself. Otherwise it uses the focused view in its window, and
         * failing that the android.R.id.content view. It shows the keyboard only when the target
         * has window focus, and the show call is queued with post rather than run now.
         */
        public void showIme() {
            final View view = this.view;
            if (view != null) {
                View viewToFocus;
                if (view.isInEditMode() || view.onCheckIsTextEditor()) {
                    view.requestFocus();
                    viewToFocus = view;
                } else {
                    viewToFocus = view.getRootView().findFocus();
                }
                if (viewToFocus == null) {
                    viewToFocus = view.getRootView().findViewById(android.R.id.content);
                }
                if (viewToFocus != null && viewToFocus.hasWindowFocus()) {
                    // Shows the keyboard on the focused view once the post runs.
                    final View target = viewToFocus;
                    viewToFocus.post(() -> ((InputMethodManager) target.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(target, 0));
                }
            }
        }

        /**
         * Hides by the view's window token; a null view makes this a no-op.
         */
        public void hideIme() {
            final View view = this.view;
            if (view != null) {
                final InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public static final class ApiInsetsController extends BaseInsetsController {
        /**
         * Set only by the View constructor on API 30 and above; it stays null with the deprecated
         * constructor.
         */
        public View view2;
        /**
         * Set only by the deprecated constructor; otherwise the controller is fetched from view2
         * on each call.
         */
        public WindowInsetsController controller;

        public ApiInsetsController(View view) {
            super(view);
        }

        @Override
        public final void showIme() {
            View view = view2;
            if (view != null && Build.VERSION.SDK_INT < 33) {
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.isActive();
            }
            WindowInsetsController wic = controller;
            // An explicitly supplied controller takes precedence over the view's own controller.
            if (wic == null) {
                if (view != null) {
                    wic = view.getWindowInsetsController();
                } else {
                    wic = null;
                }
            }
            if (wic != null) {
                wic.show(WindowInsets.Type.ime());
            }
            // The base path also runs, so the InputMethodManager show is attempted after the
            // controller call.
            super.showIme();
        }

        @Override
        public final void hideIme() {
            View view = view2;
            WindowInsetsController wic = controller;
            if (wic == null) {
                if (view != null) {
                    wic = view.getWindowInsetsController();
                } else {
                    wic = null;
                }
            }
            if (wic != null) {
                // The flag goes to InsetsVisibilityListener. If it is still false right after
                // registration, the InputMethodManager hide runs as well. The listener is then
                // removed, and the controller hides the IME.
                final AtomicBoolean visibilityChanged = new AtomicBoolean(false);
                InsetsVisibilityListener insetsListener = new InsetsVisibilityListener(visibilityChanged);
                wic.addOnControllableInsetsChangedListener(insetsListener);
                if (!visibilityChanged.get()) {
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
                wic.removeOnControllableInsetsChangedListener(insetsListener);
                wic.hide(WindowInsets.Type.ime());
            } else {
                // Without any controller, hiding goes through the view's window token.
                super.hideIme();
            }
        }
    }

    @Deprecated
    public InsetsControllerCompat(WindowInsetsController wic) {
        ApiInsetsController controller = new ApiInsetsController(null);
        controller.controller = wic;
        impl = controller;
    }

    public InsetsControllerCompat(View view) {
        // WindowInsetsController exists from API 30 onward, hence this threshold.
        if (Build.VERSION.SDK_INT >= 30) {
            ApiInsetsController controllerCompat = new ApiInsetsController(view);
            controllerCompat.view2 = view;
            impl = controllerCompat;
        } else {
            impl = new BaseInsetsController(view);
        }
    }

}
