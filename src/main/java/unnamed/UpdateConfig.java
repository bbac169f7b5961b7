package unnamed;

/** How the in-app update manager reaches the store (the stand-in manager reaches none). */
public final class UpdateConfig {
}
