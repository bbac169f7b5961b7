/*
 * Builds the APPLICATION 85 store-data sequence for a session key by reusing StoreData's
 * ciphered-text layout. Its public constructors fill the decryption reference with a fixed key id
 * and ECIES P-256 decrypt parameters, so callers supply only the session UUID and the ciphered
 * bytes. An optional RetainInRAM element can be given at construction or later through either
 * setter. The getters and setters over the inherited fields just forward to StoreData.
 */
package com.talnobex.asn1types.gp.commands.storedata;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Optional;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Transient;
import com.talnobex.asn1types.gp.KeyRefParameters;
import com.talnobex.asn1types.gp.ObjectId;
import com.talnobex.asn1types.gp.UUID;
import com.talnobex.asn1types.gp.constants.Algorithm;
import com.talnobex.asn1types.gp.constants.TEEOperationMode;
import com.talnobex.asn1types.gp.cryptooperationparameters.CryptoOperationParameters;
import com.talnobex.asn1types.talnobex.RetainInRAM;

@ASN1Tag(_class=ASN1Class.APPLICATION,value=85)
@ASN1Sequence
public class SessionKeyStoreData extends StoreData {
    /**
     * The no-argument and UUID-only constructors are private, so outside code creates instances
     * only through the two public constructors that set the fixed decryption reference.
     */
    private SessionKeyStoreData() {
        super();
    }
    
    public byte[] getCipheredText() {
        return super.getCipheredText();
    }

    public KeyRefParameters getDecryptionParams() {
        return super.getDecryptionParams();
    }

    public UUID getTaOrSd() {
        return super.getTaOrSd();
    }

    public void setCipheredText(byte[] cipheredText) {
        super.setCipheredText(cipheredText);
    }

    public void setDecryptionParams(KeyRefParameters decryptionParams) {
        super.setDecryptionParams(decryptionParams);
    }

    public void setTaOrSd(UUID taOrSd) {
        super.setTaOrSd(taOrSd);
    }

    private SessionKeyStoreData(UUID taOrSd) {
        super(taOrSd);
    }

    @ASN1Optional
    private RetainInRAM retainInRAM=null;

    public RetainInRAM getRetainInRAM() {
        return retainInRAM;
    }

    public void setRetainInRAM(RetainInRAM retainInRAM) {
        this.retainInRAM = retainInRAM;
    }

    /**
     * Key identifier turned into the ObjectId bytes; String.getBytes() uses the platform default
     * charset.
     */
    @ASN1Transient
    private static final String KEY_ID = "PrK.SP.SD.TK";

    public SessionKeyStoreData(UUID sessionID, byte[] assd) {
        super(sessionID,
                new KeyRefParameters(
                    new ObjectId(KEY_ID.getBytes()),
                    new CryptoOperationParameters(Algorithm.TEE_TT_ALG_ECIES_P256,
                    TEEOperationMode.TEE_MODE_DECRYPT)), assd);
    }

    public SessionKeyStoreData(UUID sessionID, byte[] assd,boolean retainRam) {
        // The chained constructor runs the retainInRAM=null initializer first, so the assignment
        // below is the value that stays.
        this(sessionID,assd);
        this.retainInRAM = new RetainInRAM(retainRam);
    }
    
    public void setRetainInRAM(boolean retainRam) {
        this.retainInRAM = new RetainInRAM(retainRam);
    }
}
