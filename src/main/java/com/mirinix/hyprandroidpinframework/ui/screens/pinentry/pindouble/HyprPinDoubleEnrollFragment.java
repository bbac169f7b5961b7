/*
 * A PIN enrollment screen where the user enters a PIN and then enters it again, built on
 * HyprDoublePinFragment with its own layout, edit-text ids and presenter. onViewCreated attaches a
 * HyprPinDoubleEnrollPresenter and caches view references. onResume then applies the skin, title
 * and button listeners, and records the natural height of the entry-text buffer. The overridden
 * keyboard hooks switch between Cancel and OK depending on whether the second PIN is full. They
 * also animate that buffer between zero and its recorded height. The persona data travels under
 * the "FragmentDataState" key, both in the fragment arguments and in the saved instance state.
 */
package com.mirinix.hyprandroidpinframework.ui.screens.pinentry.pindouble;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.uiadapter.ui.views.HyprStatefullEditText;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersonaExtraData;
import com.mirinix.hyprandroidcommon.utils.perf.HyprPerf;
import com.mirinix.hyprandroidcommon.utils.perf.HyprTimestampType;
import com.mirinix.hyprandroidpinframework.App;
import com.mirinix.hyprandroidpinframework.R;
import com.mirinix.hyprandroidpinframework.ui.activities.HyprPinActivityInterface;

import java.util.ArrayList;

/**
 * Marked with androidx Keep so that code shrinking neither removes nor renames the class.
 */
@Keep
public class HyprPinDoubleEnrollFragment extends HyprDoublePinFragment {
    private final String logTag = "HYPR_PI_" + getClass().getSimpleName();

    private View  backgroundView;
    private TextView  titleView;
    private LinearLayout  wrongPinLayout;
    private RelativeLayout cancelButton;
    private RelativeLayout okButton;
    private RelativeLayout movableParentLayout;
    private View bottomAnchorView;

    /**
     * Natural height of pinEntryTextBuffer, captured after layout in onResume; the hide-keyboard
     * animation grows the buffer back to this value. It stays 0 until the posted runnable has run,
     * so hiding the keyboard before then animates the buffer to 0.
     */
    private int  targetBufferHeight;
    private View pinEntryTextBuffer;

    private View pinTwoLayout;
    private View pinTwoEntryTextLayout;

    /**
     * Read from the arguments in parseArguments and written back in saveArgs and
     * onSaveInstanceState; here it only decides whether the alternate background skin is applied.
     */
    private HyprPersonaExtraData personaExtraData;

    /**
     * Stores the persona data under the same key that parseArguments, saveArgs and
     * onSaveInstanceState use. If the data is null, parseArguments' instanceof check fails and the
     * field stays null.
     */
    public static HyprPinDoubleEnrollFragment newInstance(HyprPersonaExtraData personaExtraData) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("FragmentDataState", personaExtraData);

        HyprPinDoubleEnrollFragment fragment = new HyprPinDoubleEnrollFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void parseArguments(Bundle args) {
        super.parseArguments(args);
        if (args != null) {
            // instanceof is false for a null value or any other type, so in those cases
            // personaExtraData keeps whatever value it already had.
            if (args.containsKey("FragmentDataState") && args.get("FragmentDataState") instanceof HyprPersonaExtraData) {
                personaExtraData = (HyprPersonaExtraData) args.get("FragmentDataState");
            }
        }
    }

    @Override
    public View getBottomAnchorView() {
        return bottomAnchorView;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.hypr_fragment_pin_double_enroll;
    }

    @Override
    public int getKeyboardViewXmlId() {
        return R.id.hypr_keyboard_view;
    }

    @Override
    public int getKeyboardXmlResId() {
        return R.xml.hypr_common_keyboard_view;
    }

    @Override
    public View getMovableParentView() {
        return movableParentLayout;
    }

