package com.mirinix.hyprandroidfingerprintframework.common.touch.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.hardware.fingerprint.FingerprintManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The fingerprint sensor (Robolectric's FingerprintManager) answers through TouchCore to the
 * screens' listener.
 */
@RunWith(RobolectricTestRunner.class)
public class HyprTouchTest {

    private Application app;
    private ShadowFingerprintManager sensor;
    private final List<String> answers = new ArrayList<>();

    private final AuthenticationListener listener = new AuthenticationListener() {
        @Override
        public void onSuccess(int moduleTag) {
            answers.add("success " + moduleTag);
        }

        @Override
        public void onFailure(AuthenticationFailureReason reason, boolean fatal, CharSequence errorMsg,
                              int moduleTag, int errorCode) {
            answers.add(reason + " " + fatal);
        }
    };

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        FingerprintManager fingerprintManager = app.getSystemService(FingerprintManager.class);
        sensor = Shadow.extract(fingerprintManager);
        sensor.setIsHardwareDetected(true);
    }

    @Test
    public void sensorAnswersMatchAndMismatch() {
        sensor.setDefaultFingerprints(1);
        HyprTouch.authenticate(app, listener);
        sensor.authenticationFails();
        sensor.authenticationSucceeds();
        assertEquals(List.of("AUTHENTICATION_FAILED false", "success 2"), answers);
    }

    @Test
    public void noEnrolledFingerprintIsRefusedBeforeTheSensorStarts() {
        sensor.setDefaultFingerprints(0);
        HyprTouch.authenticate(app, listener);
        assertEquals(List.of("NO_FINGERPRINTS_REGISTERED true"), answers);
    }
}
