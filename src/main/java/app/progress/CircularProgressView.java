package app.progress;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import fr.melvania.android.R;

import unnamed.ColorFadeListener;
import unnamed.DrawableTint;
import unnamed.ProgressStatus;
import unnamed.ResourcesCompat2;
import unnamed.Styleables;

/**
 * Custom {@link View} that combines  a {@link ProgressBar} and {@link ImageView}.
 */
public final class CircularProgressView extends FrameLayout
{
    /**
     * Invalid resource ID.
     */
    public static final int NO_RESOURCE = 0;


    /**
     * {@link ProgressStatus} from which the view state is decided.
     */
    public ProgressStatus status = ProgressStatus.IDLE;


    /**
     * Drawable resource ID for succeeded status
     */
    public int successIconId = NO_RESOURCE;

    /**
     * Drawable resource ID for error status
     */
    public int errorIconId = NO_RESOURCE;

    /**
     * Color resource ID for succeeded status
     */
    public int successColorId = NO_RESOURCE;

    /**
     * Color resource ID for error status
     */
    public int errorColorId = NO_RESOURCE;

    /**
     * Duration of the progress animation
     */
    public int durationMillis = 600;

    /**
     * {@link ProgressBar} resolved from the layout.
     */
    public ProgressBar progressBar;

    /**
     * {@link ImageView} resolved from the layout.
     */
    public ImageView iconView;

    /**
     * {@link ObjectAnimator} that animates the progress of {@link #progressBar}.
     */
    public ObjectAnimator animator;

    /**
     * Color resource ID for progress status
     */
    public int progressColorId = NO_RESOURCE;

