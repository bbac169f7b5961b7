/*
 * Mutable holder that carries an activity, a status flag, an API result and a completion listener
 * together. Each setter returns the same object, so values can be chained in one expression. Any
 * field that is never set stays null, or false for the flag.
 */
package com.sylatix.biometrics.models;

import android.app.Activity;

import unnamed.ApiResult;
import unnamed.TransactionListener;

public final class FidoNotifierData {
    private boolean HYPRStatus = false;
    private Activity activity;
    private ApiResult idCheckData;
    private TransactionListener idcFidoCompleteListener;

    public Activity getActivity() {
        return this.activity;
    }

    public boolean getHYPRStatus() {
        return this.HYPRStatus;
    }

    public ApiResult getIdCheckData() {
        return this.idCheckData;
    }

    public TransactionListener getIdcFidoCompleteListener() {
        return this.idcFidoCompleteListener;
    }

    public FidoNotifierData setActivity(Activity activity2) {
        this.activity = activity2;
        return this;
    }

    public FidoNotifierData setHYPRStatus(boolean status) {
        this.HYPRStatus = status;
        return this;
    }

    public FidoNotifierData setIdCheckData(ApiResult apiResult) {
        this.idCheckData = apiResult;
        return this;
    }

    public FidoNotifierData setIdcFidoCompleteListener(TransactionListener transactionListener) {
        this.idcFidoCompleteListener = transactionListener;
        return this;
    }
}
