package unnamed;

import android.view.accessibility.AccessibilityManager;

/** The exposed dropdown's touch exploration: a non-editable field hides its end icon from accessibility while it is on. */
public final class DropdownTouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final ExposedDropdownDelegate owner;

    public DropdownTouchExplorationListener(ExposedDropdownDelegate owner) {
        this.owner = owner;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        if (owner.dropdownView != null && owner.dropdownView.getInputType() == 0) {
            owner.endIconView.setImportantForAccessibility(enabled ? 2 : 1);
        }
    }
}
