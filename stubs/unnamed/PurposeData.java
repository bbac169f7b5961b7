// Stand-in for the consent SDK's IAB TCF data: a purpose's consents and legitimate interests.
package unnamed;

public final class PurposeData {
    public String consents;
    public String legitimateInterests;
}
