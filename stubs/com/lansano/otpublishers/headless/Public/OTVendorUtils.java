// Stand-in for the consent SDK's vendor list helpers (OTVendorUtils): the TV vendor list takes it; no member is
// called here.
package com.lansano.otpublishers.headless.Public;

public class OTVendorUtils {
}
