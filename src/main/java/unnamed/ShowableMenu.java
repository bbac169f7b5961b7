package unnamed;

/** A menu popup that shows and goes (AppCompat's ShowableListMenu); no member is called. */
public interface ShowableMenu {
}
