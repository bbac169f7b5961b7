/*
 * Runs a two-row PIN screen: the user types a PIN into the first row of fields and repeats it in
 * the second row, and the typed characters build up in pinOne and pinTwo. Each field gets a
 * OneTextWatcher or a TwoTextWatcher. The watcher appends the typed character to the matching
 * string, replaces the field text with "*", and then moves focus through setFocus to the field
 * chosen by getHyprStatefullEditTextToFocusOn. Each confirmation character is checked against
 * pinOne at the same position; in the default stop mode a mismatch is cleared and reported through
 * showWrongPinLayout instead of being stored. onViewCreated must run before any typing, since it
 * finds the fields, attaches the watchers and sets both strings to empty. resetPins and onDelete
 * rewind this shared state, and the resetting flag tells the watchers to ignore the text changes
 * that the fragment makes itself.
 */
package com.mirinix.hyprandroidpinframework.ui.screens.pinentry.pindouble;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Keep;
import androidx.core.view.ViewCompat;

import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.pinsingle.HyprKeyboardPinFragment;
import com.mirinix.hyprandroidcommon.uiadapter.ui.views.HyprStatefullEditText;
import com.mirinix.hyprandroidpinframework.App;
import com.mirinix.hyprandroidpinframework.R;
import com.mirinix.hyprandroidpinframework.ui.activities.HyprPinActivityInterface;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Subclasses supply the resource ids of both rows, the per-field listener setup and the presenter.
 */
@Keep
public abstract class HyprDoublePinFragment extends HyprKeyboardPinFragment {

    /**
     * Built from the runtime class name, so each concrete screen logs under its own tag.
     */
    private final String logTag = "HYPR_PI_".concat(this.getClass().getSimpleName());
    /**
     * Expected to be set through setPresenter before onResume; onPinEntryComplete calls it
     * directly.
     */
    public HyprDoublePinPresenter mPresenter;
    /**
     * Root view from onViewCreated, passed to the subclass listener hooks together with each field
     * id.
     */
    View rootView;
    /**
     * First PIN typed so far; the watchers only append to it while it is shorter than
     * getPinSize().
     */
    private String pinOne;
    /**
     * Confirmation typed so far; in stop mode each character equals the character of pinOne at the
     * same index.
     */
    private String pinTwo;
    /**
     * Fields found in the layout, in the order of getOneResIdEditTexts; index i shows character i
     * of pinOne.
     */
    private ArrayList<HyprStatefullEditText> pinOneEditTexts;
    private ArrayList<HyprStatefullEditText> pinTwoEditTexts;
    /**
     * One watcher per field index, rebuilt by resetPins so that their internal flags start over.
     */
    private ArrayList<OneTextWatcher> oneTextWatchers;
    private ArrayList<TwoTextWatcher> twoTextWatchers;
    /**
     * Set while resetPins runs; the watchers and setFocus return early while it is true, so
     * clearing the fields neither changes the pins nor moves focus.
     */
    private boolean resetting;

    public HyprDoublePinFragment() {
    }

    /**
     * These static accessors give the inner watcher classes read and write access to the pin
     * strings; the setters return the value they store.
     */
    public static String getPinOne(HyprDoublePinFragment hyprDoublePinFragment) {
        return hyprDoublePinFragment.pinOne;
    }

    public static boolean isResetting(HyprDoublePinFragment hyprDoublePinFragment) {
        return hyprDoublePinFragment.resetting;
    }

    public static String getPinTwo(HyprDoublePinFragment hyprDoublePinFragment) {
        return hyprDoublePinFragment.pinTwo;
    }

    public static int getPinSizeOf(HyprDoublePinFragment hyprDoublePinFragment) {
        return hyprDoublePinFragment.getPinSize();
    }

    public static int getFragmentPinSize(HyprDoublePinFragment hyprDoublePinFragment) {
        return hyprDoublePinFragment.getPinSize();
    }

    public static String setPinOne(HyprDoublePinFragment hyprDoublePinFragment, String str) {
        hyprDoublePinFragment.pinOne = str;
        return str;
    }

