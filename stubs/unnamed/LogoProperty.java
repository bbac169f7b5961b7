// Stand-in for the consent SDK's logo property: whether the banner shows its logo, and the logo's address.
package unnamed;

public final class LogoProperty {
    public boolean enabled;
    public String url;

    public boolean isEnabled() {
        return enabled;
    }

    public String getUrl() {
        return url;
    }
}
