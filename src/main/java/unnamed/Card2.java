/*
 * Presents card attributes derived from a wrapped UserSession: a country code parsed from its
 * two-byte payload, an issuer card id chosen through a fallback chain, a layout and display cached
 * on first use from the session's profile, and a language string taken from the first leaf body in
 * its pages. toString gathers all of these and prints an empty string for each null one. It also
 * computes a key number from the application scores. Many steps advance static counters shared
 * with UserSession, StringDecoder and RegistrationRecord, so calls here change state that those
 * classes hold.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import java.nio.charset.StandardCharsets;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class Card2 {
    /**
     * Set by getLayout on its first call while a profile exists. Later calls return this same
     * holder even if the profile changes.
     */
    public CardInfoHolder layout;
    public final UserSession data;
    /**
     * Set by toString from the profile's status on first use, then reused.
     */
    public CardDisplay cardDisplay;

    public Card2(UserSession userSession) {
        this.data = userSession;
    }

    public final Short getCountryCodeNumber() {
        UserSession userSession = this.data;
        int step = UserSession.counterA + 97;
        int next = step % 128;
        UserSession.counterB = next;
        int parity = step % 2;
        byte[] countryCode = userSession.payload;
        Short valueOf;
        // Without a payload, no country code is parsed.
        if (countryCode == null) {
            next += 123;
            UserSession.counterA = next % 128;
            int nullParity = next % 2;
            valueOf = null;
            if (nullParity != 0) {
                throw null;
            }
        } else {
            int decoderStep = StringDecoder.flowCounter + 7;
            StringDecoder.flowState = decoderStep % 128;
            // Both branches make the same test. Any payload other than exactly two bytes is
            // rejected with an IllegalArgumentException whose message comes from StringDecoder.
            if (decoderStep % 2 == 0 ? countryCode.length != 2 : countryCode.length != 2) {
                int start = View.MeasureSpec.getMode(0) + 34;
                int count = 27 - KeyEvent.getDeadChar(0, 0);
                char key = (char) ((android.os.Process.myTid() >> 22) + 52963);
                Object[] result = new Object[1];
                StringDecoder.decode(start, count, key, result);
                String message = ((String) result[0]).intern();
                throw new IllegalArgumentException(message);
            }
            // Drop leading zero bytes before converting
            while (countryCode[0] == 0) {
                // Each pass copies the array without its first byte, so {0, 0x12} becomes {0x12}.
                // An all-zero payload shrinks to an empty array, and the next index check throws
                // ArrayIndexOutOfBoundsException.
                countryCode = Arrays.copyOfRange(countryCode, 1, countryCode.length);
                int loopStep = StringDecoder.flowState + 101;
                StringDecoder.flowCounter = loopStep % 128;
                int loopParity = loopStep % 2;
            }
            // Short.valueOf parses the text from bytesToHex in base 10, so it throws
            // NumberFormatException unless that text is all decimal digits. The primitive is boxed
            // again for the nullable return.
            valueOf = Short.valueOf(AppUtils.bytesToHex(countryCode)).shortValue();
        }
        return valueOf;
    }

    @Deprecated
    public final String getIssuerCardId() {
        if (this.data.getProfile() != null) {
            RegistrationRecord profile = this.data.getProfile();
            int step = RegistrationRecord.primaryCounter + 99;
            RegistrationRecord.secondaryCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return profile.reference;
        }
        if (this.data.getStore() != null) {
            return this.data.getStore().read();
        }
        if (!this.data.isFlagSet()) {
            return this.data.getLanguage();
        }
        return null;
    }

    /**
     * Returns null while the session has no profile, but does not clear a holder cached earlier.
     */
    public final CardInfoHolder getLayout() {
        if (this.data.getProfile() == null) {
            return null;
        }
        if (this.layout == null) {
            this.layout = new CardInfoHolder(this.data.getProfile(), 5);
        }
        return this.layout;
    }

    // Returns the first leaf body found, decoded as UTF-8
    public final String getLanguages() {
        // pages is a LinkedHashMap, so lists are visited in insertion order. Within each list,
        // leaves come in the order that getSortedLeaves returns.
        LinkedHashMap<String, ApplicationList> map = this.data.pages;
        String str = null;
        if (map != null) {
            Iterator<ApplicationList> it = map.values().iterator();
            while (it.hasNext()) {
                Iterator it2 = it.next().getSortedLeaves().iterator();
                while (it2.hasNext()) {
                    int step = UserSession.counterB + 49;
                    UserSession.counterA = step % 128;
                    checkNode: {
                        ResourceNode node;
                        if (step % 2 != 0) {
                            node = (ResourceNode) it2.next();
                            byte[] body = node.getBody();
                            int trap = 70 / 0;
                            if (body == null) {
                                break checkNode;
                            }
                        } else {
                            node = (ResourceNode) it2.next();
                            if (node.getBody() == null) {
                                break checkNode;
                            }
                        }
                        // Reached only for a node whose body is non-null. Nodes with a null body
                        // fall through to the next leaf.
                        return new String(node.getBody(), StandardCharsets.UTF_8);
                    }
                    int skipStep = UserSession.counterA + 1;
                    UserSession.counterB = skipStep % 128;
                    int skipParity = skipStep % 2;
                }
            }
            // Reached when no leaf in any page had a body.
            return str;
        }
        return str;
    }

    @Override
    public final String toString() {
        // Each derived getter is called twice. This means getCountryCodeNumber's
        // IllegalArgumentException for a payload of the wrong length propagates out of toString.
        StringBuilder sb = new StringBuilder("Card{id='");
        sb.append(this.data.getId());
        sb.append("', bin='");
        sb.append((this.data.getProfile() != null ? this.data.getProfile().getName() : null) != null ? this.data.getProfile() != null ? this.data.getProfile().getName() : null : "");
        sb.append("', expiryDate=");
        sb.append((this.data.getProfile() != null ? this.data.getProfile().getCreatedAt() : null) != null ? this.data.getProfile() != null ? this.data.getProfile().getCreatedAt() : null : "");
        sb.append(", lastDigits='");
        sb.append((this.data.getProfile() != null ? this.data.getProfile().getToken() : null) != null ? this.data.getProfile() != null ? this.data.getProfile().getToken() : null : "");
        sb.append("', issuerData='");
        int step = UserSession.counterB + 123;
        UserSession.counterA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        String issuerData;
        if (this.data.locale == null) {
            issuerData = "";
        } else {
            int localeStep = UserSession.counterB + 123;
            UserSession.counterA = localeStep % 128;
            if (localeStep % 2 != 0) {
                throw null;
            }
            issuerData = this.data.locale;
        }
        sb.append(issuerData);
        sb.append("', issuerCardId='");
        sb.append(getIssuerCardId() != null ? getIssuerCardId() : "");
        sb.append("', languages=");
        sb.append(getLanguages() != null ? getLanguages() : "");
        sb.append(", countryCodeNumber=");
        sb.append(getCountryCodeNumber() != null ? getCountryCodeNumber() : "");
        sb.append(", status=");
        sb.append(this.data.getActivationStatus() != null ? this.data.getActivationStatus() : "");
        sb.append(", availablePaymentKeyNumber=");
        int base = UserSession.counterB;
        int keyStep = base + 99;
        UserSession.counterA = keyStep % 128;
        int keyParity = keyStep % 2;
        LinkedHashMap<String, ApplicationList> map = this.data.pages;
        // Stays 0 when the session has no pages.
        int keyNumber = 0;
        if (map == null) {
            base += 79;
            UserSession.counterA = base % 128;
            int nullParity = base % 2;
        } else {
            // Lowest per-list minimum score across all lists
            int lowest = -1;
            for (ApplicationList applicationList : map.values()) {
                int listStep = UserSession.counterA + 9;
                UserSession.counterB = listStep % 128;
                int listParity = listStep % 2;
                AbstractCollection applications = applicationList.applications;
                Iterator it;
                if (listParity != 0) {
                    it = applications.iterator();
                    int trap = 61 / 0;
                } else {
                    it = applications.iterator();
                }
                // -1 marks that no ResourceNode has been seen yet. Entries of other node types are
                // skipped.
                short minScore = -1;
                while (it.hasNext()) {
                    int nodeStep = UserSession.counterB + 53;
                    UserSession.counterA = nodeStep % 128;
                    int nodeParity = nodeStep % 2;
                    AbstractResourceNode abstractResourceNode = (AbstractResourceNode) it.next();
                    if (abstractResourceNode instanceof ResourceNode) {
                        int scoreStep = UserSession.counterB + 13;
                        UserSession.counterA = scoreStep % 128;
                        int scoreParity = scoreStep % 2;
                        short computeScore = ((ResourceNode) abstractResourceNode).computeScore();
                        if (minScore != -1 && computeScore >= minScore) {
                            continue;
                        }
                        minScore = computeScore;
                    }
                }
                // A list with no ResourceNode contributes 0. Example: scores 5 and 3 give 3, and
                // an empty list gives max(0, -1) = 0.
                int max = Math.max(0, minScore);
                // The first list sets lowest, because it starts at -1. Later lists replace it only
                // with a smaller value.
                if (lowest != -1) {
                    int compareStep = UserSession.counterA + 37;
                    UserSession.counterB = compareStep % 128;
                    if (compareStep % 2 == 0) {
                        throw null;
                    }
                    if (max >= lowest) {
                        continue;
                    }
                }
                int assignStep = UserSession.counterA + 91;
                UserSession.counterB = assignStep % 128;
                int assignParity = assignStep % 2;
                lowest = max;
            }
            // Example: list minima 3 and 0 give 0, while minima 4 and 7 give 4.
            keyNumber = Math.max(0, lowest);
        }
        sb.append(keyNumber);
        sb.append(", cardDisplay");
        CardDisplay display = null;
        // Fills the cached display from the profile's status on first use. Without a profile,
        // nothing is cached and null is printed.
        if (this.cardDisplay == null) {
            if (this.data.getProfile() != null) {
                this.cardDisplay = this.data.getProfile().getStatus();
                display = this.cardDisplay;
            }
        } else {
            display = this.cardDisplay;
        }
        sb.append(display);
        sb.append('}');
        return sb.toString();
    }
}