    public static String setPinTwo(HyprDoublePinFragment hyprDoublePinFragment, String str) {
        hyprDoublePinFragment.pinTwo = str;
        return str;
    }

    public abstract ArrayList<Integer> getOneResIdEditTexts();

    /**
     * Looks up each id under view, keeps only the fields that exist and makes them visible;
     * missing ids are skipped, so the result can be shorter than the id list.
     */
    public ArrayList<HyprStatefullEditText> createHyprStatefullEditTextsViews(View view, ArrayList<Integer> arrayList) {
        ArrayList<HyprStatefullEditText> arrayList2 = new ArrayList<>();
        Iterator<Integer> it = arrayList.iterator();
        while (it.hasNext()) {
            HyprStatefullEditText hyprStatefullEditText = (HyprStatefullEditText) view.findViewById(it.next().intValue());
            if (hyprStatefullEditText != null) {
                arrayList2.add(hyprStatefullEditText);
                hyprStatefullEditText.setVisibility(View.VISIBLE);
            }
        }
        return arrayList2;
    }

    /**
     * Builds one watcher per index from 0 to getPinSize()-1. An empty field list yields no
     * watchers, while a non-empty list must hold at least getPinSize() fields or get(i) throws
     * IndexOutOfBoundsException.
     */
    public ArrayList<OneTextWatcher> createOneTextWatchers(ArrayList<HyprStatefullEditText> arrayList) {
        ArrayList<OneTextWatcher> arrayList2 = new ArrayList<>();
        if (arrayList.size() > 0) {
            for (int i = 0; i < getPinSize(); i++) {
                arrayList2.add(new OneTextWatcher(arrayList.get(i)));
            }
        }
        return arrayList2;
    }

    /**
     * Same indexing rule as createOneTextWatchers, applied to the confirmation row.
     */
    public ArrayList<TwoTextWatcher> createTwoTextWatchers(ArrayList<HyprStatefullEditText> arrayList) {
        ArrayList<TwoTextWatcher> arrayList2 = new ArrayList<>();
        if (arrayList.size() > 0) {
            int i = 0;
            while (i < getPinSize()) {
                arrayList2.add(new TwoTextWatcher(arrayList.get(i)));
                i++;
            }
        }
        return arrayList2;
    }

    public abstract ArrayList<Integer> getTwoResIdEditTexts();

    /**
     * Requires the first row to hold at least one field.
     */
    public HyprStatefullEditText getFirstHyprStatefullEditText() {
        return this.pinOneEditTexts.get(0);
    }

    public abstract void setupListenersOnEditTextOne(View view, int id);

    public abstract void setupListenersOnEditTextTwo(View view, int id);

    /**
     * Returns the field holding the most recently entered character, or null while pinOne is
     * empty. With a PIN size of 4: pinOne "12" gives first-row field 1; pinOne "1234" with pinTwo
     * empty gives first-row field 3; pinTwo "12" gives second-row field 1; a full pinTwo "1234"
     * gives second-row field 2.
     */
    public HyprStatefullEditText getHyprStatefullEditTextFromFocusedOn() {
        if (getPinOneSize() == 0) {
            return null;
        }
        if (getPinOneSize() <= getPinSize() && getPinTwoSize() < 1) {
            return this.pinOneEditTexts.get(getPinOneSize() - 1);
        }
        if (getPinTwoSize() < getPinSize()) {
            return this.pinTwoEditTexts.get(getPinTwoSize() - 1);
        }
        if (getPinTwoSize() == getPinSize()) {
            return this.pinTwoEditTexts.get(getPinTwoSize() - 2);
        }
        return null;
    }

    /**
     * Picks the next empty field: the first row until pinOne is full, then the second row, and the
     * last confirmation field once both are full. With a PIN size of 4, pinOne "12" gives
     * first-row field 2, and pinOne "1234" with pinTwo "1" gives second-row field 1.
     */
    public HyprStatefullEditText getHyprStatefullEditTextToFocusOn() {
        if (getPinOneSize() < getPinSize()) {
            return this.pinOneEditTexts.get(getPinOneSize());
        }
        if (getPinTwoSize() < getPinSize()) {
            return this.pinTwoEditTexts.get(getPinTwoSize());
        }
        return this.pinTwoEditTexts.get(getPinTwoSize() - 1);
    }

