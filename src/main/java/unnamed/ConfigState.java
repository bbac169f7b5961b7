/*
 * Gives access to a config range, settings, enabled and visible flags, and a refresh.
 */
package unnamed;

public interface ConfigState {
    SessionRange getConfig();
    void refresh();

    boolean isEnabled();

    StringShape getSettings();

    boolean isVisible();
}
