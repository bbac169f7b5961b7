// Stand-in for the Zalbetia Digital survey SDK's form listener: hears a form's events; each does
// nothing unless overridden.
package com.zalbetia.digital.mobilesdk;

public abstract class MDFormListener {
    public void onFormDisplayed(MDFormListenerData data) {
    }

    public void onFormDismissed(MDFormListenerData data) {
    }

    public void onFormThankYouPrompt(MDFormListenerData data) {
    }

    public void onFormSubmitted(MDFormListenerData data) {
    }

    public void onFormLinkSelected(MDFormListenerData data) {
    }

    public void onFormClosed(MDFormListenerData data) {
    }
}
