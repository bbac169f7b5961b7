package unnamed;

public abstract class ObservableStateBase extends ObservableBase {

    /**
     * Every subclass instance starts with revision 0.
     */
    public ObservableStateBase() {
        this.revision = 0L;
    }

    /** The event's message (toProto under the name that these events give it). */
    public abstract UrlsRequestMessage build();

    @Override
    public UrlsRequestMessage toProto() {
        return build();
    }
}
