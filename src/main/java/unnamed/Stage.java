package unnamed;

/** The stages that EnumOrdinalMap's switch table maps to case numbers, in its order. */
public enum Stage {
    ALPHA,
    BETA,
    GAMMA,
    DELTA,
    EPSILON
}
