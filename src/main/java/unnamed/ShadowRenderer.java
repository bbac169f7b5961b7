package unnamed;

/** What a shape's shadow operations draw with (Material's ShadowRenderer); no caller reads it yet. */
public final class ShadowRenderer {
}
