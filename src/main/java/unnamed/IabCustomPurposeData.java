package unnamed;

/**
 * The consent SDK's data of one custom purpose: its id and whether it is granted.
 */
public final class IabCustomPurposeData {
    public final String id;
    public final boolean granted;

    public IabCustomPurposeData(String id, boolean granted) {
        this.id = id;
        this.granted = granted;
    }
}
