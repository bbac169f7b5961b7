// Stand-in for the consent SDK's IAB TCF data: the publisher's custom purposes' consents and legitimate interests.
package unnamed;

public final class CustomPurposeData {
    public String consents;
    public String legitimateInterests;
}
