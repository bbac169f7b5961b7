/*
 * Two gradient kinds, declared in ordinal order LINEAR then RADIAL.
 */
package unnamed;

public enum GradientType {
    LINEAR,
    RADIAL
}
