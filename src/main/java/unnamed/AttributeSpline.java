package unnamed;

/**
 * The spline of one attribute's keyframe values, by attribute name; a keyframe adds its values to it.
 */
public abstract class AttributeSpline {
}
