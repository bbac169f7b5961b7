package com.veldenia.smma.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;


import com.veldenia.smma.MultiEnroller;
import com.veldenia.smma.param.AuthParams;
import com.veldenia.smma.param.EnrollParams;
import com.veldenia.smma.param.SmmaParams;
import com.veldenia.smma.session.EnrollSession;
import com.veldenia.video.CameraPreview;
import com.veldenia.vvutils.R;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class EnrollActivityTest {
    @After
    public void tearDown() {
        ShadowCamera.clearCameraInfo();
    }

    private static void runUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("stalled", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(2);
        }
    }

    @Test
    public void enrollActivityReturnsOkOnceTheEnrollmentIsSavedEncrypted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        Intent intent = new Intent(app, EnrollActivity.class).putExtra(SmmaParams.FIELD_NAME, new EnrollParams(app));

        EnrollActivity activity = Robolectric.buildActivity(EnrollActivity.class, intent).setup().get();
        CameraPreview preview = activity.findViewById(R.id.camera_view);
        runUntil(() -> preview.getCamera() != null);
        runUntil(() -> activity.getRecognizerFragment().getRecognitionSession().getCurrentState() instanceof EnrollSession.Enrolling);
        // A frame every 1.5 s until the enrollment is done and long enough to stop the camera.
        for (int i = 0; preview.getCamera() != null; i++) {
            assertTrue(i <= MultiEnroller.FACE_CHUNKS);
            shadowOf(preview.getCamera()).invokePreviewCallback(new byte[] {(byte) i, 100, (byte) 200});
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        }
        runUntil(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        EnrollParams saved = new EnrollParams(app);
        byte[] stored = saved.getEnrollmentStore().getBytes();
        assertArrayEquals(saved.getEncryptor().getEncryptHeader(), Arrays.copyOf(stored, 4));
        assertFalse(new String(stored, "ISO-8859-1").contains(saved.getUser()));
        assertTrue(new String(saved.getEncryptor().decrypt(stored), "ISO-8859-1").contains(saved.getUser()));
    }

    @Test
    public void authActivityWithoutAnEnrollmentFinishesCancelled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, AuthActivity.class).putExtra(SmmaParams.FIELD_NAME, new AuthParams(app));

        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class, intent).setup().get();
        runUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
