package com.veldenia.smma.param;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.veldenia.smma.MultiAuthenticator;
import com.veldenia.smma.session.AuthSession;
import com.veldenia.smma.session.time.TimeoutProvider;
import com.veldenia.smma.view.TransparentFrameView;
import com.veldenia.video.CameraPreview;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Params of an authentication against the enrollment in the enrollment store.
 */
public class AuthParams extends SmmaParams<MultiAuthenticator> {
    public static final Parcelable.Creator<AuthParams> CREATOR = new Parcelable.Creator<AuthParams>() {
        @Override
        public AuthParams createFromParcel(Parcel in) {
            return new AuthParams(in);
        }

        @Override
        public AuthParams[] newArray(int size) {
            return new AuthParams[size];
        }
    };

    protected String _altAuthIcon;
    protected String _targetIcon;
    protected int _livenessType = 0;
    protected int _combinationMethod = 0;
    protected TransparentFrameView.FrameTransparency _faceTransparency = TransparentFrameView.FrameTransparency.CLEAR;

    public AuthParams(Context context) {
        super(context);
    }

    protected AuthParams(Parcel in) {
        super(in);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        return super.toJSON().putOpt("altAuthIcon", _altAuthIcon).putOpt("targetIcon", _targetIcon)
                .put("livenessType", _livenessType).put("combinationMethod", _combinationMethod)
                .put("faceTransparency", _faceTransparency.name());
    }

    @Override
    public void fromJSON(JSONObject json) throws JSONException {
        super.fromJSON(json);
        _altAuthIcon = json.has("altAuthIcon") ? json.getString("altAuthIcon") : _altAuthIcon;
        _targetIcon = json.has("targetIcon") ? json.getString("targetIcon") : _targetIcon;
        _livenessType = json.optInt("livenessType", _livenessType);
        _combinationMethod = json.optInt("combinationMethod", _combinationMethod);
        _faceTransparency = TransparentFrameView.FrameTransparency.valueOf(json.optString("faceTransparency", _faceTransparency.name()));
    }

    /** The asset path of the icon of the other way to authenticate, or null when there is none. */
    public String getAltAuthIcon() {
        return _altAuthIcon;
    }

    public void setAltAuthIcon(String altAuthIcon) {
        _altAuthIcon = altAuthIcon;
    }

    /** The asset path of the icon of what is being authenticated for, or null. */
    public String getTargetIcon() {
        return _targetIcon;
    }

    public void setTargetIcon(String targetIcon) {
        _targetIcon = targetIcon;
    }

    /** 0: no liveness check, 1: passive liveness, 2: face liveness challenge. */
    public int getLivenessType() {
        return _livenessType;
    }

    public void setLivenessType(int livenessType) {
        _livenessType = livenessType;
    }

    /** With both modes, 0 accepts face or voice, any other value needs face and voice. */
    public int getCombinationMethod() {
        return _combinationMethod;
    }

    public void setCombinationMethod(int combinationMethod) {
        _combinationMethod = combinationMethod;
    }

    public TransparentFrameView.FrameTransparency getFaceTransparency() {
        return _faceTransparency;
    }

    public void setFaceTransparency(TransparentFrameView.FrameTransparency faceTransparency) {
        _faceTransparency = faceTransparency;
    }

    /** An authenticator with no enrollment: it recognises nobody. */
    @Override
    public MultiAuthenticator newRecognizer() {
        return new MultiAuthenticator(_modes, _modelAssets, null);
    }

    /** Loads the decrypted enrollment. */
    @Override
    public MultiAuthenticator makeRecognizer() throws Exception {
        byte[] stored = getEnrollmentStore().getBytes();
        byte[] enrollment = getEncryptor() == null ? stored : getEncryptor().decrypt(stored);
        return new MultiAuthenticator(_modes, _modelAssets, enrollment);
    }

    /** With no enrollment stored there is nobody to authenticate, and no session. */
    public AuthSession makeRecognitionSession(CameraPreview preview) {
        if (getEnrollmentStore().getBytes().length == 0) {
            throw new IllegalStateException("no users enrolled");
        }
        return new AuthSession(getActivity(), this, makeDataProviders(preview), new TimeoutProvider(_timeoutMS));
    }
}