    @Override
    public ArrayList<Integer> getOneResIdEditTexts() {
        // The first four ids are always present and the fifth and sixth depend on the PIN size.
        // For example, size 6 gives six ids, size 5 gives five, and any size below 4 still gives
        // four.
        ArrayList<Integer> resIds = new ArrayList<>();
        resIds.add(R.id.hypr_pin_editview_pin_one_first);
        resIds.add(R.id.hypr_pin_editview_pin_one_second);
        resIds.add(R.id.hypr_pin_editview_pin_one_third);
        resIds.add(R.id.hypr_pin_editview_pin_one_fourth);
        if (getPinSize() >= 5) resIds.add(R.id.hypr_pin_editview_pin_one_fifth);
        if (getPinSize() >= 6) resIds.add(R.id.hypr_pin_editview_pin_one_sixth);
        return resIds;
    }

    @Override
    public int getPinSize() {
        // The cast requires the host activity to implement HyprPinActivityInterface, otherwise it
        // throws ClassCastException. The size is looked up again on every call rather than cached.
        return ((HyprPinActivityInterface) getBaseActivity()).getDataModel().getPinData().getPinSize(getBaseActivity());
    }

    @Override
    public String getTagName() {
        return getClass().getSimpleName();
    }

    @Override
    public ArrayList<Integer> getTwoResIdEditTexts() {
        // Builds the second row the same way as getOneResIdEditTexts, first to sixth, so position
        // i in both lists refers to the same digit slot.
        ArrayList<Integer> resIds = new ArrayList<>();
        resIds.add(R.id.hypr_pin_editview_pin_two_first);
        resIds.add(R.id.hypr_pin_editview_pin_two_second);
        resIds.add(R.id.hypr_pin_editview_pin_two_third);
        resIds.add(R.id.hypr_pin_editview_pin_two_fourth);
        if (getPinSize() >= 5) resIds.add(R.id.hypr_pin_editview_pin_two_fifth);
        if (getPinSize() >= 6) resIds.add(R.id.hypr_pin_editview_pin_two_sixth);
        return resIds;
    }

