package com.sylatix.jose.jwe.content.impl;

import com.sylatix.jose.jwe.content.AADGenerator;
import com.sylatix.jose.jwe.content.ContentCryptoData;

import java.nio.charset.Charset;

/**
 * The additional authenticated data of RFC 7516 (5.1, step 14): ASCII(Encoded Protected Header),
 * followed by '.' and the encoded aad when the envelope carries one.
 */
public class AADGeneratorImpl implements AADGenerator {

    @Override
    public byte[] generateAAD(ContentCryptoData contentCryptoData) {
        String aad = contentCryptoData.getJweProtectedHeader();
        if (contentCryptoData.getJweAad() != null) {
            aad = aad + "." + contentCryptoData.getJweAad();
        }
        return aad.getBytes(Charset.forName("US-ASCII"));
    }
}
