/*
 * A card descriptor whose constructor fixes the AID to ApduConstants.DEFAULT_AID. Its issuer
 * lookup returns HceIdemiaPure and updates two static counters that all instances share.
 */
package unnamed;

public final class HceCardDescriptor extends Counters {

    public HceCardDescriptor(int id, String idHex, String name, String description) {
        super(id, idHex, name, description);
        setAid(ApduConstants.DEFAULT_AID);
    }

    @Override
    public final HceIssuer getIssuerType() {
        int counter = issuerIndex + 55;
        lastIssuerIndex = counter % 128;
        if (counter % 2 != 0) {
            HceIssuer issuer = HceIssuer.HceIssuerMastercard;
            throw null;
        }

        HceIssuer issuer = HceIssuer.HceIdemiaPure;
        int previous = lastIssuerIndex;
        // (a|b)<<1 minus (a^b) equals a+b. Starting from issuerIndex 1, counter is 56,
        // lastIssuerIndex is 56, next is 95 and issuerIndex becomes 95.
        int next = ((previous | 0x27) << 1) - (previous ^ 0x27);
        issuerIndex = next % 128;
        int parity = next % 2;
        return issuer;
    }

    public static int issuerIndex = 1;
    public static int lastIssuerIndex; }