    /**
     * Indexes by getPinSize(), so the second row must hold at least that many fields.
     */
    public HyprStatefullEditText getLastHyprStatefullEditText() {
        return this.pinTwoEditTexts.get(getPinSize() - 1);
    }

    /**
     * Both size getters call length() on the pin strings, which stay null until onViewCreated
     * assigns them.
     */
    public int getPinOneSize() {
        return this.pinOne.length();
    }

    public int getPinTwoSize() {
        return this.pinTwo.length();
    }

    @Override
    public String getTagName() {
        return getClass().getSimpleName();
    }

    public void hideWrongPinLayout() {
    }

    /**
     * Stop mode is the default: a confirmation character that differs from pinOne is cleared and
     * not stored. A subclass that returns false stores it anyway, tints the field with the
     * wrong-line colour, and shows the wrong-PIN layout only when both strings have the same
     * length and differ.
     */
    public boolean isStopForInvalidMode() {
        return true;
    }

    /**
     * Handles a backspace on editText by dropping the last stored character and returning focus to
     * the field that held it.
     */
    @Override
    public void onDelete(EditText editText) {
        // Every deletion first leaves the match state and dims editText, before the pins are
        // rewound.
        setPinNotMatchStateView();
        ViewCompat.setBackgroundTintList(editText, ColorStateList.valueOf(editText.getContext().getResources().getColor(R.color.hyprColorPinNotFocusedLine)));
        // The last confirmation field still shows its character here, which happens when pinTwo is
        // full. That field is cleared, pinTwo loses one character, and focus stays on the same
        // field.
        if (editText.getId() == getLastHyprStatefullEditText().getId()
                && getLastHyprStatefullEditText().getText() != null
                && getLastHyprStatefullEditText().getText().length() > 0) {
            getLastHyprStatefullEditText().setText("");
            String str = this.pinTwo;
            if (!TextUtils.isEmpty(str) && str.length() > 0) {
                str = str.substring(0, str.length() - 1);
            }
            this.pinTwo = str;
            setFocus(editText, null);
            return;
        }
        // The confirmation row is rewound first, and the first row only once pinTwo is empty; when
        // both are empty nothing is removed and the target below is first-row field 0.
        if (getPinTwoSize() > 0) {
            String str3 = this.pinTwo;
            if (!TextUtils.isEmpty(str3) && str3.length() > 0) {
                str3 = str3.substring(0, str3.length() - 1);
            }
            this.pinTwo = str3;
        } else {
            String str2 = this.pinOne;
            if (!TextUtils.isEmpty(str2) && str2.length() > 0) {
                str2 = str2.substring(0, str2.length() - 1);
            }
            this.pinOne = str2;
        }
        // After the removal, the focus target is the field whose character was just removed. With
        // a PIN size of 4, pinOne "1234" and pinTwo "12", pinTwo becomes "1", second-row field 1
        // is cleared and focused, and setFocus makes editText non-focusable.
        HyprStatefullEditText hyprStatefullEditTextToFocusOn = getHyprStatefullEditTextToFocusOn();
        hyprStatefullEditTextToFocusOn.setText("");
        hyprStatefullEditTextToFocusOn.setFocusable(true);
        hyprStatefullEditTextToFocusOn.setFocusableInTouchMode(true);
        setFocus(hyprStatefullEditTextToFocusOn, editText);
    }

    /**
     * getBaseActivity() must implement HyprPinActivityInterface, or the cast throws
     * ClassCastException.
     */
    public void onPinEntryComplete() {
        this.mPresenter.onPinEntryComplete((HyprPinActivityInterface) getBaseActivity(), this.pinOne, this.pinTwo);
    }

    public void onPinOneSetToPinTwoSet() {
    }

    public void onPinTwoSetToPinOneSet() {
    }

