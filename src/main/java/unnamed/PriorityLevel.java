/*
 * Priority levels, each carrying a scaling factor from 0.5 for LOW to 1.5 for HIGH.
 */
package unnamed;

public enum PriorityLevel {
    LOW(0.5f),
    NORMAL(1.0f),
    HIGH(1.5f);

    private final float multiplier;
    PriorityLevel(float multiplier) {
        this.multiplier = multiplier;
    }
    public float getMultiplier() { return multiplier; }
}
