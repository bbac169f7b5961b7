package unnamed;

/**
 * How a login of the wallet SDK ended, as its clients are told.
 */
public enum AuthEvent {
    SUCCESS(ValidationState.NotSet),
    CANCELLED(ValidationState.ValidationNeeded),
    FAILED(ValidationState.ToBeChanged);

    /**
     * Where the customer's credentials stand after the login: a cancelled one still needs
     * them validated, a failed one needs them changed, a successful one leaves nothing to set.
     */
    public final ValidationState validationState;

    AuthEvent(ValidationState validationState) {
        this.validationState = validationState;
    }

    public final ValidationState getValidationState() {
        return validationState;
    }
}
