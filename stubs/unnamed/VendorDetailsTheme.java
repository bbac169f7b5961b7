// Stand-in for the consent SDK's theme of its vendor details screen: the style of its texts.
package unnamed;

public final class VendorDetailsTheme {
    public TextProperty textProperty = new TextProperty();
}
