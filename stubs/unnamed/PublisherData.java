// Stand-in for the consent SDK's IAB TCF data of the publisher: its consents, legitimate interests, custom
// purposes and restrictions.
package unnamed;

public final class PublisherData {
    public String consents;
    public String legitimateInterests;
    public CustomPurposeData customPurposeData;
    public RestrictionsData restrictionsData;
}
