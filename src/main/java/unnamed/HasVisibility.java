/*
 * A view element that also exposes a Visibility2 value.
 */
package unnamed;

public interface HasVisibility extends ViewElement {
    Visibility2 getVisibility();
}
