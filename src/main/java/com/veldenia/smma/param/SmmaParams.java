package com.veldenia.smma.param;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.AudioRecord;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.veldenia.encryptor.Encryptor;
import com.veldenia.encryptor.SimpleAesEncryptor;
import com.veldenia.smma.AudioDescriptor;
import com.veldenia.smma.ImageDescriptor;
import com.veldenia.smma.MultiRecognizer;
import com.veldenia.smma.enrollment.EnrollmentStore;
import com.veldenia.smma.enrollment.FileEnrollmentStore;
import com.veldenia.smma.session.dataprovider.AudioDataProvider;
import com.veldenia.smma.session.dataprovider.ImageDataProvider;
import com.veldenia.smma.session.dataprovider.RecognizerDataProvider;
import com.veldenia.smma.session.executors.HandlerExecutor;
import com.veldenia.smma.session.executors.ResourceExecutor;
import com.veldenia.video.CameraPreview;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * What a recognition session works with: its modes (1 voice, 2 face, 3 both), the model assets,
 * the enrollment store and the encryptor that keeps the enrollment encrypted in it, and the
 * timeouts. The context is not parceled; fromBundle gives it back.
 */
public abstract class SmmaParams<T extends MultiRecognizer> implements Parcelable {
    public static final String FIELD_NAME = "params";

    protected Context _context;
    protected int _modes = 2;
    protected String[] _modelAssets = new String[0];
    protected long _timeoutMS = 30000;
    protected EnrollmentStore _enrollmentStore;
    protected Encryptor _encryptor;

    public SmmaParams(Context context) {
        _context = context;
        File dir = context.getFilesDir();
        _enrollmentStore = new FileEnrollmentStore(new File(dir, "enrollment.dat"));
        _encryptor = new SimpleAesEncryptor("enrollment", dir);
    }

    protected SmmaParams(Parcel in) {
        try {
            fromJSON(new JSONObject(in.readString()));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        ClassLoader cl = getClass().getClassLoader();
        _enrollmentStore = in.readParcelable(cl);
        _encryptor = in.readParcelable(cl);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(toJSON().toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        dest.writeParcelable(_enrollmentStore, flags);
        dest.writeParcelable(_encryptor, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static SmmaParams fromBundle(Bundle bundle, Context context) {
        SmmaParams params = bundle.getParcelable(FIELD_NAME);
        if (params != null) {
            params.setContext(context);
        }
        return params;
    }

    public static ImageDescriptor makeImageDescriptor(Camera camera, int rotation) {
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = parameters.getPreviewSize();
        return new ImageDescriptor(size.width, size.height, parameters.getPreviewFormat(), rotation);
    }

    public static AudioDescriptor makeAudioDescriptor(AudioRecord audioRecord) {
        return new AudioDescriptor(audioRecord.getSampleRate(), audioRecord.getChannelCount(), audioRecord.getAudioFormat());
    }

    /** A new recognizer of this session's kind, with nothing loaded into it. */
    public abstract T newRecognizer();

    /** The recognizer that the session runs, loaded with what it needs. */
    public T makeRecognizer() throws Exception {
        return newRecognizer();
    }

    /** One provider per mode: the camera into the preview for face, the microphone for voice. */
    public List<RecognizerDataProvider> makeDataProviders(CameraPreview preview) {
        List<RecognizerDataProvider> providers = new ArrayList<>();
        if (usesMode(2)) {
            providers.add(new ImageDataProvider(_context, preview, new HandlerExecutor(new Handler(Looper.getMainLooper())), new ResourceExecutor("camera")));
        }
        if (usesMode(1)) {
            providers.add(new AudioDataProvider());
        }
        return providers;
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("modes", _modes);
        json.put("modelAssets", new JSONArray(_modelAssets));
        json.put("timeout", _timeoutMS);
        return json;
    }

    public void fromJSON(JSONObject json) throws JSONException {
        _modes = json.optInt("modes", _modes);
        _timeoutMS = json.optLong("timeout", _timeoutMS);
        JSONArray assets = json.optJSONArray("modelAssets");
        if (assets != null) {
            _modelAssets = new String[assets.length()];
            for (int i = 0; i < assets.length(); i++) {
                _modelAssets[i] = assets.getString(i);
            }
        }
    }

    public boolean usesMode(int mode) {
        return (_modes & mode) == mode;
    }

    public int getModes() {
        return _modes;
    }

    public void setModes(int modes) {
        _modes = modes;
    }

    public String[] getModelAssets() {
        return _modelAssets;
    }

    public long getTimeoutMS() {
        return _timeoutMS;
    }

    public void setTimeoutMS(long timeoutMS) {
        _timeoutMS = timeoutMS;
    }

    public EnrollmentStore getEnrollmentStore() {
        return _enrollmentStore;
    }

    public void setEnrollmentStore(EnrollmentStore store) {
        _enrollmentStore = store;
    }

    public Encryptor getEncryptor() {
        return _encryptor;
    }

    public void setEncryptor(Encryptor encryptor) {
        _encryptor = encryptor;
    }

    public Context getContext() {
        return _context;
    }

    public void setContext(Context context) {
        _context = context;
    }

    protected Activity getActivity() {
        return (Activity) _context;
    }

    /** The action of the local broadcast that carries the session's result. */
    public String getBroadcastName() {
        return getClass().getName() + ".RESULT";
    }

    /** The action of the local broadcast that carries the session as it starts. */
    public String getInitBroadcastName() {
        return getClass().getName() + ".INIT";
    }

    /** An icon from the app's assets, or null when there is none under that path. */
    public Drawable getIconDrawable(Context context, String assetPath) {
        if (assetPath == null) {
            return null;
        }
        try (InputStream in = context.getAssets().open(assetPath)) {
            return Drawable.createFromStream(in, assetPath);
        } catch (IOException e) {
            return null;
        }
    }
}
