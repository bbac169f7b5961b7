package unnamed;

import fr.melvania.android.ui.components.StateButton;

/**
 * The binding adapter of a StateButton's state: the bindings activate it when its action may run, and an
 * activated StateButton is enabled.
 */
public final class StateButtonBindings {

    private StateButtonBindings() {
    }

    public static void setActivated(StateButton button, boolean activated) {
        button.setActivated(activated);
    }
}
