// Stand-in for the consent SDK's IAB TCF data: the publisher's restrictions, by key.
package unnamed;

public final class RestrictionsData {
    public Object restrictions;
}
