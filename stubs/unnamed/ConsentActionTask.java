// Stand-in for the consent SDK's consent action task: saves the consent that a TV screen's button gave, under the
// button's label, and tells the app's listener of the action.
package unnamed;

public final class ConsentActionTask implements Runnable {
    public final TvConsentDialogFragment host;
    public final String label;
    public final int actionType;

    public ConsentActionTask(TvConsentDialogFragment host, String label, int actionType) {
        this.host = host;
        this.label = label;
        this.actionType = actionType;
    }

    @Override
    public void run() {
        if (host.sdk != null) {
            host.sdk.saveConsent(label);
        }
        UiEvent event = new UiEvent(actionType);
        event.label = label;
        SheetHelper.send(event, host.consentData);
    }
}