    @Override
    public void onResume() {
        super.onResume();
        this.resetting = false;
        // Without a presenter it only logs an error, and only when App.isShowRelease returns true
        // for this activity.
        if (this.mPresenter != null) {
            return;
        }
        if (getActivity() != null && App.isShowRelease(getActivity(), 65553L)) {
            Log.e(this.logTag, "No presenter set with setPresenter in extended class before this onResume was called.");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        restoreBundle(bundle);
        this.rootView = view;
        // The fields are looked up first because setDefaultColor and the listener and watcher
        // setup all iterate over these lists.
        ArrayList<Integer> oneResIdEditTexts = getOneResIdEditTexts();
        ArrayList<Integer> twoResIdEditTexts = getTwoResIdEditTexts();
        this.pinOneEditTexts = createHyprStatefullEditTextsViews(view, oneResIdEditTexts);
        this.pinTwoEditTexts = createHyprStatefullEditTextsViews(view, twoResIdEditTexts);
        setDefaultColor();
        setupHyprStatefullEditTextOneListeners(this.pinOneEditTexts);
        this.oneTextWatchers = createOneTextWatchers(this.pinOneEditTexts);
        setupHyprStatefullEditTextOneTextWatcher(this.pinOneEditTexts, this.oneTextWatchers);
        setupHyprStatefullEditTextTwoListeners(this.pinTwoEditTexts);
        this.twoTextWatchers = createTwoTextWatchers(this.pinTwoEditTexts);
        setupHyprStatefullEditTextTwoTextWatcher(this.pinTwoEditTexts, this.twoTextWatchers);
        setPinNotMatchStateView();
        // Both pins start empty each time the view is created; the size getters depend on this.
        this.pinOne = "";
        this.pinTwo = "";
    }

    /**
     * Detaches watcher i from field i for each index below getPinSize(), skipping null fields; an
     * empty field list does nothing.
     */
    public void removeHyprStatefullEditTextOneTextWatcher(ArrayList<HyprStatefullEditText> arrayList, ArrayList<OneTextWatcher> arrayList2) {
        if (arrayList.size() <= 0) {
            return;
        }
        int i = 0;
        while (i < getPinSize()) {
            if (arrayList.get(i) != null) {
                arrayList.get(i).removeTextChangedListener(arrayList2.get(i));
            }
            i++;
        }
    }

    /**
     * Same as the first-row version, for the confirmation row.
     */
    public void removeHyprStatefullEditTextTwoTextWatcher(ArrayList<HyprStatefullEditText> arrayList, ArrayList<TwoTextWatcher> arrayList2) {
        if (arrayList.size() <= 0) {
            return;
        }
        int i = 0;
        while (i < getPinSize()) {
            if (arrayList.get(i) != null) {
                arrayList.get(i).removeTextChangedListener(arrayList2.get(i));
            }
            i++;
        }
    }

    /**
     * Rewinds the screen to an empty first field. resetting is raised first, and the old watchers
     * are suppressed and detached, so the callbacks fired by the setText("") calls below change
     * nothing.
     */
    public void resetPins() {
        this.resetting = true;
        this.pinOne = "";
        this.pinTwo = "";
        for (OneTextWatcher oneTextWatcher : this.oneTextWatchers) {
            oneTextWatcher.setSuppressed(true);
        }
        Iterator<TwoTextWatcher> it = this.twoTextWatchers.iterator();
        while (it.hasNext()) {
            it.next().setSuppressed(true);
        }
        removeHyprStatefullEditTextOneTextWatcher(this.pinOneEditTexts, this.oneTextWatchers);
        removeHyprStatefullEditTextTwoTextWatcher(this.pinTwoEditTexts, this.twoTextWatchers);
        Iterator<OneTextWatcher> it2 = this.oneTextWatchers.iterator();
        while (it2.hasNext()) {
            it2.next();
        }
        this.oneTextWatchers = null;
        Iterator<TwoTextWatcher> it3 = this.twoTextWatchers.iterator();
        while (it3.hasNext()) {
            it3.next();
        }
        this.twoTextWatchers = null;
        Iterator<HyprStatefullEditText> it4 = this.pinOneEditTexts.iterator();
        while (it4.hasNext()) {
            HyprStatefullEditText next = it4.next();
            if (next != null) {
                next.setText("");
            }
        }
        Iterator<HyprStatefullEditText> it5 = this.pinTwoEditTexts.iterator();
        while (it5.hasNext()) {
            HyprStatefullEditText next2 = it5.next();
            if (next2 != null) {
                next2.setText("");
            }
        }
        // Fresh watchers start with their initial flags, so no half-finished masking or mismatch
        // state carries into the new entry.
        this.oneTextWatchers = createOneTextWatchers(this.pinOneEditTexts);
        this.twoTextWatchers = createTwoTextWatchers(this.pinTwoEditTexts);
        setupHyprStatefullEditTextOneTextWatcher(this.pinOneEditTexts, this.oneTextWatchers);
        setupHyprStatefullEditTextTwoTextWatcher(this.pinTwoEditTexts, this.twoTextWatchers);
        setDefaultColor();
        // Every field is made non-focusable, and then only the first one is made focusable,
        // focused and tinted with the entry-success colour.
        Iterator<HyprStatefullEditText> it6 = this.pinOneEditTexts.iterator();
        while (it6.hasNext()) {
            HyprStatefullEditText next3 = it6.next();
            if (next3 != null) {
                next3.setFocusable(false);
                next3.setFocusableInTouchMode(false);
            }
        }
        Iterator<HyprStatefullEditText> it7 = this.pinTwoEditTexts.iterator();
        while (it7.hasNext()) {
            HyprStatefullEditText next4 = it7.next();
            if (next4 != null) {
                next4.setFocusable(false);
                next4.setFocusableInTouchMode(false);
            }
        }
        HyprStatefullEditText firstHyprStatefullEditText = getFirstHyprStatefullEditText();
        firstHyprStatefullEditText.setFocusable(true);
        firstHyprStatefullEditText.setFocusableInTouchMode(true);
        getFirstHyprStatefullEditText().requestFocus();
        HyprStatefullEditText firstHyprStatefullEditText2 = getFirstHyprStatefullEditText();
        ViewCompat.setBackgroundTintList(firstHyprStatefullEditText2, ColorStateList.valueOf(getFirstHyprStatefullEditText().getContext().getResources().getColor(R.color.hyprPinColorEntrySuccess)));
        // From here on the watchers react to text changes again.
        this.resetting = false;
    }

    /**
     * Tints every field of both rows with the not-focused line colour, skipping null entries.
     */
    public void setDefaultColor() {
        for (HyprStatefullEditText hyprStatefullEditText : this.pinOneEditTexts) {
            if (hyprStatefullEditText != null) {
                ViewCompat.setBackgroundTintList(hyprStatefullEditText, ColorStateList.valueOf(hyprStatefullEditText.getContext().getResources().getColor(R.color.hyprColorPinNotFocusedLine)));
            }
        }
        Iterator<HyprStatefullEditText> it = this.pinTwoEditTexts.iterator();
        while (it.hasNext()) {
            HyprStatefullEditText next = it.next();
            if (next != null) {
                ViewCompat.setBackgroundTintList(next, ColorStateList.valueOf(next.getContext().getResources().getColor(R.color.hyprColorPinNotFocusedLine)));
            }
        }
    }

    /**
     * Moves focus from view2 to view. While resetting it only clears focus on view. When view is
     * null or pinTwo is full it calls setPinMatchStateView and leaves focus alone. Otherwise view2
     * loses focusability and view takes focus with the focused-line tint.
     */
    public void setFocus(View view, View view2) {
        if (this.resetting) {
            view.clearFocus();
            return;
        }
        if (view == null || getPinTwoSize() == getPinSize()) {
            setPinMatchStateView();
            return;
        }
        if (view2 != null) {
            view2.setFocusable(false);
            view2.setFocusableInTouchMode(false);
        }
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(view.getContext().getResources().getColor(R.color.hyprColorPinFocusedLine)));
    }

