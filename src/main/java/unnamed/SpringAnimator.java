package unnamed;

/**
 * A spring that drives a transition's seeking; it tells its end listener where it came to rest.
 * As `SpringValueInterpolator`'s motion it moves from its start value over a distance: it speeds up
 * (or slows down) at its acceleration to at most its top speed, keeps it, then slows to rest at the end;
 * `getInterpolation` takes the time since the start and gives the value reached.
 */
public final class SpringAnimator implements Interpolator2 {
    public float startValue;
    /** Whether the motion goes toward lower values. */
    public boolean reversed;
    private float startVelocity, distance, acceleration, deceleration, topSpeed;
    private float speedUpTime, cruiseTime, slowDownTime;
    private float currentValue;

    public SpringAnimator() {
    }

    /** Plans a motion over the distance, from the velocity, at the acceleration and top speed given. */
    public void configure(float velocity, float distance, float acceleration, float topSpeed, float maxTime) {
        this.currentValue = startValue;
        this.distance = distance;
        float v0 = reversed ? -velocity : velocity;
        this.startVelocity = v0;
        this.acceleration = acceleration;
        this.topSpeed = Math.max(topSpeed, Math.abs(v0));
        if (distance <= 0f || acceleration <= 0f) {
            speedUpTime = cruiseTime = slowDownTime = 0f;
            return;
        }
        if (v0 > 0f && v0 * v0 / (2f * acceleration) >= distance) {
            // Too fast to speed up: slow down at the rate that stops it at the end.
            speedUpTime = cruiseTime = 0f;
            deceleration = v0 * v0 / (2f * distance);
            slowDownTime = v0 / deceleration;
            this.topSpeed = v0;
            return;
        }
        deceleration = acceleration;
        float peak = (float) Math.sqrt((2f * acceleration * distance + v0 * v0) / 2f);
        if (peak <= this.topSpeed) {
            this.topSpeed = peak;
            speedUpTime = (peak - v0) / acceleration;
            cruiseTime = 0f;
        } else {
            peak = this.topSpeed;
            speedUpTime = (peak - v0) / acceleration;
            float covered = (peak * peak - v0 * v0) / (2f * acceleration) + peak * peak / (2f * acceleration);
            cruiseTime = (distance - covered) / peak;
        }
        slowDownTime = peak / deceleration;
    }

    /** The value at the given time since the start; the end value once the motion is over. */
    @Override
    public float getInterpolation(float time) {
        float travelled;
        float t = Math.max(time, 0f);
        if (t <= speedUpTime) {
            travelled = startVelocity * t + acceleration * t * t / 2f;
        } else {
            float afterSpeedUp = startVelocity * speedUpTime + acceleration * speedUpTime * speedUpTime / 2f;
            if (t <= speedUpTime + cruiseTime) {
                travelled = afterSpeedUp + topSpeed * (t - speedUpTime);
            } else {
                float s = Math.min(t - speedUpTime - cruiseTime, slowDownTime);
                travelled = afterSpeedUp + topSpeed * cruiseTime + topSpeed * s - deceleration * s * s / 2f;
            }
        }
        travelled = Math.min(travelled, distance);
        currentValue = reversed ? startValue - travelled : startValue + travelled;
        return currentValue;
    }

    /** The value that the last `getInterpolation` gave. */
    @Override
    public float getCurrentValue() {
        return currentValue;
    }

    /** Hears the spring end, with the value (a transition's progress, 0 to 1) where it stopped. */
    public interface EndListener {
        void apply(float value);
    }
}
