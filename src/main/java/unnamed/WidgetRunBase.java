package unnamed;

/** One run of the layout solver: the horizontal or vertical placement of a widget. */
public abstract class WidgetRunBase {
}
