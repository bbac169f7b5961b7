package unnamed;

/** A marker of the specifications. */
public interface SpecMarker {
}
