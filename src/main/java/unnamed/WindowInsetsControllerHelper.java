/*
 * Drives soft-keyboard show and hide and light status and navigation bar appearance, choosing an
 * implementation by platform level. On API 30 and above, Api30Impl works through the platform
 * WindowInsetsController and, when it holds a window, mirrors light-bar changes into the decor
 * view's legacy visibility bits. Below 30, Api26Impl edits the decor view's visibility bits and
 * the window flags directly, building on Api23Impl and LegacyImpl. Keyboard calls go through the
 * InsetsControllerCompat helper in both paths. BaseImpl only throws, so every operation depends on
 * a subclass override.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerHelper {

    public final BaseImpl impl;

    /**
     * Wraps an existing platform controller without a window. Api30Impl.window stays null, so the
     * light-bar setters skip the decor-bit mirror and only use the controller.
     */
    @Deprecated
    public WindowInsetsControllerHelper(WindowInsetsController windowInsetsController) {
        impl = new Api30Impl(windowInsetsController, new InsetsControllerCompat(windowInsetsController));
    }

    /**
     * The keyboard helper is always built from the view. On API 30+ the window's own controller is
     * used, and the window is stored so light-bar changes also update the decor bits.
     */
    public WindowInsetsControllerHelper(Window window, View view) {
        InsetsControllerCompat insetsControllerCompat = new InsetsControllerCompat(view);
        if (Build.VERSION.SDK_INT >= 30) {
            Api30Impl api30Impl = new Api30Impl(window.getInsetsController(), insetsControllerCompat);
            api30Impl.window = window;
            impl = api30Impl;
        } else {
            // Every level below 30 gets Api26Impl. It inherits status-bar handling from Api23Impl
            // and keyboard handling from LegacyImpl.
            impl = new Api26Impl(window, insetsControllerCompat);
        }
    }


    public static final class Api30Impl extends BaseImpl {
        public final WindowInsetsController controller;
        public final InsetsControllerCompat helper;
        /**
         * Non-final and null unless the window constructor of the outer helper sets it.
         */
        public Window window;

        public Api30Impl(WindowInsetsController controller, InsetsControllerCompat helper) {
            new ObjectPool2<>();
            this.controller = controller;
            this.helper = helper;
        }

        @Override
        public final void hide() {
            helper.impl.hideIme();
            controller.hide(0);
        }

        @Override
        public final boolean isLightStatusBars() {
            WindowInsetsController windowInsetsController = controller;
            DeviceCompatUtils.resetSystemBarsAppearance(windowInsetsController);
            return (windowInsetsController.getSystemBarsAppearance() & 8) != 0;
        }

        @Override
        public final void setLightNavigationBars(boolean isLight) {
            Window mWindow = window;
            WindowInsetsController controller = this.controller;
            // With a window, decor bit 0x10 is set or cleared alongside the controller call, so
            // the decor view's visibility bits track the light state. Without a window, only the
            // controller call runs.
            if (isLight) {
                if (mWindow != null) {
                    View decorView = mWindow.getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x10);
                }
                ControllerLightNavHelper.setLightNavigationBars(controller);
            } else {
                if (mWindow != null) {
                    View decorView = mWindow.getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~0x10);
                }
                SdkCompat.clearLightNavigationBars(controller);
            }
        }

        @Override
        public final void setLightStatusBars(boolean isLight) {
            Window mWindow = window;
            WindowInsetsController controller = this.controller;
            // Same pattern as the navigation setter, using decor bit 0x2000.
            if (isLight) {
                if (mWindow != null) {
                    View decorView = mWindow.getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x2000);
                }
                BiometricManagerLegacy.setLightStatusBars(controller);
            } else {
                if (mWindow != null) {
                    View decorView = mWindow.getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~0x2000);
                }
                BiometricManagerApi30.clearLightStatusBars(controller);
            }
        }

        @Override
        public final void show() {
            helper.impl.showIme();
            controller.show(0);
        }
    }

    /**
     * Each method throws NullPointerException through throw null. Api30Impl and the Api26Impl
     * chain override all five, so only those subclasses can be stored in impl.
     */
    public static class BaseImpl {
        public void hide() {
            throw null;
        }

        public boolean isLightStatusBars() {
            throw null;
        }

        public void setLightNavigationBars(boolean isLight) {
            throw null;
        }

        public void setLightStatusBars(boolean isLight) {
            throw null;
        }

        public void show() {
            throw null;
        }
    }

    public static final class Api26Impl extends Api23Impl {
        public Api26Impl(Window window, InsetsControllerCompat helper) {
            super(window, helper);
        }

        @Override
        public final void setLightNavigationBars(boolean isLight) {
            // Turning light on clears window flag 134217728, adds the top-bit flag
            // Integer.MIN_VALUE, then sets decor bit 16 (0x10, the bit Api30Impl mirrors). Turning
            // it off only removes decor bit 16 and leaves the window flags as they were.
            if (isLight) {
                Window mWindow = window;
                mWindow.clearFlags(134217728);
                mWindow.addFlags(Integer.MIN_VALUE);
                addSystemUiFlags(16);
                return;
            }
            clearSystemUiFlags(16);
        }
    }

    public static class Api23Impl extends LegacyImpl {
        public Api23Impl(Window window, InsetsControllerCompat helper) {
            super(window, helper);
        }

        @Override
        public final boolean isLightStatusBars() {
            // Reads the same decor bit 0x2000 that setLightStatusBars writes.
            return (window.getDecorView().getSystemUiVisibility() & 0x2000) != 0;
        }

        @Override
        public final void setLightStatusBars(boolean isLight) {
            // Mirrors the navigation setter: clears window flag 67108864, adds Integer.MIN_VALUE,
            // then sets decor bit 8192 (0x2000). Turning it off only removes that bit.
            if (isLight) {
                Window mWindow = window;
                mWindow.clearFlags(67108864);
                mWindow.addFlags(Integer.MIN_VALUE);
                addSystemUiFlags(8192);
                return;
            }
            clearSystemUiFlags(8192);
        }
    }

    public static class LegacyImpl extends BaseImpl {
        public final InsetsControllerCompat helper;
        public final Window window;

        public LegacyImpl(Window window, InsetsControllerCompat helper) {
            this.window = window;
            this.helper = helper;
        }

        /**
         * ORs the flags into the decor view's current visibility and keeps the other bits.
         * clearSystemUiFlags masks them out instead: current 0x2010 cleared of 0x10 leaves 0x2000.
         */
        public final void addSystemUiFlags(int flags) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(flags | decorView.getSystemUiVisibility());
        }

        public final void clearSystemUiFlags(int flags) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(~flags & decorView.getSystemUiVisibility());
        }

        @Override
        public final void hide() {
            // Walks single-bit masks 1, 2, 4 and on up to 256, testing each against the fixed mask
            // 8. Only i == 8 passes, so the helper's hideIme is the only call made.
            int i = 1;
            while (true) {
                if (i > 256) {
                    return;
                }
                if ((8 & i) != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i == 8) {
                                helper.impl.hideIme();
                            }
                        } else {
                            addSystemUiFlags(2);
                        }
                    } else {
                        addSystemUiFlags(4);
                    }
                }
                i <<= 1;
            }
        }

        @Override
        public final void show() {
            // The same walk as hide(): only i == 8 passes, so only showIme runs.
            int i = 1;
            while (true) {
                if (i > 256) {
                    return;
                }
                if ((8 & i) != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i == 8) {
                                helper.impl.showIme();
                            }
                        } else {
                            clearSystemUiFlags(2);
                        }
                    } else {
                        clearSystemUiFlags(4);
                        window.clearFlags(1024);
                    }
                }
                i <<= 1;
            }
        }
    }

}
