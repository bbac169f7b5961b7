package app.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import unnamed.AuthenticatorBase;
import unnamed.ViewClickListener;

import fr.melvania.android.R;

/**
 * Fragment that shows the pin pad of a {@link PromptPage}.
 */
@SuppressLint("ValidFragment")
public final class DetailsFragment extends Fragment
{
    /**
     * Flow counters updated on each call.
     */
    public static int fragmentCounter;

    public static int fragmentFlag = 1;

    /**
     * Reference to the root inflated view.
     */
    public View rootView;

    /**
     * {@link PromptPage} with which this fragment is associated.
     */
    public final PromptPage controller;

    /**
     * {@link PinPadView.PinPadListener} passed to the pin pad.
     */
    public final PinPadView.PinPadListener listener;

    /**
     * Constructs a new instance
     *
     * @param bottomSheetController
     *         Bottom sheet that controls this fragment
     * @param listener
     *         {@link ConnectionCallback} to be delivered user interactions.
     */
    public DetailsFragment(PromptPage bottomSheetController, ConnectionCallback listener)
    {
        // Both references are final and set only here; the framework cannot supply them when it
        // recreates a fragment, hence the ValidFragment suppression.
        this.controller = bottomSheetController;
        // The ConnectionCallback is kept as its PinPadListener type; pin pad events are delivered
        // to it.
        this.listener = listener;
    }

    /**
     * Updates the authentication mode
     */
    public final void refreshView() {
        int step = fragmentCounter + 69;
        fragmentFlag = step % 128;
        // rootView is assigned in onCreateView, so this method and setSubtitle may only run after
        // the view is created.
        PinPadView pinPadView = rootView.findViewById(R.id.pad);
        int pageStep = PromptPage.stateCounter + 11;
        PromptPage.stateFlag = pageStep % 128;
        PromptPage.stateCounter = (PromptPage.stateFlag + 95) % 128;
        // Compact mode is applied before the reset, so the reset runs in compact layout; both
        // branches end with reset.
        if (controller.isCompact) {
            int compactStep = fragmentFlag + 19;
            fragmentCounter = compactStep % 128;
            pinPadView.applyCompactMode();
            fragmentCounter = (fragmentFlag + 107) % 128;
            pinPadView.reset();

        } else {
            pinPadView.reset();

        }
    }

