package com.veldenia.smma.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.veldenia.smma.MultiEnroller;
import com.veldenia.smma.param.EnrollParams;

public class EnrollSessionResult extends RecognizerSessionResult<MultiEnroller, EnrollParams> {
	public static final Parcelable.Creator<EnrollSessionResult> CREATOR = new Parcelable.Creator<EnrollSessionResult>() {
		@Override
		public EnrollSessionResult createFromParcel(Parcel in) {
			return new EnrollSessionResult(in);
		}

		@Override
		public EnrollSessionResult[] newArray(int size) {
			return new EnrollSessionResult[size];
		}
	};

	public EnrollSessionResult(EnrollParams params) {
		super(params);
	}

	public EnrollSessionResult(Parcel in) {
		super(in);
	}
}