    public void setPinMatchStateView() {
    }

    public void setPinNotMatchStateView() {
    }

    public void setPresenter(HyprDoublePinPresenter hyprDoublePinPresenter) {
        this.mPresenter = hyprDoublePinPresenter;
    }

    /**
     * Calls the subclass hook once per index below getPinSize() with rootView and the field id; a
     * non-empty list needs at least getPinSize() fields.
     */
    public void setupHyprStatefullEditTextOneListeners(ArrayList<HyprStatefullEditText> arrayList) {
        if (arrayList.size() <= 0) {
            return;
        }
        int i = 0;
        while (i < getPinSize()) {
            setupListenersOnEditTextOne(this.rootView, arrayList.get(i).getId());
            i++;
        }
    }

    /**
     * Attaches watcher i to field i, so the watcher list must be index-aligned with the field
     * list, as createOneTextWatchers builds it.
     */
    public void setupHyprStatefullEditTextOneTextWatcher(ArrayList<HyprStatefullEditText> arrayList, ArrayList<OneTextWatcher> arrayList2) {
        int i = 0;
        if (arrayList.size() > 0) {
            while (i < getPinSize()) {
                if (arrayList.get(i) != null) {
                    arrayList.get(i).addTextChangedListener(arrayList2.get(i));
                }
                i++;
            }
        }
    }

