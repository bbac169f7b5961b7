// Stand-in for the consent SDK (OneTrust headless): the look of its screens (a theme name).
package com.lansano.otpublishers.headless.Public.DataModel;

public class OTUXParams {
    private final String theme;

    OTUXParams(String theme) {
        this.theme = theme;
    }

    public String getOTSDKTheme() {
        return theme;
    }

    public static class OTUXParamsBuilder {
        private String theme;

        public static OTUXParamsBuilder newInstance() {
            return new OTUXParamsBuilder();
        }

        public OTUXParamsBuilder setOTSDKTheme(String theme) {
            this.theme = theme;
            return this;
        }

        public OTUXParams build() {
            return new OTUXParams(theme);
        }
    }
}
