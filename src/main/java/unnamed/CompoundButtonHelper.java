/*
 * Loads a compound button's drawable, tint list and tint mode from styled attributes, and
 * reapplies a stored tint to the current button drawable. loadFromAttributes prefers the drawable
 * at attribute index 1. It falls back to index 0 when index 1 is absent, zero, or not found as a
 * resource, and it recycles the attribute array on every path. applyButtonTint uses the tint list
 * or mode only when its mHas flag is set.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import java.util.WeakHashMap;

/**
 * Loads the button drawable and its tint of a {@link CompoundButton} from attributes and
 * applies the tint to the drawable.
 */
public final class CompoundButtonHelper {

    public final CompoundButton mView;

    public ColorStateList mButtonTintList = null;
    public PorterDuff.Mode mButtonTintMode = null;
    public boolean mHasButtonTint = false;
    public boolean mHasButtonTintMode = false;
    public boolean mSkipNextApply;

    public CompoundButtonHelper(CompoundButton view) {
        mView = view;
    }

    /**
     * Reads the button drawable, tint list and tint mode by index into StyleableAttrs.COMPOUND_BUTTON.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        Context context = mView.getContext();
        int[] attrIds = StyleableAttrs.COMPOUND_BUTTON;
        TintTypedArray tintArray =
                TintTypedArray.obtainStyledAttributes(
                        context, attrs, attrIds, defStyleAttr);
        TypedArray typedArray = tintArray.wrapped;
        CompoundButton view = mView;
        WeakHashMap<View, TintStateHolder> viewMap = ContentSender.viewStates;
        // The view, its attributes and the wrapped TypedArray go to ContentSender.AttributeSaver
        // before any value is read, with 0 as the last argument.
        ContentSender.AttributeSaver.saveAttributeData(
                view,
                view.getContext(),
                attrIds,
                attrs,
                tintArray.wrapped,
                defStyleAttr, 0);
        try {
            boolean buttonDrawableSet = false;
            // buttonDrawableSet records whether index 1 produced a drawable, which decides whether
            // index 0 is consulted.
            if (typedArray.hasValue(1)) {
                int resourceId = typedArray.getResourceId(1, 0);
                // getResourceId returns the default 0 when the attribute holds no resource
                // reference, so that case is skipped.
                if (resourceId != 0) {
                    try {
                        mView.setButtonDrawable(
                                DrawableTintManager.getInstance().getDrawable(mView.getContext(), resourceId));
                        buttonDrawableSet = true;
                    } catch (Resources.NotFoundException ignored) {
                        // fall back to the plain button attribute below
                    }
                }
            }
            // Index 0 is read only when index 1 gave nothing. A Resources.NotFoundException here
            // is not caught and leaves through the finally block.
            if (!buttonDrawableSet && typedArray.hasValue(0)) {
                int resourceId = typedArray.getResourceId(0, 0);
                if (resourceId != 0) {
                    mView.setButtonDrawable(
                            DrawableTintManager.getInstance().getDrawable(mView.getContext(), resourceId));
                }
            }
            if (typedArray.hasValue(2)) {
                // The tint list is read through the TintTypedArray wrapper rather than the raw
                // TypedArray.
                CompoundButtonHelper2.setButtonTintList(
                        mView,
                        tintArray.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                // An unset mode reads as -1, and null is passed to parseTintMode as the fallback
                // mode.
                CompoundButtonHelper2.setButtonTintMode(mView,
                        DrawableStates.parseTintMode(typedArray.getInt(3, -1),
                                null));
            }
        } finally {
            // Recycling in finally releases the array even when a drawable lookup throws. Neither
            // array may be used after this point.
            tintArray.recycle();
        }
    }

    public void applyButtonTint() {
        Drawable buttonDrawable = CompoundButtonHelper2.getButtonDrawable(mView);
        // Nothing happens when the button has no drawable or when neither tint flag is set, so an
        // untinted drawable is never wrapped.
        if (buttonDrawable != null && (mHasButtonTint || mHasButtonTintMode)) {
            // The drawable is wrapped and then mutated, so the tint changes only this instance and
            // not state shared with other uses of the same resource.
            buttonDrawable = DrawableTint.wrap(buttonDrawable).mutate();
            if (mHasButtonTint) {
                DrawableTint.setTintList(buttonDrawable, mButtonTintList);
            }
            if (mHasButtonTintMode) {
                DrawableTint.setTintMode(buttonDrawable, mButtonTintMode);
            }
            // A stateful drawable gets the view's current state so that it draws the right state
            // as soon as it is swapped in.
            if (buttonDrawable.isStateful()) {
                buttonDrawable.setState(mView.getDrawableState());
            }
            mView.setButtonDrawable(buttonDrawable);
        }
    }
}
