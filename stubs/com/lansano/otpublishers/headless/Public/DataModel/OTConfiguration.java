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
}
