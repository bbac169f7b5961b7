/*
 * Finds and opens a camera through the camera2 API and starts a repeating preview on it, keeping
 * all state in one shared CameraInstance. Set cameraHandler and surfaces, call getCameraInfo to
 * choose a camera by lens facing and compute its image rotation, then call openCamera. Each later
 * step runs asynchronously on cameraHandler: the open callback stores the device and creates a
 * capture session over the surfaces, and the session callback stores the session and issues the
 * repeating request. CameraAccessException failures are rethrown as RuntimeException.
 */
package com.veldenia.video;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.Handler;
import android.util.Size;
import android.view.Surface;

import com.veldenia.util.OrientationHelper;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class provides utility functions for accessing and configuring the camera for use
 * in taking pictures and video.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class Camera2Factory {
    private static Logger                logger = LoggerFactory.getLogger(CameraFactory.class);

    /**
     * Builds a preview-template request that targets every surface in cameraInstance.surfaces and
     * makes it repeat on the stored session, so it can only run after captureSession is set, as
     * onConfigured does.
     */
    public static void createCameraCaptureRequest(final CameraInstance cameraInstance) {
        try {
            CaptureRequest.Builder builder = cameraInstance.camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            for (Surface surface : cameraInstance.surfaces) {
                builder.addTarget(surface);
            }

            // Continuous-picture autofocus with automatic control mode keeps the preview focused
            // without separate trigger requests.
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            builder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);

            // The repeating request keeps feeding the targets until the session is closed or
            // replaced; its callbacks arrive on cameraHandler and take no action here.
            cameraInstance.captureSession.setRepeatingRequest(builder.build(), new CameraCaptureSession.CaptureCallback() {
                @Override
                public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
                    // Any callback actions can be done here
                }

                @Override
                public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
                    // Any callback actions can be done here
                }
            }, cameraInstance.cameraHandler);
        } catch (CameraAccessException ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The session covers exactly the surfaces in the list at this moment, so surfaces added
     * afterwards are not part of it.
     */
    public static void createCameraCaptureSession(final CameraInstance cameraInstance) {
        try {
            cameraInstance.camera.createCaptureSession(cameraInstance.surfaces, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession captureSession) {
                    // The session is stored first because createCameraCaptureRequest reads it from
                    // the instance.
                    cameraInstance.captureSession = captureSession;
                    createCameraCaptureRequest(cameraInstance);
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {

                }
            }, cameraInstance.cameraHandler);
        } catch (CameraAccessException ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Populate the cameraInfo with information about the image recapture.
     * It will use the cameraId of the front facing camera
     */
    public static void getCameraInfo(CameraInstance cameraInstance, Context c) {
        getCameraInfo(cameraInstance, c, CameraMetadata.LENS_FACING_FRONT);
    }

    /**
     * Returns the rotation in degrees that turns sensor output upright: a front lens adds the
     * display rotation and a back lens subtracts it, e.g. front, sensor 270, display 90 gives (270
     * + 90) % 360 = 0, and back, sensor 90, display 270 gives (90 - 270 + 360) % 360 = 180.
     */
    public static int getImageRotation(CameraCharacteristics info,
            int displayRotation) {
        int sensorOrientation = info.get(CameraCharacteristics.SENSOR_ORIENTATION);
        int rotate = 0;

        if (info.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT) {
           rotate = (sensorOrientation + displayRotation) % 360;
        } else {
            // Adding 360 before the modulo keeps the result non-negative when displayRotation
            // exceeds sensorOrientation.
            rotate = (sensorOrientation - displayRotation + 360) % 360;
        }

        return rotate;
    }

    /**
     * In portrait or reverse portrait the width and height are swapped, so 1920x1080 becomes
     * 1080x1920; other orientations return the same Size object.
     */
    public static Size getOrientedSize(Context c, Size size) {
        int   rotation = OrientationHelper.getScreenOrientation(c);
        switch (rotation) {
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
                return new Size(size.getHeight(), size.getWidth());

            default:
                return size;
        }
    }

    /**
     * Needs cameraManager and cameraId from getCameraInfo; the device arrives later on
     * cameraHandler, not when this returns.
     */
    public static void openCamera(final CameraInstance cameraInstance) {
        try {
            cameraInstance.cameraManager.openCamera(cameraInstance.cameraId, new CameraDevice.StateCallback() {

                @Override
                public void onDisconnected(CameraDevice cameraDevice) {
                    if (cameraInstance != null) {
                        // On disconnect or error the device is closed and no session is created.
                        cameraDevice.close();
                    }

                }

                @Override
                public void onError(CameraDevice cameraDevice, int i) {
                    if (cameraInstance != null) {
                        cameraDevice.close();
                    }
                }

                @Override
                public void onOpened(CameraDevice cameraDevice) {
                    cameraInstance.camera = cameraDevice;
                    createCameraCaptureSession(cameraInstance);
                }
            }, cameraInstance.cameraHandler);
        } catch (SecurityException ex) {
            throw new RuntimeException(ex);
        } catch (CameraAccessException ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Populate the cameraInfo with information about the image recapture and that camera that we will be using for image recapturing.
     */
    public static void getCameraInfo(CameraInstance cameraInstance, Context c, int cameraFacing) {
        // Open the correct camera
        cameraInstance.cameraManager = (CameraManager)c.getSystemService(Context.CAMERA_SERVICE);

        // Takes the first camera id whose lens facing equals cameraFacing and that reports a
        // stream configuration map. cameraCharacteristics is overwritten on every pass, so if
        // nothing matches it ends holding the last camera's data and cameraId keeps its earlier
        // value.
        try {
            for (String cameraId : cameraInstance.cameraManager.getCameraIdList()) {
                cameraInstance.cameraCharacteristics = cameraInstance.cameraManager.getCameraCharacteristics(cameraId);

                int camFacing = cameraInstance.cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);

                if ( camFacing == cameraFacing) {
                    cameraInstance.streamConfigurationMap =
                            cameraInstance.cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

                    // A matching camera without a configuration map is skipped and the scan goes
                    // on.
                    if (cameraInstance.streamConfigurationMap == null) {
                        continue;
                    }

                    cameraInstance.cameraId = cameraId;
                    // The display rotation is read once here, so imageRotation is not updated if
                    // the device rotates later.
                    int displayRotation = OrientationHelper.getRotationDegrees(c);
                    cameraInstance.imageRotation = getImageRotation(cameraInstance.cameraCharacteristics, displayRotation);

                    break;
                }
            }
        } catch (CameraAccessException ex) {
            logger.error("Camera failed to open: {}", ex.getLocalizedMessage());
            throw new RuntimeException( ex);
        }

    }

    /**
     * Mutable holder passed through the open, session and request callbacks; fields are filled in
     * stages, so each stays null until its step has run.
     */
    public static class CameraInstance {
        public CameraCharacteristics cameraCharacteristics;
        public Handler cameraHandler;
        public CameraCaptureSession captureSession;
        public CameraDevice camera;
        public CameraManager cameraManager;
        public int imageRotation;
        public String cameraId;
        public StreamConfigurationMap streamConfigurationMap;
        /**
         * Output targets shared by the capture session and the repeating request; they must be in
         * place before openCamera.
         */
        public List<Surface> surfaces = new ArrayList<>();
    }

}
