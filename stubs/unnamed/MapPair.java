// Stand-in for the consent SDK's pair of IAB TCF values (a vendor's consents and legitimate interests).
package unnamed;

public final class MapPair {
    public Object first;
    public Object second;

    public MapPair(int ignored) {
    }
}
