/*
 * Takes an ApiErrorEvent listener and reports whether it is active and visible.
 */
package unnamed;

public interface Callback3 {
    void setListener(ApiErrorEvent apiErrorEvent);

    boolean isActive();

    boolean isVisible();
}
