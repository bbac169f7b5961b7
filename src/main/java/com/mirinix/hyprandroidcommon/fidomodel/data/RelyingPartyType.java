package com.mirinix.hyprandroidcommon.fidomodel.data;

/**
 * Whether FIDO messages go to the relying party directly or relayed through the out-of-band server.
 */
public enum RelyingPartyType {
    DirectFido, RelayFido
}
