package unnamed;

/** The variants that EnumOrdinalMap's second switch table maps to case numbers, in its order. */
public enum Variant {
    ALPHA,
    BETA
}
