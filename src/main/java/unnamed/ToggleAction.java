/*
 * Three toggle outcomes, Grant, Deny and NoToggle, plus an empty companion factory.
 */
package unnamed;

public enum ToggleAction {
    Grant,
    Deny,
    NoToggle;

    public static final ToggleActionFactory Companion = new ToggleActionFactory();

    public static final class ToggleActionFactory {
    }
}