    /**
     * Same as the first-row listener setup, using setupListenersOnEditTextTwo.
     */
    public void setupHyprStatefullEditTextTwoListeners(ArrayList<HyprStatefullEditText> arrayList) {
        if (arrayList.size() > 0) {
            for (int i3 = 0; i3 < getPinSize(); i3++) {
                setupListenersOnEditTextTwo(this.rootView, arrayList.get(i3).getId());
            }
        }
    }

    public void setupHyprStatefullEditTextTwoTextWatcher(ArrayList<HyprStatefullEditText> arrayList, ArrayList<TwoTextWatcher> arrayList2) {
        if (arrayList.size() <= 0) {
            return;
        }
        for (int i5 = 0; i5 < getPinSize(); i5++) {
            if (arrayList.get(i5) != null) {
                arrayList.get(i5).addTextChangedListener(arrayList2.get(i5));
            }
        }
    }

    public void showWrongPinLayout() {
    }

    /**
     * Per-field watcher for the first row. Each accepted keystroke runs in two passes: the user's
     * change appends the character and writes "*", and the nested change caused by that write
     * moves focus on. ready is false only between the two passes.
     */
    @Keep
    public class OneTextWatcher implements TextWatcher {
        private boolean ready;
        private boolean mismatchFlag;
        private boolean clearPending;
        private HyprStatefullEditText text;
        private boolean suppressed;
        private final String logTag = "HYPR_PI_".concat(this.getClass().getSimpleName());

        public OneTextWatcher(HyprStatefullEditText hyprStatefullEditText) {
            this.text = hyprStatefullEditText;
            this.ready = true;
            this.clearPending = false;
            this.mismatchFlag = false;
            this.suppressed = false;
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int i, int i2, int i3) {
        }

        /**
         * Returns early when suppressed or resetting, for the "*" this watcher writes, and for
         * text longer than one character; the last case sets mismatchFlag, so afterTextChanged
         * only clears it.
         */
        @Override
        public void onTextChanged(CharSequence sequence, int i, int i2, int i3) {
            if (this.suppressed) {
                return;
            }
            if (HyprDoublePinFragment.isResetting(HyprDoublePinFragment.this)) {
                return;
            }
            if (sequence.toString().equals("*")) {
                return;
            }
            if (sequence.length() > 1) {
                this.mismatchFlag = true;
                return;
            }
            // Runs only in the first pass. Empty text marks a clear, and a character is appended
            // only while pinOne is shorter than the PIN size; on a full pinOne the character is
            // flagged and dropped.
            if (this.ready) {
                this.clearPending = false;
                if (TextUtils.isEmpty(sequence)) {
                    this.clearPending = true;
                    return;
                }
                if (HyprDoublePinFragment.this.getPinOneSize() < HyprDoublePinFragment.getFragmentPinSize(HyprDoublePinFragment.this)) {
                    HyprDoublePinFragment.setPinOne(HyprDoublePinFragment.this, HyprDoublePinFragment.getPinOne(HyprDoublePinFragment.this) + sequence.charAt(0));
                    return;
                }
                this.mismatchFlag = true;
            }
        }