    @Override
    public void hideWrongPinLayout() {
        super.hideWrongPinLayout();
        if (wrongPinLayout != null) {
            wrongPinLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPinOneSetToPinTwoSet() {
        // Reveals the second PIN row and its label once the first PIN is set;
        // onPinTwoSetToPinOneSet hides them again with GONE, which also releases their layout
        // space.
        if (pinTwoLayout != null) {
            pinTwoLayout.setVisibility(View.VISIBLE);
        }
        if (pinTwoEntryTextLayout != null) {
            pinTwoEntryTextLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPinTwoSetToPinOneSet() {
        if (pinTwoLayout != null) pinTwoLayout.setVisibility(View.GONE);
        if (pinTwoEntryTextLayout != null) pinTwoEntryTextLayout.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Alternate skin background
        if (backgroundView != null && getContext() != null) {
            // The layout's default background is kept unless the persona requests the alternate-2
            // skin.
            if (personaExtraData != null) {
                if (personaExtraData.isUiSkinAlt2()) {
                    backgroundView.setBackground(getContext().getResources().getDrawable(R.drawable.hypr_common_one_primary_alt_2_background));
                }
            }
        }

        if (titleView != null) {
            titleView.setText(R.string.hypr_pin_registration_title);
        }

        if (cancelButton != null) {
            // The captured activity is used inside the click listener, so Cancel behaves like the
            // system back press of the hosting activity.
            HyprPinActivityInterface pinActivity = (HyprPinActivityInterface) getBaseActivity();
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pinActivity.getBaseActivity().onBackPressed();
                }
            });
        }

        if (okButton != null) {
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showKeyboard();
                }
            });
            // INVISIBLE keeps OK's layout space while hiding it; setPinMatchStateView or the
            // keyboard hooks make it visible later.
            okButton.setVisibility(View.INVISIBLE);
        }

        if (pinEntryTextBuffer != null) {
            // post defers the read until after the view has been laid out; reading getHeight
            // directly in onResume can return 0 on first display.
            pinEntryTextBuffer.post(new Runnable() {
                @Override
                public void run() {
                    if (pinEntryTextBuffer != null) {
                        targetBufferHeight = pinEntryTextBuffer.getHeight();
                    }
                }
            });
        }

        HyprPinActivityInterface pinActivity = (HyprPinActivityInterface) getBaseActivity();
        if (pinActivity != null) {
            HyprBaseActivity activity = pinActivity.getBaseActivity();
            if (activity != null) {
                // Records a SHOW_UI_PIN_REG timestamp on every resume, not only the first.
                HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.SHOW_UI_PIN_REG);
                App.isShowDebug(activity, -1L);
            }
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved only when present, and before super so that the base class's saving runs on the
        // same bundle afterwards.
        if (personaExtraData != null) {
            outState.putSerializable("FragmentDataState", personaExtraData);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        restoreBundle(savedInstanceState);

        // Assigns the inherited mPresenter. Later presenter-driven callbacks such as
        // setPinMatchStateView depend on this having run.
        this.mPresenter = new HyprPinDoubleEnrollPresenter(this);

        // Every lookup can return null if the layout lacks the id; the other methods null-check
        // these fields before use.
        this.backgroundView = view.findViewById(R.id.hypr_pin_background);
        this.titleView = (TextView) view.findViewById(R.id.text_overlay_pin_title);
        this.wrongPinLayout = (LinearLayout) view.findViewById(R.id.hypr_pin_layout_wrong_pin);
        this.cancelButton = (RelativeLayout) view.findViewById(R.id.button_cancel);
        this.okButton = (RelativeLayout) view.findViewById(R.id.button_ok);
        this.movableParentLayout = (RelativeLayout) view.findViewById(R.id.hypr_pin_layout_movable_parent);
        this.bottomAnchorView = view.findViewById(R.id.hypr_pin_view_bottom_anchor_2);
        this.pinEntryTextBuffer = view.findViewById(R.id.hypr_pin_view_pin_entry_text_buffer);
        this.pinTwoLayout = view.findViewById(R.id.hypr_pin_layout_pin_two);
        this.pinTwoEntryTextLayout = view.findViewById(R.id.hypr_pin_layout_pin_entry_text_two);
    }

    @Override
    public void saveArgs() {
        // Writes the persona data back into the arguments, so it is present again if the fragment
        // is rebuilt from its arguments.
        Bundle args = getArguments();
        if (args != null && personaExtraData != null) {
            args.putSerializable("FragmentDataState", personaExtraData);
        }
        super.saveArgs();
    }

    @Override
    public void setPinMatchStateView() {
            // A matching PIN replaces Cancel with OK; setPinNotMatchStateView does the reverse.
            if (cancelButton != null) {
                cancelButton.setVisibility(View.GONE);
            }
            if (okButton != null) {
                okButton.setVisibility(View.VISIBLE);
            }
    }

    @Override
    public void setPinNotMatchStateView() {
            if (cancelButton != null) {
                cancelButton.setVisibility(View.VISIBLE);
            }
            if (okButton != null) {
                okButton.setVisibility(View.GONE);
            }
    }

    @Override
    public void setViewsOnHideKeyboard() {
        super.setViewsOnHideKeyboard();

        // Compares digit counts. With PIN size 4, a second PIN of 4 digits shows OK and removes
        // Cancel, while 3 digits shows Cancel and removes OK.
        if (getPinTwoSize() == getPinSize()) { // Second PIN fully entered
            if (cancelButton != null) {
                cancelButton.setVisibility(View.GONE);
            }
            if (okButton != null) {
                okButton.setVisibility(View.VISIBLE);
            }
        } else { // Second PIN not complete yet
            if (cancelButton != null) {
                cancelButton.setVisibility(View.VISIBLE);
            }
            if (okButton != null) {
                okButton.setVisibility(View.GONE);
            }
        }

        // Animates pinEntryTextBuffer back to its initial height
        if (pinEntryTextBuffer != null) {
            // Starts from the measured current height, so an animation still in progress from
            // setViewsOnShowKeyboard is continued from where it is rather than jumping.
            int startHeight = pinEntryTextBuffer.getMeasuredHeight();
            int endHeight   = targetBufferHeight;
            ValueAnimator valueAnimator = ValueAnimator.ofInt(startHeight, endHeight);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    ViewGroup.LayoutParams layoutParams = pinEntryTextBuffer.getLayoutParams();
                    // Each frame writes the animated value into the layout params; setLayoutParams
                    // then triggers a relayout so the views below the buffer move with it.
                    layoutParams.height = (Integer) animation.getAnimatedValue();
                    pinEntryTextBuffer.setLayoutParams(layoutParams);
                }
            });
            valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            // Uses the keyboard's own animation duration so the buffer and the keyboard move
            // together.
            valueAnimator.setDuration(mKeyboard.getKeyboardAnimDuration());
            valueAnimator.start();
        }

        // Hides the bottom anchor view
        if (bottomAnchorView != null) {
            // The anchor is hidden while the keyboard slides away; setViewsOnShowKeyboard restores
            // it only after its delay.
            bottomAnchorView.setVisibility(View.INVISIBLE);
        }


    }

    @Override
    public void setViewsOnShowKeyboard() {
        super.setViewsOnShowKeyboard();

        // Applies the same Cancel/OK rule as setViewsOnHideKeyboard, so button state does not
        // depend on which hook ran last.
        if (getPinTwoSize() == getPinSize()) { // Second PIN fully entered
            if (cancelButton != null) {
                cancelButton.setVisibility(View.GONE);
            }
            if (okButton != null) {
                okButton.setVisibility(View.VISIBLE);
            }
        } else { // Second PIN not complete yet
            if (cancelButton != null) {
                cancelButton.setVisibility(View.VISIBLE);
            }
            if (okButton != null) {
                okButton.setVisibility(View.GONE);
            }
        }

        // Animates the height of pinEntryTextBuffer down to 0
        if (pinEntryTextBuffer != null) {
            int startHeight = pinEntryTextBuffer.getMeasuredHeight();
            // Collapses the buffer to 0 to free vertical space for the keyboard.
            int endHeight   = 0;
            ValueAnimator valueAnimator = ValueAnimator.ofInt(startHeight, endHeight);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    ViewGroup.LayoutParams layoutParams = pinEntryTextBuffer.getLayoutParams();
                    layoutParams.height = (Integer) animation.getAnimatedValue();
                    pinEntryTextBuffer.setLayoutParams(layoutParams);
                }
            });
            valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            valueAnimator.setDuration(mKeyboard.getKeyboardAnimDuration());
            valueAnimator.start();
        }

        // Brings the bottom anchor view back once the keyboard animation has finished
        if (bottomAnchorView != null) {
            // A no-argument Handler binds to the calling thread's looper, which is the UI thread
            // here. The delay equals the keyboard animation time, so the anchor reappears once the
            // keyboard is fully shown. The runnable is not cancelled if the keyboard hides first.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (bottomAnchorView != null) {
                        bottomAnchorView.setVisibility(View.VISIBLE);
                    }
                }
            }, mKeyboard.getKeyboardAnimDuration());
        }

    }

    @Override
    public void setupListenersOnEditTextOne(View view, int resId) {
        // Focus gain opens the keyboard, and so does a click. The click handler covers tapping a
        // field that already has focus, which fires no focus change.
        HyprStatefullEditText statefullEditText = (HyprStatefullEditText) view.findViewById(resId);
        statefullEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Checks isFocused on the view instead of the boolean argument; losing focus does
                // nothing.
                if (view.isFocused()) {
                    showKeyboard();
                }
            }
        });
        statefullEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showKeyboard();
            }
        });
    }

    @Override
    public void setupListenersOnEditTextTwo(View view, int resId) {
        // Same wiring as setupListenersOnEditTextOne, for the second PIN row.
        HyprStatefullEditText statefullEditText = (HyprStatefullEditText) view.findViewById(resId);
        statefullEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (view.isFocused()) {
                    showKeyboard();
                }
            }
        });
        statefullEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showKeyboard();
            }
        });
    }

    @Override
    public void showWrongPinLayout() {
        // Runs the base class behaviour first, then shows this layout's wrong-PIN message;
        // hideWrongPinLayout undoes it with GONE.
        super.showWrongPinLayout();
        if (wrongPinLayout != null) {
            wrongPinLayout.setVisibility(View.VISIBLE);
        }
    }
}
