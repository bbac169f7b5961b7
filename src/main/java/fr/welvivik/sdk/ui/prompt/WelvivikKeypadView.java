/*
 * Keypad view that builds its Settings2 once in each constructor, from resource defaults
 * overridden by any XML attributes, and applies them when a prompt is shown. showPrompt shows the
 * configured title when it is visible and wraps the caller's PasscodeCallback in a
 * KeypadCallbackAdapter. It passes that listener and the settings to setup, then enables auto-hide
 * when hideOnComplete is set.
 */
package fr.welvivik.sdk.ui.prompt;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.dialog.PinPadView;

import fr.melvania.android.ui.wallet.PasscodeCallback;

import unnamed.KeypadStyleable;

public final class WelvivikKeypadView extends PinPadView {

    /**
     * Receives the events that KeypadCallbackAdapter forwards; onPinEntered gets the code as the
     * byte array that PinPadView reports.
     */
    public interface KeypadCallback {
        void onCancel();
        void onConfirm();
        void onPinEntered(byte[] codeEnc);
    }

    /**
     * Adds the title text, its visibility and the auto-hide choice to the base pad configuration;
     * all of them are fixed at construction.
     */
    public static final class Settings2 extends PinPadView.PinPadConfig {

        public final String title;
        public final boolean titleVisible;
        public final boolean hideOnComplete;

        public Settings2(String title, boolean titleVisible, boolean hideOnComplete,
                          int passcodeLength, int passcodeIcon, int passcodeColor, int passcodeColorBg,
                          int passcodeIconEmpty, int descriptionTitle, Boolean barFullscreen) {
            // The three fixed ids sit between the background color and the empty icon, so this
            // argument order must match PinPadConfig's constructor.
            super(passcodeLength, passcodeIcon, passcodeColor, passcodeColorBg,
                    // Fixed resource ids.
                    2132149590,
                    2132149588,
                    2132149589,
                    passcodeIconEmpty, descriptionTitle,
                    // Assign fullscreen configuration.
                    barFullscreen);

            this.title = title;
            this.titleVisible = titleVisible;
            this.hideOnComplete = hideOnComplete;
        }
    }

    /**
     * Reads every default from resources first, then overrides them from the styled attributes
     * when attrs is given; with null attrs the resource defaults are used as they are.
     * barFullscreen is never taken from attrs.
     */
    public static Settings2 createSettings(Context context, AttributeSet attrs) {
        // by default set the default values.
        String title = context.getResources().getString(2132082840);
        boolean titleVisible = context.getResources().getBoolean(2131034120);
        boolean hideOnComplete = context.getResources().getBoolean(2131034121);
        int passcodeLength = context.getResources().getInteger(2131492866);
        int passcodeColor = context.getResources().getColor(2131099703);
        int passcodeColorBg = context.getResources().getColor(2131099704);
        boolean barFullscreen = context.getResources().getBoolean(2131034122);
        // default resource ids.
        int descriptionTitle = 0;
        int passcodeIcon = 2131230878;
        int passcodeIconEmpty = 2131230880;

        // retrieve configurable behaviour.
        if (attrs != null) {
            final TypedArray ta = context.getTheme().obtainStyledAttributes(
                    attrs, KeypadStyleable.attrs, 0, 0);

            // getString returns null for an absent attribute, so the resource title stays; the
            // other getters fall back to the default they are passed. The indexes point into
            // KeypadStyleable.attrs.
            final String titleRaw = ta.getString(6);
            if (titleRaw != null) {
                title = titleRaw;
            }

            titleVisible = ta.getBoolean(4, titleVisible);
            hideOnComplete = ta.getBoolean(8, hideOnComplete);
            passcodeLength = ta.getInt(7, passcodeLength);

            passcodeIcon = ta.getResourceId(0, passcodeIcon);
            passcodeColor = ta.getColor(1, passcodeColor);
            passcodeColorBg = ta.getColor(2, passcodeColorBg);
            passcodeIconEmpty = ta.getResourceId(3, passcodeIconEmpty);
            descriptionTitle = ta.getResourceId(5, descriptionTitle);
            // release the typed array retrieved.
            ta.recycle();
        }

        return new Settings2(title, titleVisible, hideOnComplete,
                passcodeLength, passcodeIcon, passcodeColor, passcodeColorBg, passcodeIconEmpty,
                descriptionTitle, barFullscreen);
    }

    /**
     * Assigned only after the PinPadView constructor returns, so it is still null while that
     * constructor runs.
     */
    public final Settings2 settings;

    public WelvivikKeypadView(Context context) {
        super(context);
        settings = createSettings(context, null);
    }

    public WelvivikKeypadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        settings = createSettings(context, attrs);
    }

    public WelvivikKeypadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        settings = createSettings(context, attrs);
    }

    @Override
    public final void showMessage(String message) {
        super.showMessage(message);
    }

    @Override
    public final void reset() {
        super.reset();
    }

    /**
     * The title is shown before setup, and auto-hide is enabled only after setup has received the
     * listener and the settings.
     */
    public final void showPrompt(PasscodeCallback passcodeCallback) {
        if (settings.titleVisible) {
            super.showMessage(settings.title);
        }

        // our listener callback,
        final PinPadView.PinPadListener callback = new KeypadCallbackAdapter(passcodeCallback);
        // apply the listener and the settings.
        setup(callback, settings);

        if (settings.hideOnComplete) {
            enableAutoHide();
        }
    }
}