    /**
     * Constructs a new instance with the specified set of attributes and style definition
     *
     * @param context
     *         {@link Context}
     * @param attrs
     *         {@link AttributeSet}
     */
    public CircularProgressView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Resource ids are read at construction, before the children exist; onLayout resolves the
        // views later.
        readAttributes(context, attrs);
    }

    /**
     * Reads all user set attributes from the specified {@link AttributeSet}
     *
     * @param context
     *         {@link Context}
     * @param attrs
     *         {@link AttributeSet} of user set attributes
     */
    public final void readAttributes(Context context, AttributeSet attrs)
    {
        // Default style values are 0, so only attrs and the theme supply these ids.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, Styleables.customAttributes, 0, 0);
        // Each index is a position in Styleables.customAttributes and must follow its order; an
        // absent attribute yields NO_RESOURCE (0).
        progressColorId = typedArray.getResourceId(33, NO_RESOURCE);
        successIconId = typedArray.getResourceId(35, NO_RESOURCE);
        successColorId = typedArray.getResourceId(34, NO_RESOURCE);
        errorIconId = typedArray.getResourceId(32, NO_RESOURCE);
        errorColorId = typedArray.getResourceId(31, NO_RESOURCE);
        // Recycled only after all five ids are read; the array must not be touched afterwards.
        typedArray.recycle();
    }

    /**
     * Called whenever the View's size or position changes.
     *
     * @param changed
     *         This is a new size or position for this view
     * @param l
     *         Left position, relative to parent
     * @param t
     *         Top position, relative to parent
     * @param r
     *         Right position, relative to parent
     * @param b
     *         Bottom position, relative to parent
     */
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b)
    {
        // Layout all internal views
        super.onLayout(changed, l, t, r, b);
        boolean resolved = progressBar != null && iconView != null;
        // Resolve internal views
        progressBar = findViewById(R.id.progress);
        // Children are looked up on every layout pass; the stored status is applied only when they
        // were first resolved, so a status set before the first layout takes effect here.
        iconView = findViewById(R.id.icon);
        // Apply the current status to the view
        if (!resolved) {
            setStatus(status);
        }
    }

    /**
     * Sets the duration of the view animation.
     *
     * @param durationMillis
     *         duration in milliseconds.
     */
    public final void setDurationAnim(int durationMillis) {
        // Affects only PROGRESS animations started after this call; a running animator keeps the
        // duration it was built with.
        this.durationMillis = durationMillis;
    }

    /**
     * Sets the status of this View based on the specified {@link ProgressStatus} object that
     * dictates which animation to morph to.
     *
     * @param status
     *         {@link ProgressStatus} value
     */
    public final void setStatus(ProgressStatus status)
    {
        // Stored before the null check so a status set before layout is not lost and is applied
        // from onLayout.
        this.status = status;
        // Non-short-circuit OR evaluates both sides; the result equals that of ||.
        boolean check = progressBar == null | iconView == null;
        if (check) {
            return;
        }
        switch (status)
        {
            case IDLE:
                // Reset the progress and clear the icon.
                progressBar.setProgress(0);
                // Resource id 0 clears the image.
                iconView.setImageResource(NO_RESOURCE);
                break;
            case PROGRESS:
                // Clear any active animation and start a new progress animation.
                iconView.setImageResource(NO_RESOURCE);
                progressBar.clearAnimation();
                if (progressBar != null) {
                    // SRC_IN keeps the drawable's shape and replaces its color with the progress
                    // color.
                    progressBar.getProgressDrawable().setColorFilter(ResourcesCompat2.getColor(getContext(), progressColorId), PorterDuff.Mode.SRC_IN);
                }
                // A previous animator is cancelled so two animators never drive the same progress
                // property.
                if (animator != null) {
                    animator.cancel();
                }
                // "progress" is resolved to ProgressBar.setProgress; it runs 0 to 100 over
                // durationMillis, 600 ms unless changed.
                animator = ObjectAnimator.ofInt(progressBar, "progress", 0, 100);
                if (animator != null) {
                    animator.setInterpolator(new LinearInterpolator());
                    animator.setDuration(durationMillis);
                    animator.start();
                }
                break;
            case ERROR:
            case SUCCESS:
                // Stop any ongoing progress animation
                if (animator != null) {
                    animator.cancel();
                    progressBar.clearAnimation();
                }
                // For example, progress at 40 animates 40 to 100 in 150 ms; at 100 no animator is
                // started.
                if (progressBar.getProgress() != 100) {
                    // Animate the progress to 100%
                    animator = ObjectAnimator.ofInt(progressBar, "progress", progressBar.getProgress(), 100);
                    if (animator != null) {
                        animator.setInterpolator(new AccelerateInterpolator());
                        animator.setDuration(150);
                        animator.start();
                    }
                }
                // Pick the icon and color for the status
                int iconRes = status == ProgressStatus.SUCCESS ? successIconId : errorIconId;
                // Returns null when the drawable cannot be loaded, in which case the icon is left
                // unchanged.
                AnimatedVectorDrawableCompat iconDrawable = AnimatedVectorDrawableCompat.create(getContext(), iconRes);
                int colorRes = status == ProgressStatus.SUCCESS ? successColorId : errorColorId;
                if (iconDrawable != null) {
                    Drawable drawable = DrawableTint.wrap(iconDrawable);
                    DrawableTint.setTint(drawable, getResources().getColor(colorRes));
                    iconView.setImageDrawable(drawable);
                    // Started after being set on the view, so the animation plays where it is
                    // shown.
                    iconDrawable.start();
                }


                // Create a smooth transition between two colors
                final ProgressBar finalProgressBar = progressBar;
                // Both are resource ids; they are turned into color values just below.
                int startColor = progressColorId;
                int endColor = colorRes;
                float startHSV[] = new float[3];
                float endHSV[] = new float[3];
                // colorToHSV fills hue 0 to 360, saturation 0 to 1 and value 0 to 1.
                Color.colorToHSV(ResourcesCompat2.getColor(finalProgressBar.getContext(), startColor), startHSV);
                Color.colorToHSV(ResourcesCompat2.getColor(finalProgressBar.getContext(), endColor), endHSV);
                // Runs fraction 0 to 1 over 150 ms, the same length as the progress finish above.
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.f, 1.f);
                // One output array is allocated here and handed to the listener with both
                // endpoints.
                float newHSV[] = new float[3];
                valueAnimator.addUpdateListener(new ColorFadeListener(newHSV, startHSV, endHSV, finalProgressBar));
                valueAnimator.setDuration(150);
                valueAnimator.start();

                break;
            // Any other status leaves the views as they are.
            default:
                break;

        }
    }

    /**
     * Constructs a new instance with the specified set of attributes and style definition
     *
     * @param context
     *         {@link Context}
     * @param attrs
     *         {@link AttributeSet}
     * @param defStyleAttr
     *         Attribute declaring a style reference from the active theme
     */
    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // Same attribute read as the two-argument constructor.
        readAttributes(context, attrs);
    }
}
