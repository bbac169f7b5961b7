package com.veldenia.smma.session;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.AudioRecord;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.veldenia.smma.DataContainer;
import com.veldenia.smma.MultiAuthenticator;
import com.veldenia.smma.MultiEnroller;
import com.veldenia.smma.MultiRecognizer;
import com.veldenia.smma.param.AuthParams;
import com.veldenia.smma.param.EnrollParams;
import com.veldenia.smma.param.SmmaParams;
import com.veldenia.smma.session.dataprovider.AudioDataProvider;
import com.veldenia.smma.session.dataprovider.RecognizerDataProvider;
import com.veldenia.smma.session.state.ReserveEnrollmentSpace;
import com.veldenia.smma.session.time.TimeoutProvider;
import com.veldenia.video.CameraPreview;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class RecognizerSessionTest {
    private FragmentActivity activity;

    /** Records what a session tells its listeners. */
    static class Recorder<T extends MultiRecognizer, P extends SmmaParams<T>> implements RecognizerSession.RecognitionSessionListener<T, P> {
        boolean started;
        boolean saving;
        ExitReason finished;
        T recognizer;

        @Override public void onRecognitionSessionInit(P params) {}
        @Override public void onRecognitionSessionLoaded(P params, T recognizer) {}
        @Override public void onRecognitionSessionStarted(P params, T recognizer) { started = true; }
        @Override public void onRecognitionSessionFinished(ExitReason result, T recognizer) { finished = result; this.recognizer = recognizer; }
        @Override public void onRecognitionSessionPaused() {}
        @Override public void onRegeneration() {}
    }

    static class EnrollRecorder extends Recorder<MultiEnroller, EnrollParams> implements EnrollListener {
        @Override public void onSavingEnrollment(EnrollSession session) { saving = true; }
    }

    static class AuthRecorder extends Recorder<MultiAuthenticator, AuthParams> implements AuthListener {
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(0, front);
    }

    @After
    public void tearDown() {
        ShadowCamera.clearCameraInfo();
    }

    private void grantCamera() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Runs the main looper, letting the session's background threads work, until done says so. */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("session stalled", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(2);
        }
    }

    private static byte[] frame(int brightness) {
        byte[] frame = new byte[256];
        for (int i = 0; i < frame.length; i++) {
            frame[i] = (byte) (brightness + (i % 16));
        }
        return frame;
    }

    private static void showFrames(CameraPreview preview, int count, int brightness) {
        for (int i = 0; i < count; i++) {
            shadowOf(preview.getCamera()).invokePreviewCallback(frame(brightness));
        }
    }

    /** Enrolls alice's face through a session, as the enrollment screens do. */
    private EnrollParams enroll() throws InterruptedException {
        grantCamera();
        EnrollParams params = new EnrollParams(activity);
        params.setUser("alice");
        CameraPreview preview = new CameraPreview(activity, null);
        EnrollSession session = params.makeRecognitionSession(preview);
        EnrollRecorder recorder = new EnrollRecorder();
        session.addListener(recorder);
        session.start();
        runUntil(() -> recorder.started);

        showFrames(preview, MultiEnroller.FACE_CHUNKS, 180);
        // Face-only enrollment also needs its minimum time before it completes.
        assertEquals(null, recorder.finished);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(EnrollSession.Enrolling.FACE_ONLY_MIN_MS));
        showFrames(preview, 1, 180);
        runUntil(() -> recorder.finished != null);

        assertEquals(ExitReason.Completed, recorder.finished);
        assertTrue(recorder.saving);
        assertFalse(ReserveEnrollmentSpace.getEnrollmentReserveFile(activity).exists());
        return params;
    }

    private AuthRecorder authenticate(int brightness, Duration wait) throws InterruptedException {
        AuthParams params = new AuthParams(activity);
        CameraPreview preview = new CameraPreview(activity, null);
        AuthSession session = params.makeRecognitionSession(preview);
        AuthRecorder recorder = new AuthRecorder();
        session.addListener(recorder);
        session.start();
        runUntil(() -> recorder.started);
        showFrames(preview, MultiAuthenticator.MIN_CHUNKS, brightness);
        shadowOf(Looper.getMainLooper()).idleFor(wait);
        runUntil(() -> recorder.finished != null);
        return recorder;
    }

    @Test
    public void authenticationAgainstTheEnrollmentNamesTheUser() throws Exception {
        enroll();

        AuthRecorder recorder = authenticate(180, Duration.ZERO);

        assertEquals(ExitReason.Completed, recorder.finished);
        assertEquals("alice", recorder.recognizer.getAuthenticationResult().getUser());
    }

    @Test
    public void anotherFaceIsNotAuthenticatedAndTheSessionTimesOut() throws Exception {
        enroll();

        AuthRecorder recorder = authenticate(40, Duration.ofMillis(new AuthParams(activity).getTimeoutMS()));

        assertEquals(ExitReason.TimedOut, recorder.finished);
        assertEquals("", recorder.recognizer.getAuthenticationResult().getUser());
    }

    @Test(expected = IllegalStateException.class)
    public void noAuthenticationSessionWithoutAnEnrollment() {
        new AuthParams(activity).makeRecognitionSession(new CameraPreview(activity, null));
    }

    @Test
    public void sessionWithoutPermissionEndsInPerms() throws Exception {
        EnrollParams params = new EnrollParams(activity);
        EnrollSession session = params.makeRecognitionSession(new CameraPreview(activity, null));
        EnrollRecorder recorder = new EnrollRecorder();
        session.addListener(recorder);
        session.start();
        ShadowActivity shadow = shadowOf(activity);
        runUntil(() -> shadow.getLastRequestedPermission() != null);

        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        runUntil(() -> recorder.finished != null);

        assertEquals(ExitReason.Perms, recorder.finished);
        assertFalse(recorder.started);
        assertEquals(0, params.getEnrollmentStore().getBytes().length);
    }

    @Test
    public void abortingWhileTheRecognizerLoadsEndsTheSession() throws Exception {
        grantCamera();
        EnrollParams params = new EnrollParams(activity);
        List<Runnable> loads = new ArrayList<>();
        EnrollSession session = new EnrollSession(activity, params, params.makeDataProviders(new CameraPreview(activity, null)),
                new TimeoutProvider(params.getTimeoutMS()), null, null, loads::add);
        EnrollRecorder recorder = new EnrollRecorder();
        session.addListener(recorder);
        session.start();
        runUntil(() -> !loads.isEmpty());

        session.abort();
        runUntil(() -> recorder.finished != null);

        assertEquals(ExitReason.Aborted, recorder.finished);
    }

    @Test
    public void restartingTheMicrophoneStopsTheOldRecordingAndStartsANewOne() {
        AudioDataProvider audio = new AudioDataProvider();
        List<String> events = new ArrayList<>();
        audio.addDataListener(new RecognizerDataProvider.RecognitionDataListener() {
            @Override public void onRecognitionData(int mode, DataContainer dataContainer) {}
            @Override public void onDataProviderErrored(RecognizerDataProvider provider, RecognizerDataProvider.DataProviderError error) { events.add("errored"); }
            @Override public void onDataProviderReady(RecognizerDataProvider provider) { events.add("ready"); }
            @Override public void onDataProviderReleased(RecognizerDataProvider provider) { events.add("released"); }
        });

        audio.start();
        audio.start();
        audio.stop();

        assertEquals(Arrays.asList("ready", "released", "ready", "released"), events);
    }

    /** A microphone that another app holds: the recorder does not start recording. */
    @Implements(AudioRecord.class)
    public static class ShadowBusyAudioRecord {
        @Implementation
        protected int native_start(int syncEvent, int sessionId) {
            return AudioRecord.ERROR;
        }
    }

    @Test
    @Config(shadows = ShadowBusyAudioRecord.class)
    public void aMicrophoneThatDoesNotRecordIsNotReportedReady() {
        AudioDataProvider audio = new AudioDataProvider();
        List<String> events = new ArrayList<>();
        audio.addDataListener(new RecognizerDataProvider.RecognitionDataListener() {
            @Override public void onRecognitionData(int mode, DataContainer dataContainer) {}
            @Override public void onDataProviderErrored(RecognizerDataProvider provider, RecognizerDataProvider.DataProviderError error) { events.add("errored"); }
            @Override public void onDataProviderReady(RecognizerDataProvider provider) { events.add("ready"); }
            @Override public void onDataProviderReleased(RecognizerDataProvider provider) { events.add("released"); }
        });

        audio.start();

        assertEquals(Arrays.asList("errored"), events);
    }
}
