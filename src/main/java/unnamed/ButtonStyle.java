package unnamed;

/**
 * Style values of one consent-screen button; the holders create it empty and fill it later.
 */
public final class ButtonStyle {
}