    /**
     * Sets the secondary message of this fragment.
     *
     * @param text
     *         Message to show
     */
    public final void setSubtitle(String text) {
        int step = fragmentCounter + 79;
        fragmentFlag = step % 128;
        TextView subtitle = rootView.findViewById(R.id.message_text);
        // Null hides the subtitle; an empty string shows it with no text.
        if (text == null) {
            int hideStep = fragmentFlag + 115;
            fragmentCounter = hideStep % 128;
            // INVISIBLE rather than GONE keeps the subtitle's space, so the layout does not shift.
            subtitle.setVisibility(View.INVISIBLE);
            int returnStep = fragmentCounter + 57;
            fragmentFlag = returnStep % 128;
            if (returnStep % 2 == 0) {
                int trap = 82 / 0;
            }
        } else {
            // Visibility is restored first in case an earlier null call hid the view.
            subtitle.setVisibility(View.VISIBLE);
            subtitle.setText(text);
        }
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     *
     * @param inflater
     *         {@link LayoutInflater}
     * @param container
     *         Container in which to attach the new fragment view
     * @param savedInstanceState
     *         {@link Bundle} used to re-store a fragment instance
     * @return New instance for this fragment
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        int step = fragmentCounter + 47;
        fragmentFlag = step % 128;
        // attachToRoot is false; the fragment manager attaches the returned view to the container.
        rootView = inflater.inflate(R.layout.design_bottom_sheet_content, container, false);
        // Get the configuration from the controller.
        AuthenticatorBase authenticatorBase = controller.getAuthenticator();
        PinPadView pinPadView = rootView.findViewById(R.id.pad);
        // Show the message if we are in wide mode.
        if (requireContext().getResources().getBoolean(R.bool.pad_wide_mode)) {
            int wideStep = fragmentFlag + 33;
            fragmentCounter = wideStep % 128;
            // In wide mode the pin pad also shows the thumb message.
            pinPadView.showMessage(requireContext().getString(R.string.thumb_message));
        }
        boolean shouldShowLoginButton = requireContext().getResources().getBoolean(R.bool.login_normal);

        // Stays 0 when the controller has no authenticator.
        int authTypes = 0;
        if (authenticatorBase != null) {
            int authStep = fragmentCounter + 79;
            fragmentFlag = authStep % 128;
            authTypes = authenticatorBase.getAuthTypes();
            if (authStep % 2 == 0) {
                int trap = 15 / 0;
            }
        }
        int durationStep = PromptPage.stateFlag + 25;
        PromptPage.stateCounter = durationStep % 128;
        PromptPage.stateFlag = (PromptPage.stateCounter + 79) % 128;
        int duration = controller.animDuration;
        int iconStep = (PromptPage.stateCounter + 47) % 128;
        PromptPage.stateFlag = iconStep;
        PromptPage.stateCounter = (iconStep + 39) % 128;
        int iconRes = controller.iconRes;
        // getColor returns the resolved color value, so colorRes and clrRes hold ARGB ints, not
        // resource ids.
        int colorRes = requireContext().getResources().getColor(R.color.red);
        int clrRes = requireContext().getResources().getColor(R.color.white);
        // The styles and background shape are passed as resource ids, unlike the two colors above.
        int primaryStyle = R.style.PinPadPrimary;
        int secondaryStyle = R.style.PinPadSecondary;
        int tertiaryStyle = R.style.PinPadTertiary;
        int backgroundShapeRes = R.drawable.pad_bottom_shape_compact;
        // Create the configuration object from the controller.
        PinPadView.PinPadConfig config = new PinPadView.PinPadConfig(duration, iconRes, colorRes, clrRes, primaryStyle, secondaryStyle, tertiaryStyle, backgroundShapeRes, authTypes, shouldShowLoginButton);

        // Pass the configuration and the listener.
        pinPadView.setup(listener, config);
        int setupStep = PromptPage.stateFlag + 5;
        PromptPage.stateCounter = setupStep % 128;
        if (setupStep % 2 != 0) {
            int trap = 84 / 0;
        }
        PromptPage.stateFlag = (PromptPage.stateCounter + 63) % 128;
        // The face icon is shown only in wide mode; otherwise it keeps the visibility from the
        // layout.
        if (controller.isWide) {
            int faceStep = fragmentCounter + 35;
            fragmentFlag = faceStep % 128;
            ImageView faceTouchIconView = rootView.findViewById(R.id.face_icon);
            faceTouchIconView.setVisibility(View.VISIBLE);
            // Clicks on the face icon are handled by a ViewClickListener bound to this fragment.
            faceTouchIconView.setOnClickListener(new ViewClickListener(this, 2));
        }
        // Configure text views to show title and subtitle.
        TextView titleView = rootView.findViewById(R.id.title_text);
        int titleStep = PromptPage.stateCounter + 71;
        PromptPage.stateFlag = titleStep % 128;
        if (titleStep % 2 == 0) {
            throw new NullPointerException();
        }

        // Title and subtitle come from the controller each time the view is created.
        titleView.setText(controller.title);
        TextView subtitleTextView = rootView.findViewById(R.id.subtitle_text);
        int subtitleFlag = PromptPage.stateFlag;
        int subtitleStep = subtitleFlag + 109;
        PromptPage.stateCounter = subtitleStep % 128;
        if (subtitleStep % 2 != 0) {
            throw new NullPointerException();
        }
        PromptPage.stateCounter = (subtitleFlag + 51) % 128;

        subtitleTextView.setText(controller.subtitle);
        // Make sure we have correct visual representation for the current auth mode.
        refreshView();

        int endStep = fragmentCounter + 97;
        fragmentFlag = endStep % 128;
        // The same view is kept in rootView for later calls to refreshView and setSubtitle.
        return rootView;
    }
}
