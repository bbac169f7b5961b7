/*
 * A PIN verification screen built on a shared single-PIN base fragment, which it supplies with its
 * layout, keyboard resources and the ids of its digit fields. onViewCreated binds the views that
 * the later callbacks use. onResume sets the title, routes cancel to the host activity, posts a
 * one-time measurement of the text buffer's height and records a performance timestamp. When the
 * custom keyboard shows, the buffer's height animates to zero and the bottom anchor reappears once
 * the keyboard animation ends; when it hides, the buffer grows back to the measured height and the
 * anchor is hidden. getTransactionData turns JSON text from the authentication data's TLV into a
 * transaction object, or returns null.
 */
package com.mirinix.hyprandroidpinframework.ui.screens.pinentry.pinsingle;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mirinix.hyprandroidcommon.authenticator.BaseTlv;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.pinsingle.HyprSinglePinFragment;
import com.mirinix.hyprandroidcommon.uiadapter.ui.views.HyprStatefullEditText;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.BaseFragmentData;
import com.mirinix.hyprandroidcommon.useragent.data.pushnotifications.HyprTransactionData;
import com.mirinix.hyprandroidcommon.utils.perf.HyprPerf;
import com.mirinix.hyprandroidcommon.utils.perf.HyprTimestampType;
import com.mirinix.hyprandroidpinframework.App;
import com.mirinix.hyprandroidpinframework.R;
import com.mirinix.hyprandroidpinframework.ui.activities.HyprPinActivityInterface;

import java.util.ArrayList;

@Keep
public class HyprPinSingleVerifyFragment extends HyprSinglePinFragment {

    /**
     * Built from the runtime class name, so a subclass gets its own tag; it is used only by the
     * error log in getTransactionData.
     */
    private final String logTag47 = "HYPR_PI_".concat(getClass().getSimpleName());
    private TextView titleView;
    private RelativeLayout cancelButton;

    /**
     * movableParent and bottomAnchor are handed to the base class through getMovableParentView and
     * getBottomAnchorView.
     */
    private RelativeLayout movableParent;
    private View bottomAnchor;
    private View pinTextBuffer;

    // Height of the PIN text buffer, measured once it has been laid out
    private int targetHeight;

