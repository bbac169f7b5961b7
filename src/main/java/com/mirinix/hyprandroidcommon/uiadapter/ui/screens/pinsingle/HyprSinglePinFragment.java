/*
 * Drives a PIN entry screen built from one single-character field per digit, each observed by its
 * own PinTextWatcher. A typed digit is appended to the shared pin string, the field's text is
 * replaced by "*", and focus moves to the field at index pin.length(), while the previous field is
 * made non-focusable. When the last digit lands, the pin and a reset Runnable go to the presenter.
 * Deletes shorten pin and move focus back, and resetPins rebuilds the watchers while the resetting
 * flag makes the watchers and setFocus ignore the changes it causes.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.screens.pinsingle;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.uiadapter.ui.views.HyprStatefullEditText;
import com.mirinix.hyprandroidcommon.uiadapter.ui.views.keyboard.HyprKeyboardView;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.core.view.ViewCompat;
import unnamed.NavArgsBundleHelper;

@Keep
public abstract class HyprSinglePinFragment extends HyprKeyboardPinFragment {
    private final String logTag12 = "HYPR_CM_".concat(getClass().getSimpleName());

    protected HyprSinglePinPresenter mPresenter;

    private View rootView;

    private ArrayList<PinTextWatcher> textWatchers;
    private ArrayList<HyprStatefullEditText> pinEditTexts;

    /**
     * While true, every watcher ignores text changes and setFocus only clears focus; resetPins
     * raises it around its own edits and onResume lowers it.
     */
    private boolean resetting;
    /**
     * Digits entered so far, in field order, so its length is the index of the next field to fill;
     * it is set to "" in onViewCreated and resetPins.
     */
    private String pin;

    public abstract ArrayList<Integer> getOneResIdEditTexts();

    public abstract void setupListenersOnEditText(View rootView, int resIdEditText);

    @Override
    public String getTagName() {
        return getClass().getSimpleName();
    }

    /**
     * Falls back to Color.BLACK when the fragment has no context, as when it is not attached.
     */
    public int getColorPinFocusedLine() {
        return getContext() != null ? getContext().getResources().getColor(R.color.hyprColorPinFocusedLine) : Color.BLACK;
    }

    public int getColorPinNotFocusedLine() {
        return getContext() != null ? getContext().getResources().getColor(R.color.hyprColorPinNotFocusedLine) : Color.BLACK;
    }

    /**
     * Field order follows the id list, so the list defines digit positions; ids not found under
     * rootView are skipped, and found fields are made visible.
     */
    public ArrayList<HyprStatefullEditText> createHyprStatefullEditTextsViews(View rootView, ArrayList<Integer> allEditTextIds) {
        ArrayList<HyprStatefullEditText> allEditTexts = new ArrayList<>();

        for(int editTextId : allEditTextIds) {
            HyprStatefullEditText viewEditText = rootView.findViewById(editTextId);
            if(viewEditText != null) {
                allEditTexts.add(viewEditText);
                viewEditText.setVisibility(View.VISIBLE);
            }
        }

        return allEditTexts;
    }

    /**
     * Creates one watcher per index from 0 to getPinSize() - 1, so a non-empty field list needs at
     * least getPinSize() entries or get throws; an empty list gives no watchers. The attach and
     * remove methods below index the same way.
     */
    public ArrayList<PinTextWatcher> createOneTextWatchers(ArrayList<HyprStatefullEditText> pinEditTexts) {
        ArrayList<PinTextWatcher> allTextWatchers = new ArrayList<>();
        if(pinEditTexts.size() > 0) {
            for (int f = 0; f < getPinSize(); f++) {
                PinTextWatcher pinFieldTextWatch = new PinTextWatcher(pinEditTexts.get(f));
                allTextWatchers.add(pinFieldTextWatch);
            }
        }

        return allTextWatchers;
    }

    public void setupHyprStatefullEditTextOneTextWatcher(ArrayList<HyprStatefullEditText> pinEditTexts, ArrayList<PinTextWatcher> pinTextWatchers) {
        if(pinEditTexts.size() > 0) {
            for (int f = 0; f < getPinSize(); f++) {
                pinEditTexts.get(f).addTextChangedListener(pinTextWatchers.get(f));
            }
        }
    }

    public void removeHyprStatefullEditTextOneTextWatcher(ArrayList<HyprStatefullEditText> pinEditTexts, ArrayList<PinTextWatcher> pinTextWatchers) {
        if(pinEditTexts.size() > 0) {
            for (int f = 0; f < getPinSize(); f++) {
                pinEditTexts.get(f).removeTextChangedListener(pinTextWatchers.get(f));
            }
        }
    }

    public HyprStatefullEditText getFirstHyprStatefullEditText() {
        return pinEditTexts.get(0);
    }

    public HyprStatefullEditText getLastHyprStatefullEditText() {
        return pinEditTexts.get(getPinSize() - 1);
    }

    public HyprStatefullEditText getOneHyprStatefullEditTextFromFocusedOn() {
        if(pin.length() > 1) return pinEditTexts.get(pin.length() - 1);
        return null;
    }

    /**
     * Returns the next empty field while the pin is short, e.g. pin "12" with size 4 gives index
     * 2; once the pin is full it returns the last field.
     */
    public HyprStatefullEditText getOneHyprStatefullEditTextToFocusOn() {
        if(pin.length() < getPinSize()) return pinEditTexts.get(pin.length());
        return pinEditTexts.get(pin.length() - 1);
    }

    /**
     * Moves focus to the given field. Returns true when the pin is already complete.
     */
    public boolean setFocus(View editText, View lastEditText) {
        // During a reset, focus is only cleared and false is returned.
        if(! resetting) {
            // A null editText also yields true, so true does not by itself mean the pin is full.
            if(editText != null && pin.length() != getPinSize()) {
                // Making the previous field non-focusable leaves a single field able to take
                // input.
                if(lastEditText != null) {
                    lastEditText.setFocusable(false);
                    lastEditText.setFocusableInTouchMode(false);
                }

                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();

                ViewCompat.setBackgroundTintList(editText, ColorStateList.valueOf(getColorPinFocusedLine()));
                return false;
            } else return true;
        } else editText.clearFocus();
        return false;
    }

    @Override
    public void onDelete(EditText editText) {
        ViewCompat.setBackgroundTintList(editText, ColorStateList.valueOf(getColorPinNotFocusedLine()));

        // The last field still holds a digit: clear it in place and keep focus there
        if(editText.getId() == getLastHyprStatefullEditText().getId()
                && getLastHyprStatefullEditText().getText() != null
                && getLastHyprStatefullEditText().getText().length() > 0) {
            // Clearing through setText does not change pin: the watcher sees an empty change, sets
            // skipNext, and neither appends nor moves focus, so pin is shortened by hand below.
            getLastHyprStatefullEditText().setText("");

            // Only a non-empty pin is passed to trimEnd, so a delete on an empty pin leaves it as
            // "".
            String currentPin = pin;
            if(!TextUtils.isEmpty(currentPin) && currentPin.length() > 0) {
                currentPin = NavArgsBundleHelper.trimEnd(currentPin, 1, 0);
            }
            pin = currentPin;

            setFocus(editText, null);
            return;
        }

        String currentPin = pin;
        if(!TextUtils.isEmpty(currentPin) && currentPin.length() > 0) {
            currentPin = NavArgsBundleHelper.trimEnd(currentPin, 1, 0);
        }
        pin = currentPin;

        // After the trim, index pin.length() is the field of the digit just removed. Example with
        // size 4: pin "12" with focus on empty field 2 gives pin "1" and index 1, which is cleared
        // and refocused, while setFocus makes the deleting field non-focusable.
        HyprStatefullEditText hyprStatefullEditTextToFocusOn = getOneHyprStatefullEditTextToFocusOn();
        hyprStatefullEditTextToFocusOn.setText("");
        hyprStatefullEditTextToFocusOn.setFocusable(true);
        hyprStatefullEditTextToFocusOn.setFocusableInTouchMode(true);
        setFocus(hyprStatefullEditTextToFocusOn, editText);
    }

    /**
     * Masks its field in two passes. The user's change appends the digit to pin and writes "*",
     * and the nested change caused by that write moves focus on. Because setText("*") re-enters
     * afterTextChanged before it returns, the nested pass has already set pinFull when the outer
     * pass checks it.
     */
    public final class PinTextWatcher implements TextWatcher {
        private final String logTag = "HYPR_CM_" + PinTextWatcher.class.getSimpleName();
        private HyprSinglePinFragment fragment = HyprSinglePinFragment.this;

        private final HyprStatefullEditText editText;
        /**
         * True when the next change is expected from the user; false while the watcher's own "*"
         * or "" write is being handled.
         */
        private boolean pendingMask;
        /**
         * Marks an emptying change so that the follow-up pass switches back without moving focus.
         */
        private boolean skipNext;
        /**
         * Set when a change must be ignored; afterTextChanged consumes it by resetting it and
         * returning.
         */
        private boolean suppressed;
        private boolean detached;
        /**
         * Result of setFocus in the nested pass; true once the field just filled was the last one
         * needed.
         */
        private boolean pinFull;

        public PinTextWatcher(HyprStatefullEditText editText) {
            super();

            this.editText = editText;
            pendingMask = true;
            skipNext = false;
            suppressed = false;
            detached = false;
            pinFull = false;
        }

        public final void disable() {
            detached = true;
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // No-op
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int number, int after) {
            if(detached) return;
            if(isResetting(fragment)) return;
            // The watcher's own "*" write leaves pin unchanged.
            if(s.toString().equals("*")) return;

            // Text longer than one character is ignored, and pin is not extended.
            if (s.length() > 1) {
                suppressed = true;
                return;
            } else if(pendingMask) {
                // A digit is appended only while pin is shorter than getPinSize(), so input after
                // a full pin is suppressed; an empty change sets skipNext instead.
                if(!TextUtils.isEmpty(s))
                    if(getPin().length() < getPinSize())
                        setPin(fragment, getPin().concat(String.valueOf(s.charAt(0))));
                    else suppressed = true;
                else
                    skipNext = true;
                return;
            }

        }

        @Override
        public final void afterTextChanged(Editable s) {
            if(detached || isResetting(fragment)) {
                suppressed = false;
                return;
            } else if(suppressed) {
                suppressed = false;
                return;
            }

            if(pendingMask) {
                editText.setNextFocusStateIncomplete(true);

                pendingMask = false;
                if(skipNext) {
                    editText.setText("");
                    return;
                }

                editText.setTextColor(fragment.getColorPinFocusedLine());
                // Re-enters this watcher: onTextChanged skips "*", and the nested
                // afterTextChanged, with pendingMask now false, takes the else branch and moves
                // focus.
                editText.setText("*");

                // Example with size 4: the fourth digit makes pin length 4, setFocus in the nested
                // pass returns true, and the pin is handed off here.
                if (pinFull) fragment.onPinEntryComplete();

                return;
            } else {
                pendingMask = true;
                if(skipNext) skipNext = false;
                else {
                    HyprStatefullEditText hyprStatefullEditTextToFocusOn = fragment.getOneHyprStatefullEditTextToFocusOn();
                    // Focus moves to the field at index pin.length(), and the field just masked is
                    // made non-focusable.
                    pinFull = fragment.setFocus(hyprStatefullEditTextToFocusOn, editText);
                }

                editText.setNextFocusStateIncomplete(false);
            }

        }
    }

    public void setPresenter(HyprSinglePinPresenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * The presenter decides whether and when to run the Runnable; until it does, the fields keep
     * their masked digits.
     */
    public void onPinEntryComplete() {
        final HyprSinglePinFragment fragment = this;

        Runnable onSuccess = new Runnable() {
            @Override
            public final void run() {
                fragment.resetPins();
            }
        };

        this.mPresenter.onPinEntryComplete(getPin(), onSuccess);
    }

    public void setDefaultColor() {
        final Iterator<HyprStatefullEditText> pinFieldsForColor = pinEditTexts.iterator();
        while(pinFieldsForColor.hasNext()) {
            HyprStatefullEditText fillit = pinFieldsForColor.next();
            ViewCompat.setBackgroundTintList(fillit, ColorStateList.valueOf(getColorPinNotFocusedLine()));
        }
    }

    /**
     * Order matters: resetting is raised first so the watchers ignore the setText("") calls below,
     * the old watchers are disabled and detached, and fresh ones replace them before focus returns
     * to the first field.
     */
    public void resetPins() {
        resetting = true;
        pin = "";

        for (PinTextWatcher item : textWatchers) {
            item.disable();
        }

        removeHyprStatefullEditTextOneTextWatcher(pinEditTexts, textWatchers);

        for(PinTextWatcher theTextWatcher1 : textWatchers) {
            if(theTextWatcher1 != null) theTextWatcher1 = null;
            theTextWatcher1 = null;
        }

        textWatchers = null;

        Iterator<HyprStatefullEditText> pinFieldsForReset = pinEditTexts.iterator();
        while(pinFieldsForReset.hasNext()) {
            HyprStatefullEditText fillit = pinFieldsForReset.next();
            fillit.setText("");
        }

        // New watchers start with pendingMask true and pinFull false, so state left over from the
        // last entry cannot fire onPinEntryComplete again.
        textWatchers = createOneTextWatchers(pinEditTexts);
        setupHyprStatefullEditTextOneTextWatcher(pinEditTexts, textWatchers);

        setDefaultColor();

        // Every field is made non-focusable, then only the first is re-enabled, focused and
        // tinted.
        final Iterator<HyprStatefullEditText> pinFields = pinEditTexts.iterator();
        while(pinFields.hasNext()) {
            HyprStatefullEditText unfocus = pinFields.next();
            unfocus.setFocusable(false);
            unfocus.setFocusableInTouchMode(false);
        }

        getFirstHyprStatefullEditText().setFocusable(true);
        getFirstHyprStatefullEditText().setFocusableInTouchMode(true);
        getFirstHyprStatefullEditText().requestFocus();
        ViewCompat.setBackgroundTintList(getFirstHyprStatefullEditText(),
                ColorStateList.valueOf(getColorPinFocusedLine()));

        resetting = false;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Lowered on every resume, so the watchers and setFocus react to input again.
        resetting = false;

        if(mPresenter == null && getContext() != null && App.isShowDebug(getContext(), -1L)) {
            Log.e(logTag12, "No presenter set with setPresenter in extended class before this onResume was called.");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        restoreBundle(savedInstanceState);

        rootView = view;

        // Fields must be collected before the tint, listener and watcher setup that follow, since
        // all of them iterate pinEditTexts; rootView is assigned first because the listener setup
        // passes it on.
        pinEditTexts = createHyprStatefullEditTextsViews(view, getOneResIdEditTexts());
        mKeyboardView = (HyprKeyboardView) rootView.findViewById(getKeyboardViewXmlId());

        setDefaultColor();

        setupHyprStatefullEditTextOneListeners(pinEditTexts);
        textWatchers = createOneTextWatchers(pinEditTexts);
        setupHyprStatefullEditTextOneTextWatcher(pinEditTexts, textWatchers);


        pin = "";


    }

    public void setupHyprStatefullEditTextOneListeners(ArrayList<HyprStatefullEditText> pinEditTexts) {
        if(pinEditTexts.size() > 0) {
            for (int f = 0; f < getPinSize(); f++) {
                HyprStatefullEditText pinEditText = pinEditTexts.get(f);
                setupListenersOnEditText(rootView, pinEditText.getId());
            }
        }
    }

    /**
     * PinTextWatcher uses these static accessors to read resetting and to set pin.
     */
    public static boolean isResetting(HyprSinglePinFragment fragment){
        return fragment.resetting;
    }

    public static String peekPin(HyprSinglePinFragment fragment){
        return fragment.pin;
    }

    public static String setPin(HyprSinglePinFragment fragment, String value){
        fragment.pin = value;
        return value;
    }

    public String getPin(){
        return pin;
    }

}
