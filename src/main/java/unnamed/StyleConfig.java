package unnamed;

/** A focused row's colours in the consent SDK's TV lists. */
public class StyleConfig {
    public String backgroundColor;
    public String textColor;
}
