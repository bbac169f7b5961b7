package unnamed;

/** A configuration state's settings. */
public interface StringShape {
}
