// Stand-in for the consent SDK's parsed consent cookie: each group's consent, as JSON.
package unnamed;

public final class ParsedCookie {
    public final String consentGroups;

    public ParsedCookie(String consentGroups) {
        this.consentGroups = consentGroups;
    }
}
