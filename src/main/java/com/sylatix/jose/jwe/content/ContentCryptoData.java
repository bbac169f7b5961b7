package com.sylatix.jose.jwe.content;

import com.sylatix.jose.jwe.cek.CEKData;

/**
 * What the content step needs besides the payload: the encoded aad and protected header (the
 * input of the additional authenticated data) and the content encryption key.
 */
public class ContentCryptoData {

    private String jweAad;

    private String jweProtectedHeader;

    private CEKData cekData;

    /**
     * @param jweAad             base64url aad of the envelope, or null
     * @param jweProtectedHeader base64url protected header
     * @param cekData            holds the content encryption key
     */
    public ContentCryptoData(String jweAad, String jweProtectedHeader, CEKData cekData) {
        this.jweAad = jweAad;
        this.jweProtectedHeader = jweProtectedHeader;
        this.cekData = cekData;
    }

    public String getJweAad() {
        return jweAad;
    }

    public String getJweProtectedHeader() {
        return jweProtectedHeader;
    }

    public CEKData getCekData() {
        return cekData;
    }
}
