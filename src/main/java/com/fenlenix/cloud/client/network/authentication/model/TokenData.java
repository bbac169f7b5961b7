/*
 * Carries an OAuth2 token response. Gson fills the fields from snake_case JSON keys, and
 * Parcelable lets the same object pass between Android components. writeToParcel and the Parcel
 * constructor must handle the six values in the same order: access token, refresh token, expiry,
 * refresh expiry, type, scope. Reordering one side without the other shifts every later value into
 * the wrong field. There are no setters, so values are set only by Gson or by reading a parcel.
 */
package com.fenlenix.cloud.client.network.authentication.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TokenData implements Parcelable {

    private static final String ACCESS_TOKEN_KEY = "access_token";

    private static final String REFRESH_TOKEN_KEY = "refresh_token";

    private static final String EXPIRES_IN_KEY = "expires_in";

    private static final String REFRESH_EXPIRES_IN = "refresh_expires_in";

    private static final String TOKEN_TYPE = "token_type";

    private static final String SCOPE = "scope";

    /**
     * Android's Parcelable contract looks up this static CREATOR to rebuild instances; newArray
     * only allocates an array of nulls.
     */
    public static final Creator<TokenData> CREATOR = new Creator<TokenData>() {
        @Override
        public com.fenlenix.cloud.client.network.authentication.model.TokenData createFromParcel(Parcel source) {
            return new com.fenlenix.cloud.client.network.authentication.model.TokenData(source);
        }

        @Override
        public com.fenlenix.cloud.client.network.authentication.model.TokenData[] newArray(int size) {
            return new com.fenlenix.cloud.client.network.authentication.model.TokenData[size];
        }
    };

    @SerializedName(ACCESS_TOKEN_KEY)
    private String accessToken;

    @SerializedName(REFRESH_TOKEN_KEY)
    private String refreshToken;

    /**
     * The field is a primitive, so a JSON response without expires_in leaves 0 here rather than
     * null. The same holds for refreshExpiresIn.
     */
    @SerializedName(EXPIRES_IN_KEY)
    private long expiresIn;

    @SerializedName(REFRESH_EXPIRES_IN)
    private long refreshExpiresIn;

    @SerializedName(TOKEN_TYPE)
    private String tokenType;

    @SerializedName(SCOPE)
    private String scope;

    public TokenData(Parcel in) {
        // Each read must mirror the matching write in writeToParcel, one for one.
        this.accessToken = in.readString();
        this.refreshToken = in.readString();
        this.expiresIn = in.readLong();
        this.refreshExpiresIn = in.readLong();
        this.tokenType = in.readString();
        this.scope = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and longs, with no file descriptors.
        return 0;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public long getRefreshExpiresIn() {
        return refreshExpiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getScope() {
        return scope;
    }

    public String getTokenType() {
        return tokenType;
    }

    @Override
    public String toString() {
        // Both token strings are printed in full.
        return "TokenData{" +
                "accessToken='" + accessToken + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                ", expiresIn=" + expiresIn +
                ", refreshExpiresIn=" + refreshExpiresIn +
                ", tokenType='" + tokenType + '\'' +
                ", scope='" + scope + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written before and after the two longs; Parcel.writeString also handles
        // null, which the constructor reads back as null.
        dest.writeString(this.accessToken);
        dest.writeString(this.refreshToken);
        dest.writeLong(this.expiresIn);
        dest.writeLong(this.refreshExpiresIn);
        dest.writeString(this.tokenType);
        dest.writeString(this.scope);
    }
}