        /**
         * Typing "5" into an empty field: onTextChanged appends '5'; here ready is true, so ready
         * becomes false and the text becomes "*". The nested call caused by that setText sees
         * ready false, restores it and focuses the next field. For a clear, the nested pass sees
         * clearPending still set and skips the focus move.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            if (!this.suppressed) {
                if (HyprDoublePinFragment.isResetting(HyprDoublePinFragment.this)) {
                    this.mismatchFlag = false;
                    return;
                }
                if (!this.mismatchFlag) {
                    if (!this.ready) {
                        this.ready = true;
                        if (this.clearPending) {
                            this.clearPending = false;
                        } else {
                            HyprDoublePinFragment.this.setFocus(HyprDoublePinFragment.this.getHyprStatefullEditTextToFocusOn(), this.text);
                        }
                        this.text.setNextFocusStateIncomplete(false);
                        return;
                    }
                    this.text.setNextFocusStateIncomplete(true);
                    this.ready = false;
                    if (this.clearPending) {
                        this.text.setText("");
                        this.clearPending = false;
                        return;
                    }
                    this.text.setText("*");
                    return;
                }
            }
            // Reached when suppressed or after a flagged change; the flag covers that one change
            // only.
            this.mismatchFlag = false;
        }

        public void setSuppressed(boolean z) {
            this.suppressed = z;
        }
    }

    /**
     * Second-row watcher with the same two-pass masking as OneTextWatcher, where focusIncomplete
     * plays the role of ready; it also checks each character against pinOne before storing it.
     */
    @Keep
    public class TwoTextWatcher implements TextWatcher {
        private final HyprStatefullEditText text;
        private boolean focusIncomplete;
        private boolean emptyFlag;
        private boolean skipChange;
        private boolean suppressed;
        private boolean wrongFlag;

        public TwoTextWatcher(HyprStatefullEditText hyprStatefullEditText) {
            this.text = hyprStatefullEditText;
            this.focusIncomplete = true;
            this.emptyFlag = false;
            this.skipChange = false;
            this.suppressed = false;
            this.wrongFlag = false;
        }

        /**
         * Whether the given character matches the first PIN at the next position of the second PIN.
         */
        public boolean matchesPinOne(char c2) {
            // With pinOne "1234", pinTwo "12" and '3', substring(2, 3) is "3", so the result is
            // true. pinOne must be longer than pinTwo, or substring throws
            // StringIndexOutOfBoundsException.
            return HyprDoublePinFragment.getPinOne(HyprDoublePinFragment.this).substring(HyprDoublePinFragment.this.getPinTwoSize(), HyprDoublePinFragment.this.getPinTwoSize() + 1).equals(Character.toString(c2));
        }

        public void setSuppressed(boolean z) {
            this.suppressed = z;
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int i, int i2, int i3) {
        }

