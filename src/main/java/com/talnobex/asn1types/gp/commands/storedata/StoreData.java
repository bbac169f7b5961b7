/*
 * Models the APPLICATION 85 store-data sequence that carries data for a TA or SD, identified by
 * UUID, either ciphered or in clear. Positions 1/2 and 3/4 are paired alternatives: the ciphered
 * constructor sets decryptionParams and cipheredText, while the clear constructor sets the
 * ASN1NULL marker and clearText, and both chain through the UUID constructor. The setters do not
 * clear the other alternative, so switching modes by setter means nulling the unused pair by hand.
 */
package com.talnobex.asn1types.gp.commands.storedata;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1NULL;
import com.velvefen.pcd.util.asn1.ASN1Optional;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.KeyRefParameters;
import com.talnobex.asn1types.gp.UUID;
import com.talnobex.asn1types.gp.storeddataobject.StoredDataObject;

@ASN1Tag(_class=ASN1Class.APPLICATION,value=85)
@ASN1Sequence
public class StoreData extends ASN1Encodable {

    /**
     * Full tag bytes for APPLICATION 85: 0x7F marks application class, constructed,
     * high-tag-number form (85 is above 30), and 0x55 is 85.
     */
    public static final long TAG_VALUE = 0x7F55;

    public StoreData() {
    }
    
    @Position(0)
    UUID taOrSd;

    //Decryption parameters used to decrypt cipheredText
    @ASN1Optional
    @Position(1)
    KeyRefParameters decryptionParams;

    //...or null if clearText is used
    @ASN1Optional
    @Position(2)
    ASN1NULL decryptionParamsNull;

    @ASN1Optional
    @Position(3)
    byte[] cipheredText;

    @ASN1Optional
    @Position(4)
    StoredDataObject clearText;

    public byte[] getCipheredText() {
        return cipheredText;
    }

    public StoredDataObject getClearText() {
        return clearText;
    }

    public KeyRefParameters getDecryptionParams() {
        return decryptionParams;
    }

    public ASN1NULL getDecryptionParamsNull() {
        return decryptionParamsNull;
    }

    public UUID getTaOrSd() {
        return taOrSd;
    }

    public void setCipheredText(byte[] cipheredText) {
        this.cipheredText = cipheredText;
    }

    public void setClearText(StoredDataObject clearText) {
        this.clearText = clearText;
    }

    public void setDecryptionParams(
            KeyRefParameters decryptionParams) {
        this.decryptionParams = decryptionParams;
    }

    public void setDecryptionParamsNull(ASN1NULL decryptionParamsNull) {
        this.decryptionParamsNull = decryptionParamsNull;
    }

    public void setTaOrSd(UUID taOrSd) {
        this.taOrSd = taOrSd;
    }

    public StoreData(UUID taOrSd) {
        this.taOrSd = taOrSd;
    }

    public StoreData(UUID taOrSd, KeyRefParameters decryptionParams,
            byte[] cipherText) {
        this(taOrSd);
        this.decryptionParams = decryptionParams;
        this.cipheredText = cipherText;

    }

    public StoreData(UUID taOrSd, StoredDataObject clearText) {
        this(taOrSd);
        // An empty ASN1NULL stands in place of decryptionParams to signal that clearText needs no
        // decryption.
        this.decryptionParamsNull = new ASN1NULL();
        this.clearText = clearText;

    }

}
