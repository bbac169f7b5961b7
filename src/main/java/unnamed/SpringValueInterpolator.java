/*
 * Interpolator that sends getInterpolation and getProgress to whichever interpolator is active;
 * both the constructor and animateTo select its own SpringAnimator. animateTo records the start
 * value and configures the spring with a positive distance, using the reversed flag for direction.
 */
package unnamed;

public final class SpringValueInterpolator extends ProgressInterpolator {

    public SpringAnimator.EndListener endListener;
    public final SpringAnimator springAnimator;
    public Interpolator2 activeInterpolator;

    public SpringValueInterpolator() {
        SpringAnimator springInterpolator = new SpringAnimator();
        // Starts out not reversed; animateTo sets the flag again before each run.
        springInterpolator.reversed = false;
        this.springAnimator = springInterpolator;
        this.activeInterpolator = springInterpolator;
    }

    // ── ProgressInterpolator overrides ───────────────────────────────────────

    @Override
    public float getInterpolation(float v) {
        return activeInterpolator.getInterpolation(v);
    }

    // ── Spring mode ───────────────────────────────────────────────────────────

    /**
     * Switches to the spring animator and configures it to move from
     * {@code currentValue} toward {@code endValue}.
     */
    public void animateTo(float currentValue, float endValue,
                          float velocityFactor, float velocity,
                          float springFactor, float p) {
        activeInterpolator = springAnimator;
        springAnimator.startValue = currentValue;
        // Moving downward sets reversed, so the spring gets a positive distance and a negated
        // velocity factor. Example: current 10 and end 4 give reversed true, distance 6 and
        // -velocityFactor.
        springAnimator.reversed = currentValue > endValue;
        SpringAnimator springInterpolator2 = springAnimator;
        if (springInterpolator2.reversed) {
            springInterpolator2.configure(-velocityFactor, currentValue - endValue, springFactor, p, velocity);
        } else {
            springInterpolator2.configure(velocityFactor, endValue - currentValue, springFactor, p, velocity);
        }
    }

    // ── Accessors ─────────────────────────────────────────────────────────────

    @Override
    public float getProgress() {
        // Progress is read live from the active interpolator, not from a stored value.
        return activeInterpolator.getCurrentValue();
    }
}
