package com.veldenia.smma.param;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.veldenia.encryptor.Encryptor;
import com.veldenia.smma.MultiEnroller;
import com.veldenia.smma.enrollment.EnrollmentStore;
import com.veldenia.smma.enrollment.FileEnrollmentStore;
import com.veldenia.smma.session.EnrollSession;
import com.veldenia.smma.session.time.TimeoutProvider;
import com.veldenia.video.CameraPreview;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Params of an enrollment: the enrolled user's name, and the enrollment that the enroller makes
 * is saved encrypted into the enrollment store.
 */
public class EnrollParams extends SmmaParams<MultiEnroller> {
    public static final Parcelable.Creator<EnrollParams> CREATOR = new Parcelable.Creator<EnrollParams>() {
        @Override
        public EnrollParams createFromParcel(Parcel in) {
            return new EnrollParams(in);
        }

        @Override
        public EnrollParams[] newArray(int size) {
            return new EnrollParams[size];
        }
    };

    protected String _user = "user";
    protected String _passphrase;
    protected long _silenceTimeoutMS = 5000;

    public EnrollParams(Context context) {
        super(context);
    }

    protected EnrollParams(Parcel in) {
        super(in);
    }

    @Override
    public MultiEnroller newRecognizer() {
        return new MultiEnroller(_modes, _modelAssets, _user);
    }

    public EnrollSession makeRecognitionSession(CameraPreview preview) {
        TimeoutProvider silence = usesMode(1) ? new TimeoutProvider(_silenceTimeoutMS) : null;
        return new EnrollSession(getActivity(), this, makeDataProviders(preview), new TimeoutProvider(_timeoutMS), silence);
    }

    /** Encrypts the enroller's enrollment, making the key on first use, and stores it. */
    public void saveEnrollment(Context context, MultiEnroller enroller) throws GeneralSecurityException, IOException {
        getEnrollmentStore().setBytes(encrypt(context, enroller.getEnrollment()));
    }

    protected byte[] encrypt(Context context, byte[] enrollment) throws GeneralSecurityException, IOException {
        Encryptor encryptor = getEncryptor();
        if (encryptor == null) {
            return enrollment;
        }
        if (!encryptor.hasKey()) {
            encryptor.generateKey(context);
        }
        return encryptor.encrypt(enrollment);
    }

    /** The stored enrollment made over for the loaded model, encrypted again. */
    public byte[] regenerate() {
        try {
            byte[] stored = getEnrollmentStore().getBytes();
            byte[] plain = getEncryptor() == null ? stored : getEncryptor().decrypt(stored);
            return encrypt(_context, newRecognizer().regenerate(plain));
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("user", _user);
        json.putOpt("passphrase", _passphrase);
        json.put("silenceTimeout", _silenceTimeoutMS);
        return json;
    }

    @Override
    public void fromJSON(JSONObject json) throws JSONException {
        super.fromJSON(json);
        _user = json.optString("user", _user);
        _passphrase = json.has("passphrase") ? json.getString("passphrase") : _passphrase;
        _silenceTimeoutMS = json.optLong("silenceTimeout", _silenceTimeoutMS);
    }

    public String getUser() {
        return _user;
    }

    public void setUser(String user) {
        _user = user;
    }

    /** The phrase that voice enrollment asks for, or null for free speech. */
    public String getPassphrase() {
        return _passphrase;
    }

    public void setPassphrase(String passphrase) {
        _passphrase = passphrase;
    }

    /** The recognizer engine's version, as the about screen shows it: the engine's model version. */
    public String getSmmaVersion() {
        return Integer.toString(MultiEnroller.MODEL_VERSION);
    }

    /** When the engine's licence expires, 0 for never: the stand-in engine carries no licence. */
    public long getSmmaExpiration() {
        return 0;
    }

    /** The store of the enrollment's media (its photo), beside the enrollment's file. */
    public EnrollmentStore getMediaStore() {
        return new FileEnrollmentStore(new File(getAuthStatePath().getParentFile(), "enrollment_media.dat"));
    }

    /** The authentication state's file, beside the enrollment's file. */
    public File getAuthStatePath() {
        return new File(((FileEnrollmentStore) getEnrollmentStore()).getFile().getParentFile(), "auth_state.dat");
    }
}
