// Stand-in for the consent SDK (OneTrust headless): the parameters of its start.
package com.lansano.otpublishers.headless.Public.DataModel;

public class OTSdkParams {
    private final OTUXParams uxParams;

    OTSdkParams(OTUXParams uxParams) {
        this.uxParams = uxParams;
    }

    public OTUXParams getOTUXParams() {
        return uxParams;
    }

    /** The region, country and profile sync that the app gives with the start; none is given here. */
    public String getOTRegionCode() {
        return null;
    }

    public String getOTCountryCode() {
        return null;
    }

    public OTProfileSyncParams getOtProfileSyncParams() {
        return null;
    }

    public static class SdkParamsBuilder {
        private OTUXParams uxParams;

        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        public SdkParamsBuilder setOTUXParams(OTUXParams uxParams) {
            this.uxParams = uxParams;
            return this;
        }

        public OTSdkParams build() {
            return new OTSdkParams(uxParams);
        }
    }
}
