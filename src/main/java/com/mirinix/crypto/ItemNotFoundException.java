/*
 * Signals a missing item with a message built from the item name and DOES_NOT_EXIST;
 * TransactionManager passes it to callers unwrapped, while it wraps other command failures in
 * TrustedCommandException.
 */
package com.mirinix.crypto;

import androidx.annotation.Keep;

import unnamed.AnalyticsSdkCallback;

@Keep
public class ItemNotFoundException extends TrustedCommandException {

    public static final String DOES_NOT_EXIST = " does not exist";
    private static final long serialVersionUID = 50516595356008279L;

    public ItemNotFoundException(String item) {
        super(AnalyticsSdkCallback.concat(item, DOES_NOT_EXIST));
    }

    public ItemNotFoundException(String item, Throwable items) {
        super(AnalyticsSdkCallback.concat(item, DOES_NOT_EXIST), items);
    }

    public ItemNotFoundException(Throwable items) {
        super(items);
    }
}
