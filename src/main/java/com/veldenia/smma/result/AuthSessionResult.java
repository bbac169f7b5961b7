package com.veldenia.smma.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.veldenia.smma.MultiAuthenticator;
import com.veldenia.smma.param.AuthParams;

public class AuthSessionResult extends RecognizerSessionResult<MultiAuthenticator, AuthParams> {
	public static final Parcelable.Creator<AuthSessionResult> CREATOR = new Parcelable.Creator<AuthSessionResult>() {
		@Override
		public AuthSessionResult createFromParcel(Parcel in) {
			return new AuthSessionResult(in);
		}

		@Override
		public AuthSessionResult[] newArray(int size) {
			return new AuthSessionResult[size];
		}
	};

	public AuthSessionResult(AuthParams params) {
		super(params);
	}

	public AuthSessionResult(Parcel in) {
		super(in);
	}
}
