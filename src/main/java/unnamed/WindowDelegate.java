package unnamed;

/**
 * AppCompat's window delegate, as the content frame's host holds it: a bare type, no member is
 * called.
 */
public class WindowDelegate {
}
