package unnamed;

/** A marker of the advantage markers. */
public interface AbstractMarker3 {
}