    /**
     * Data travels in the arguments Bundle under "FragmentDataState" because Android re-creates
     * fragments through the no-arg constructor and keeps their arguments.
     */
    public static HyprPinSingleVerifyFragment newInstance(BaseFragmentData fragmentDataState) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("FragmentDataState", fragmentDataState);
        HyprPinSingleVerifyFragment fragment = new HyprPinSingleVerifyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.hypr_fragment_pin_single_verify;
    }

    @Override
    public int getKeyboardXmlResId() {
        return R.xml.hypr_common_keyboard_view;
    }

    @Override
    public int getKeyboardViewXmlId() {
        return R.id.hypr_keyboard_view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        restoreBundle(savedInstanceState);
        // mPresenter is the base class's field, set on each view creation after the base setup and
        // the state restore.
        mPresenter = new HyprPinSingleVerifyPresenter(this);

        // Each lookup yields null if the layout lacks the id, which is why the later callbacks
        // null-check these fields.
        titleView = view.findViewById(R.id.text_overlay_pin_title);

        cancelButton = view.findViewById(R.id.button_cancel);

        movableParent = view.findViewById(R.id.hypr_pin_layout_movable_parent);

        bottomAnchor = view.findViewById(R.id.hypr_pin_view_bottom_anchor);

        pinTextBuffer = view.findViewById(R.id.hypr_pin_view_pin_entry_text_buffer);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (titleView != null) {
            titleView.setText(R.string.hypr_pin_authentication_title);
        }

        if (cancelButton != null) {
            // The host activity must implement HyprPinActivityInterface, or this cast throws; each
            // resume installs a fresh listener.
            cancelButton.setOnClickListener(new OnClickListenerOnCancel(
                    this, (HyprPinActivityInterface)getBaseActivity()));
        }

        if (pinTextBuffer != null) {
            // Posting defers the read until after the next layout pass, when getMeasuredHeight is
            // meaningful; read here directly, it could still be 0. If the keyboard hides before
            // this runs, targetHeight is still 0 and the buffer animates to 0.
            pinTextBuffer.post(new MeasurePinTextBuffer(this));
        }

        // The timestamp is recorded only when both the host and its base activity are non-null.
        HyprPinActivityInterface pinActivity = (HyprPinActivityInterface) getBaseActivity();
        if (pinActivity != null) {
            HyprBaseActivity baseActivity = pinActivity.getBaseActivity();
            if (baseActivity != null) {
                HyprPerf.getInstance().addTimestamp(baseActivity, HyprTimestampType.SHOW_UI_PIN_AUTH);
                App.isShowDebug(baseActivity, -1L);
            }
        }
    }

    @Override
    public void setViewsOnHideKeyboard() {
        super.setViewsOnHideKeyboard();
        if (pinTextBuffer != null) {
            // Grows the buffer from its current height back to the height measured on resume, over
            // the keyboard's own animation time so the two move together; for example, from 0 to a
            // measured 120 px.
            ValueAnimator anim = ValueAnimator.ofInt(pinTextBuffer.getMeasuredHeight(), targetHeight);
            anim.addUpdateListener(new AddUpdateListenerOnSetViewsOnShowKeyboard2(this));
            anim.setInterpolator(new AccelerateDecelerateInterpolator());
            anim.setDuration(mKeyboard.getKeyboardAnimDuration());
            anim.start();
        }

        // On hide the anchor disappears at once, while on show it returns only after a delay.
        if (bottomAnchor != null) {
            bottomAnchor.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setViewsOnShowKeyboard() {
        super.setViewsOnShowKeyboard();
        if (pinTextBuffer != null) {
            // Collapses the buffer to zero height to make room for the keyboard.
            ValueAnimator anim = ValueAnimator.ofInt(pinTextBuffer.getMeasuredHeight(), 0);
            anim.addUpdateListener(new AddUpdateListenerOnSetViewsOnShowKeyboard(this));
            anim.setInterpolator(new AccelerateDecelerateInterpolator());
            anim.setDuration(mKeyboard.getKeyboardAnimDuration());
            anim.start();
        }

        if (bottomAnchor != null) {
            // The delay equals the keyboard animation duration, so the anchor reappears once the
            // keyboard has finished sliding in; the no-arg Handler posts to the calling thread's
            // looper, here the main thread.
            new Handler().postDelayed(new PostDelayedOnSetViewsOnShowKeyboard(this), mKeyboard.getKeyboardAnimDuration());
        }
    }

    @Override
    public int getPinSize() {
        // Read from the data model on every call; getOneResIdEditTexts calls it twice.
        return ((HyprPinActivityInterface)getBaseActivity()).getDataModel().
                getPinData().getPinSize(getBaseActivity());
    }

    /**
     * There are always at least four ids and at most six, in field order: size 5 gives first to
     * fifth, while size 3 still gives four and size 8 gives six.
     */
    @Override
    public ArrayList<Integer> getOneResIdEditTexts() {
        ArrayList<Integer> r = new ArrayList<>();
        r.add(R.id.hypr_pin_editview_pin_one_first);
        r.add(R.id.hypr_pin_editview_pin_one_second);
        r.add(R.id.hypr_pin_editview_pin_one_third);
        r.add(R.id.hypr_pin_editview_pin_one_fourth);
        if (getPinSize() >= 5) {
            r.add(R.id.hypr_pin_editview_pin_one_fifth);
        }
        if (getPinSize() >= 6) {
            r.add(R.id.hypr_pin_editview_pin_one_sixth);
        }
        return r;
    }

    @Override
    public void setupListenersOnEditText(View view, int viewId) {
        // Each digit field gets its own new focus and click listeners, both of which open the
        // keyboard and move focus.
        HyprStatefullEditText edit = view.findViewById(viewId);
        edit.setOnFocusChangeListener(new OnFocusChangeListenerOnSetupListenersOnEditText(this));
        edit.setOnClickListener(new OnClickListenerOnSetupListenersOnEditText(this));
    }

    @Override
    public View getMovableParentView() {
        return movableParent;
    }

    @Override
    public View getBottomAnchorView() {
        return bottomAnchor;
    }

    @Override
    public String getTagName() {
        return this.getClass().getSimpleName();
    }

    public HyprTransactionData getTransactionData() {
        BaseTlv baseTlv =  ((HyprPinActivityInterface)getBaseActivity()).getDataModel().
                getHyprAuthUserData().getBaseTlv();
        // The non-short-circuit & evaluates both operands, but the body runs only when the TLV
        // exists and the fragment is attached to an activity.
        if ((baseTlv != null) & (getActivity() != null)) {
            String transactionData = baseTlv.getTransContentText(getActivity());
            App.isShowDebug(this.getActivity(), -1L);
            // Null or empty text falls through to the final null without parsing.
            if (!TextUtils.isEmpty(transactionData)) {
                try {
                    return new Gson().fromJson(transactionData, HyprTransactionData.class);
                } catch (JsonSyntaxException e) {
                    // Malformed JSON is logged only when App.isShowRelease allows it, and the
                    // result is null in either case.
                    if (App.isShowRelease(this.getActivity(), 65553L)) {
                        Log.e(logTag47, "getTransactionData() exception: ".concat(String.valueOf(e)));
                    }
                    return null;
                }
            }
        }
        return null;
    }

    private static class OnClickListenerOnCancel implements View.OnClickListener {

        private final HyprPinSingleVerifyFragment hyprPinSingleVerifyFragment;
        private final HyprPinActivityInterface hyprPinActivityInterface;

        OnClickListenerOnCancel(HyprPinSingleVerifyFragment hyprPinSingleVerifyFragment, HyprPinActivityInterface hyprPinActivityInterface) {
            this.hyprPinSingleVerifyFragment = hyprPinSingleVerifyFragment;
            this.hyprPinActivityInterface = hyprPinActivityInterface;
        }

        @Override
        public void onClick(View v) {
            // Delegates to the host activity captured when onResume ran; the stored fragment
            // reference plays no part in cancelling.
            hyprPinActivityInterface.cancelAuthentication(false);
        }
    }

    private static class OnFocusChangeListenerOnSetupListenersOnEditText implements View.OnFocusChangeListener {

        private final HyprPinSingleVerifyFragment hyprPinSingleVerifyFragment;

        OnFocusChangeListenerOnSetupListenersOnEditText(HyprPinSingleVerifyFragment hyprPinSingleVerifyFragment) {
            this.hyprPinSingleVerifyFragment = hyprPinSingleVerifyFragment;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Losing focus does nothing; gaining it opens the keyboard and moves focus from v to
            // the field the base class chooses.
            if (hasFocus) {
                hyprPinSingleVerifyFragment.showKeyboard();
                hyprPinSingleVerifyFragment.setFocus(v,
                        hyprPinSingleVerifyFragment.getOneHyprStatefullEditTextToFocusOn());
            }
        }
    }

    private static class OnClickListenerOnSetupListenersOnEditText implements View.OnClickListener {

        private final HyprPinSingleVerifyFragment hyprPinSingleVerifyFragment;

        OnClickListenerOnSetupListenersOnEditText(HyprPinSingleVerifyFragment hyprPinSingleVerifyFragment) {
            this.hyprPinSingleVerifyFragment = hyprPinSingleVerifyFragment;
        }

        @Override
        public void onClick(View view) {
            // A click on a field that already has focus fires no focus change, so this path
            // reopens the keyboard and takes the source field from the fragment's current focus
            // rather than from the clicked view.
            hyprPinSingleVerifyFragment.showKeyboard();
            hyprPinSingleVerifyFragment.setFocus(
                    hyprPinSingleVerifyFragment.getOneHyprStatefullEditTextFromFocusedOn(),
                    hyprPinSingleVerifyFragment.getOneHyprStatefullEditTextToFocusOn());
        }
    }

    private static class AddUpdateListenerOnSetViewsOnShowKeyboard implements ValueAnimator.AnimatorUpdateListener {

        private final HyprPinSingleVerifyFragment hyprPinSingleVerifyFragment;

        AddUpdateListenerOnSetViewsOnShowKeyboard(HyprPinSingleVerifyFragment hyprPinSingleVerifyFragment) {
            this.hyprPinSingleVerifyFragment = hyprPinSingleVerifyFragment;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            // Writing the height into the layout params each frame and reapplying them makes the
            // buffer re-lay out at every animation step; used by the show animation.
            ViewGroup.LayoutParams params = hyprPinSingleVerifyFragment.pinTextBuffer.getLayoutParams();
            params.height = (Integer) valueAnimator.getAnimatedValue();
            hyprPinSingleVerifyFragment.pinTextBuffer.setLayoutParams(params);
        }
    }

    private static class AddUpdateListenerOnSetViewsOnShowKeyboard2 implements ValueAnimator.AnimatorUpdateListener {

        private final HyprPinSingleVerifyFragment hyprPinSingleVerifyFragment;

        AddUpdateListenerOnSetViewsOnShowKeyboard2(HyprPinSingleVerifyFragment hyprPinSingleVerifyFragment) {
            this.hyprPinSingleVerifyFragment = hyprPinSingleVerifyFragment;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            // Same per-frame resize as the show listener, driving the hide animation back to
            // targetHeight.
            ViewGroup.LayoutParams params = hyprPinSingleVerifyFragment.pinTextBuffer.getLayoutParams();
            params.height = (Integer) valueAnimator.getAnimatedValue();
            hyprPinSingleVerifyFragment.pinTextBuffer.setLayoutParams(params);
        }
    }

    private static class PostDelayedOnSetViewsOnShowKeyboard implements Runnable {

        private final HyprPinSingleVerifyFragment hyprPinSingleVerifyFragment;

        PostDelayedOnSetViewsOnShowKeyboard(HyprPinSingleVerifyFragment hyprPinSingleVerifyFragment) {
            this.hyprPinSingleVerifyFragment = hyprPinSingleVerifyFragment;
        }

        @Override
        public void run() {
            // Reads the fragment's field when the delay expires, not when the runnable was posted.
            hyprPinSingleVerifyFragment.bottomAnchor.setVisibility(View.VISIBLE);
        }
    }

    private static class MeasurePinTextBuffer implements Runnable {

        private final HyprPinSingleVerifyFragment hyprPinSingleVerifyFragment;

        MeasurePinTextBuffer(HyprPinSingleVerifyFragment hyprPinSingleVerifyFragment) {
            this.hyprPinSingleVerifyFragment = hyprPinSingleVerifyFragment;
        }

        @Override
        public void run() {
            // Stored for setViewsOnHideKeyboard, which restores the buffer to this height.
            hyprPinSingleVerifyFragment.targetHeight = hyprPinSingleVerifyFragment.pinTextBuffer.getMeasuredHeight();
        }
    }
}
