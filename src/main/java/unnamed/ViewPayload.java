package unnamed;

/** What a window-insets listener gets and gives back for a view (no member is called). */
public final class ViewPayload {
}
