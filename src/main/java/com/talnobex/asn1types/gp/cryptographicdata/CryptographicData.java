/*
 * Holds a cryptographic-data sequence tagged APPLICATION 9 whose keyMaterial bytes are kept
 * encoded and decoded only when asked for, either as InstallL1SDElements or as SignatureElements.
 * Each view is decoded with a fresh BERDecoder over the same bytes and cached in its own transient
 * field, so repeat calls reuse the first result. No setter exists for keyMaterial, and neither
 * cache is ever cleared.
 */
package com.talnobex.asn1types.gp.cryptographicdata;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Optional;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Transient;
import com.velvefen.pcd.util.asn1.BERDecoder;
import com.velvefen.pcd.util.asn1.Position;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 9)
public class CryptographicData extends ASN1Encodable {

    @ASN1Optional
    @Position(0)
    private Integer cryptoProcID;

    /**
     * Encoded key material, decoded on demand
     */
    @Position(2)
    private byte[] keyMaterial;

    /**
     * Install elements decoded from keyMaterial, cached after the first decoding
     */
    @ASN1Transient
    private InstallL1SDElements installSDElements;

    /**
     * Signature elements decoded from keyMaterial, cached after the first decoding
     */
    @ASN1Transient
    private SignatureElements se;

    /**
     * Declared last but encoded at position 1, between cryptoProcID and keyMaterial.
     */
    @ASN1Optional
    @Position(1)
    private UnblockSDResponseCryptoData unblockSDResponseCryptoData;

    public Integer getCryptoProcID() {
        return cryptoProcID;
    }

    public InstallL1SDElements getInstallL1SDElements() {
        if (keyMaterial == null) {
            return null;
        }
        // A failed decode logs the IOException and leaves the cache null, so this call returns
        // null and the next call tries to decode again.
        if (installSDElements == null) {
            BERDecoder ber = new BERDecoder(new ByteArrayInputStream(keyMaterial));
            try {
                this.installSDElements = ber.readObject(InstallL1SDElements.class);
            } catch (IOException ex) {
                Logger.getLogger(CryptographicData.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return installSDElements;
    }

    public byte[] getKeyMaterial() {
        return keyMaterial;
    }

    public SignatureElements getSignatureElements() throws IOException {
        if (keyMaterial == null) {
            return null;
        }

        // Unlike getInstallL1SDElements, a decode failure here propagates as IOException and
        // nothing is cached.
        if (se == null) {
            BERDecoder ber = new BERDecoder(new ByteArrayInputStream(keyMaterial));
            se = ber.readObject(SignatureElements.class);
        }
        return se;
    }

    public UnblockSDResponseCryptoData getUnblockSDResponseCryptoData() {
        return unblockSDResponseCryptoData;
    }

    public CryptographicData(Integer cryptoProcID, byte[] keyMaterial) {
        this.cryptoProcID = cryptoProcID;
        this.keyMaterial = keyMaterial;
    }

    /**
     * Private; public construction goes through the two-argument constructor, which leaves
     * unblockSDResponseCryptoData unset.
     */
    private CryptographicData() {
    }
}
