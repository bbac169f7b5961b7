package unnamed;

/**
 * A view that can be expanded, as ViewWrapper takes it.
 */
public interface ExpandableComponent {
}
