package unnamed;

/**
 * A step posted to a view's or a listener's thread, chosen by kind: 5 tells a ResultListener that
 * the secure module gave no result.
 */
public final class DropdownPostTask implements Runnable {
    public final Object target;
    public final int kind;

    public DropdownPostTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 3) {
            // The exposed dropdown's state follows its popup after the text changed.
            ExposedDropdownDelegate delegate = (ExposedDropdownDelegate) target;
            boolean showing = delegate.dropdownView.isPopupShowing();
            delegate.setDropdownOpen(showing);
            delegate.dropdownClicked = showing;
            return;
        }
        if (kind == 5) {
            ((ResultListener) target).onSecondaryEvent(NfcState.CRYPTO_FAILURE);
            return;
        }
        throw new IllegalArgumentException("Unknown step kind " + kind);
    }
}