        @Override
        public void onTextChanged(CharSequence sequence, int i, int i2, int i3) {
            if (this.suppressed || HyprDoublePinFragment.isResetting(HyprDoublePinFragment.this)) {
                return;
            }
            if (sequence.toString().equals("*")) {
                return;
            }
            if (sequence.length() > 1) {
                this.skipChange = true;
                return;
            }
            // When pinTwo is already full the change is skipped; a character that fails
            // matchesPinOne sets wrongFlag and is stored only outside stop mode.
            if (this.focusIncomplete) {
                if (TextUtils.isEmpty(sequence)) {
                    this.emptyFlag = true;
                    return;
                }
                if (HyprDoublePinFragment.this.getPinTwoSize() < HyprDoublePinFragment.getPinSizeOf(HyprDoublePinFragment.this)) {
                    if (matchesPinOne(sequence.charAt(0))) {
                        HyprDoublePinFragment.setPinTwo(HyprDoublePinFragment.this, HyprDoublePinFragment.getPinTwo(HyprDoublePinFragment.this) + sequence.charAt(0));
                        return;
                    }
                    this.wrongFlag = true;
                    if (!HyprDoublePinFragment.this.isStopForInvalidMode()) {
                        HyprDoublePinFragment.setPinTwo(HyprDoublePinFragment.this, HyprDoublePinFragment.getPinTwo(HyprDoublePinFragment.this) + sequence.charAt(0));
                    }
                } else {
                    this.skipChange = true;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (this.suppressed) {
                this.skipChange = false;
                return;
            }
            if (!HyprDoublePinFragment.isResetting(HyprDoublePinFragment.this) && !this.skipChange) {
                if (this.focusIncomplete) {
                    this.text.setNextFocusStateIncomplete(true);
                    this.focusIncomplete = false;
                    // A clear is written back as "" with the focused tint; the nested pass sees
                    // emptyFlag and does not move focus.
                    if (this.emptyFlag) {
                        ViewCompat.setBackgroundTintList(this.text, ColorStateList.valueOf(this.text.getContext().getResources().getColor(R.color.hyprColorPinFocusedLine)));
                        this.text.setText("");
                        HyprDoublePinFragment.this.hideWrongPinLayout();
                        return;
                    }
                    // Outside stop mode the tint follows wrongFlag and the text is masked. The
                    // wrong-PIN layout is shown only when pinTwo is as long as pinOne and differs
                    // from it, for example "1235" against "1234".
                    if (!HyprDoublePinFragment.this.isStopForInvalidMode()) {
                        if (this.wrongFlag) {
                            this.wrongFlag = false;
                            ViewCompat.setBackgroundTintList(this.text, ColorStateList.valueOf(this.text.getContext().getResources().getColor(R.color.hyprColorPinWrongLine)));
                        } else {
                            ViewCompat.setBackgroundTintList(this.text, ColorStateList.valueOf(this.text.getContext().getResources().getColor(R.color.hyprColorPinFocusedLine)));
                            if (this.text == HyprDoublePinFragment.this.getLastHyprStatefullEditText()) {
                                HyprDoublePinFragment.this.setPinMatchStateView();
                            }
                        }
                        this.text.setText("*");
                        if (!TextUtils.isEmpty(HyprDoublePinFragment.getPinTwo(HyprDoublePinFragment.this))) {
                            if (HyprDoublePinFragment.this.getPinTwoSize() == HyprDoublePinFragment.this.getPinOneSize()) {
                                if (!HyprDoublePinFragment.getPinOne(HyprDoublePinFragment.this).equals(HyprDoublePinFragment.getPinTwo(HyprDoublePinFragment.this))) {
                                    HyprDoublePinFragment.this.showWrongPinLayout();
                                    return;
                                }
                            }
                        }
                        HyprDoublePinFragment.this.hideWrongPinLayout();
                        return;
                    }
                    // In stop mode a wrong character clears the field. The nested pass focuses
                    // getHyprStatefullEditTextToFocusOn, which is this same field since pinTwo did
                    // not grow, and the field then gets the wrong-line tint.
                    if (this.wrongFlag) {
                        this.wrongFlag = false;
                        this.text.setText("");
                        ViewCompat.setBackgroundTintList(this.text, ColorStateList.valueOf(this.text.getContext().getResources().getColor(R.color.hyprColorPinWrongLine)));
                        HyprDoublePinFragment.this.showWrongPinLayout();
                        return;
                    }
                    // A matching character is masked, and the nested pass moves focus on; when
                    // this is the last field, the match state view follows.
                    ViewCompat.setBackgroundTintList(this.text, ColorStateList.valueOf(this.text.getContext().getResources().getColor(R.color.hyprColorPinFocusedLine)));
                    this.text.setText("*");
                    HyprDoublePinFragment.this.hideWrongPinLayout();
                    if (this.text == HyprDoublePinFragment.this.getLastHyprStatefullEditText()) {
                        HyprDoublePinFragment.this.setPinMatchStateView();
                        return;
                    }
                } else {
                    // Second pass, triggered by this watcher's own setText: it re-arms
                    // focusIncomplete and moves focus unless the change was a clear.
                    this.focusIncomplete = true;
                    if (this.emptyFlag) {
                        this.emptyFlag = false;
                    } else {
                        HyprDoublePinFragment.this.setFocus(HyprDoublePinFragment.this.getHyprStatefullEditTextToFocusOn(), this.text);
                    }
                    this.text.setNextFocusStateIncomplete(false);
                }
                return;
            }
            // Reached when resetting or after a skipped change; clears skipChange so that only
            // that one change is skipped.
            this.skipChange = false;
        }
    }
}
