package unnamed;

/** The views of an inflated layout, bound by id (no member is called). */
public interface LayoutBinding {
}
