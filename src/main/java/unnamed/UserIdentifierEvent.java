package unnamed;

/**
 * The user identifier that the app hands to the screen-analytics SDK.
 */
public final class UserIdentifierEvent extends BaseAction {
    public final String userIdentifier;

    public UserIdentifierEvent(BaseAction.SessionBuilderBase builder, String userIdentifier) {
        super(builder);
        this.userIdentifier = userIdentifier;
    }

    @Override
    public final void log() {
        TaggedLogger.logFormatted("User identifier sent");
    }
}
