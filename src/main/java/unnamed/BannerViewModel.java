package unnamed;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

/** The consent banner's state: the consent SDK that its buttons save the user's choice through. */
public final class BannerViewModel {
    public final OTPublishersHeadlessSDK consentManager;

    public BannerViewModel(OTPublishersHeadlessSDK consentManager) {
        this.consentManager = consentManager;
    }
}
