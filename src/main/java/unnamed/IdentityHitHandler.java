package unnamed;

import com.adobe.marketing.mobile.identity.IdentityExtension;

/** Processes the Identity extension's hits for it. */
public final class IdentityHitHandler {
    public final IdentityExtension extension;

    public IdentityHitHandler(IdentityExtension extension) {
        this.extension = extension;
    }
}
