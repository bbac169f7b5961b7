package com.mirinix.hyprandroidcommon.uiadapter.ui.screens.accepttransaction;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.useragent.data.datastruct.BaseFragmentData;

/**
 * The transaction that the accept screen shows: its amount, its type and its text.
 */
@Keep
public class HyprAcceptTransactionBaseFragmentData extends BaseFragmentData {
    private static final long serialVersionUID = 42;
    private final String amount;
    private final String type;
    private final String text;

    public HyprAcceptTransactionBaseFragmentData(String amount, String type, String text) {
        this.amount = amount;
        this.type = type;
        this.text = text;
    }

    public String getAmount() { return amount; }
    public String getType() { return type; }
    public String getText() { return text; }
}
