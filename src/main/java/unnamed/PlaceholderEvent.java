/*
 * Adds no members; it only gives RoundingUtils a final subclass type of its own.
 */
package unnamed;

public final class PlaceholderEvent extends RoundingUtils {}
