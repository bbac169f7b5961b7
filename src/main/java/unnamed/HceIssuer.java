/*
 * Lists eight HCE issuer kinds as plain constants without fields or methods.
 */
package unnamed;

public enum HceIssuer {
    HceIssuerMastercard,
    HceIssuerPure,
    HceMdes,
    HceVts,
    HceIdemiaPure,
    HceIdemiaWise,
    HceIdemiaMchip,
    HceJcb
}
