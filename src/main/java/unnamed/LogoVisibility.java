package unnamed;

/**
 * Whether the preference centre shows its logo ("true" or "false").
 */
public class LogoVisibility {
    public String show;
}
