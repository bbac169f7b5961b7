// Stand-in for the consent SDK (OneTrust headless): the configuration handed to its screens; none is set here.
package com.lansano.otpublishers.headless.Public.DataModel;

public class OTConfiguration {
    /** The preference center's logo for offline use; none is set here. */
    public android.graphics.drawable.Drawable getPcLogo() {
        return null;
    }

    /** The typeface that the app registered under the font name; none is registered here. */
    public android.graphics.Typeface getOtTypeFaceMap(String fontName) {
        return null;
    }

    /** What the back key does on the banner: none is set here, so it neither dismisses the UI nor closes the banner. */
    public boolean isBannerBackButtonDisabled() {
        return true;
    }

    public boolean isBannerBackButtonDisMissUI() {
        return false;
    }

    public boolean isBannerBackButtonCloseBanner() {
        return false;
    }
}
