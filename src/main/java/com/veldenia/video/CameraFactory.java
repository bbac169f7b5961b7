/*
 * Opens a camera through the legacy Camera API, configures it for NV21 preview and JPEG capture,
 * and offers helpers that size views and buffers from its preview size. getCameraInstance opens
 * the first camera with the requested facing, derives image and display rotation from the sensor
 * and screen angles, and applies the supported preview size nearest a requested one. The other
 * methods keep no state and take the camera or its sizes as input.
 */
package com.veldenia.video;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.Size;
import android.view.Display;
import android.view.Gravity;
import android.view.Surface;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.veldenia.util.OrientationHelper;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CameraFactory {
    private static Logger logger = LoggerFactory.getLogger(CameraFactory.class);

    /**
     * Result of getCameraInstance; camera stays null when no camera has the requested facing.
     */
    public static class CameraInstance {
        public Camera camera;
        public CameraInfo info;
        public int displayRotation;
        public int imageRotation;
    }

    public static CameraInstance getCameraInstance(Context context) {
        return getCameraInstance(context, CameraInfo.CAMERA_FACING_FRONT, 0, 0);
    }

    /**
     * Replaces the best size only when a candidate is at least as close in both width and height,
     * so later ties win and a size closer in one dimension but farther in the other is skipped.
     * For 720x480 over [640x480, 1280x720, 720x480] the result is 720x480. An empty list throws at
     * get(0).
     */
    public static Size getNearestSize(int width, int height, List<Camera.Size> sizes) {
        Size best = sizes.get(0);

        for (Camera.Size size : sizes) {
            if ((Math.abs(size.width - width) <= Math.abs(best.width - width))
                    && (Math.abs(size.height - height) <= Math.abs(best.height - height))) {
                best = size;
            }
        }

        return best;
    }

    public static int getOppositeFacing(int cameraFacing) {
        return (cameraFacing == CameraInfo.CAMERA_FACING_FRONT)
            ? CameraInfo.CAMERA_FACING_BACK
            : CameraInfo.CAMERA_FACING_FRONT;
    }

    public static Size getOrientedPreviewSize(Context c, Camera camera) {
        int   rotation = OrientationHelper.getScreenOrientation(c);
        Size  size = camera.getParameters().getPreviewSize();
        switch (rotation) {
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
                // Camera.Size is an inner class, so the swapped copy is created through the camera
                // instance.
                return camera.new Size(size.height, size.width);

            default:
                return size;
        }
    }

    /**
     * Maps the default display's rotation constant to degrees; any other value leaves 0.
     */
    public static int getRotationDegrees(Context c) {
        int   angle = 0;
        Display display = ((WindowManager)c.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        
        switch (display.getRotation()) {
            case Surface.ROTATION_0: angle = 0; break;
            case Surface.ROTATION_90: angle = 90; break;
            case Surface.ROTATION_180: angle = 180; break;
            case Surface.ROTATION_270: angle = 270; break;
        }

        return angle;
    }

    /**
     * Fits the size's aspect ratio inside the bounds and centers it: 720x480 in 1080x1920 gives
     * ratio 1.5, and the full-height width of 2880 exceeds 1080, so the height becomes round(1080
     * / 1.5) = 720 and the result is 1080x720.
     */
    public static ViewGroup.LayoutParams makeAspectRatioParams(Size size, int maxWidth, int maxHeight) {
        double cameraRatio = (float)size.width / (float)size.height;
        int   layoutHeight = (int)Math.round(maxWidth / cameraRatio);
        int   layoutWidth = (int)Math.round(maxHeight * cameraRatio);

        if (layoutWidth <= maxWidth) {
            maxWidth = layoutWidth;
        }
        else {
            maxHeight = layoutHeight;
        }

        return new FrameLayout.LayoutParams(maxWidth, maxHeight, Gravity.CENTER);
    }

    public static byte[] makePreviewCallbackBuffer(Camera camera) {
        Camera.Parameters params = camera.getParameters();
        Size previewSize = params.getPreviewSize();
        // Bits per pixel become bytes, so an NV21 preview of 720x480 needs 720 * 480 * 1.5 =
        // 518400 bytes.
        float bpp = ImageFormat.getBitsPerPixel(params.getPreviewFormat()) / 8.0f;
        return new byte[(int)(previewSize.width * previewSize.height * bpp)];
    }



    public static CameraInstance getCameraInstance(Context context, int desiredWidth, int desiredHeight) {
        return getCameraInstance(context, CameraInfo.CAMERA_FACING_FRONT, desiredWidth, desiredHeight);
    }

    /**
     * Cameras are tried in index order and the loop breaks after the first with matching facing;
     * if none matches, camera stays null and info holds the last camera's data.
     */
    public static  CameraInstance getCameraInstance(Context context, int cameraFacing, int desiredWidth, int desiredHeight) {
        CameraInstance instance = new CameraInstance();

        instance.info = new CameraInfo();

        int cameraCount = Camera.getNumberOfCameras();
        int displayDegrees = getRotationDegrees(context);

        for (int camIdx = 0; camIdx < cameraCount; ++camIdx) {
            Camera.getCameraInfo(camIdx, instance.info);
            if (instance.info.facing != cameraFacing)
                continue;

            try {
                Size nearestSize;
                instance.camera = Camera.open(camIdx);

                // update the display and image rotation for the camera
                if (cameraFacing == CameraInfo.CAMERA_FACING_FRONT) {
                    // For a front camera the display rotation reverses the image rotation: sensor
                    // 270 at display 0 gives image 270 and display 90. A back camera uses one
                    // value for both, e.g. sensor 90 at display 90 gives 0.
                    instance.imageRotation = (instance.info.orientation + displayDegrees) % 360;
                    instance.displayRotation = (360 - instance.imageRotation) % 360;
                } else {
                    instance.imageRotation = (instance.info.orientation - displayDegrees + 360) % 360;
                    instance.displayRotation = instance.imageRotation;
                }

                // custom size specified?
                Camera.Parameters parameters = instance.camera.getParameters();

                // A zero or negative width or height keeps the camera's default preview size.
                if ((desiredWidth > 0) && (desiredHeight > 0)) {
                    nearestSize = getNearestSize(desiredWidth, desiredHeight, parameters.getSupportedPreviewSizes());

                    logger.debug("nearest supported size to ({}x{}) is ({}x{})",
                            desiredWidth, desiredHeight,
                            nearestSize.width, nearestSize.height);

                    parameters.setPreviewSize(nearestSize.width, nearestSize.height);
                }

                parameters.setPictureFormat(ImageFormat.JPEG);
                parameters.setPreviewFormat(ImageFormat.NV21);
                parameters.setJpegQuality(100);
                parameters.setRotation(instance.imageRotation);
                instance.camera.setParameters(parameters);
                instance.camera.setDisplayOrientation(instance.displayRotation);

                // Parameters are read back so the log shows what the driver accepted rather than
                // what was requested.
                parameters = instance.camera.getParameters();
                logger.debug("new values: rate = {}, quality = {}, pictureFormat = {}, previewFormat = {}",
                    parameters.getPreviewFrameRate(), parameters.getJpegQuality(), parameters.getPictureFormat(), parameters.getPreviewFormat());
            } catch (RuntimeException ex) {
                logger.error("Camera failed to open: {}", ex.getLocalizedMessage());
                // The camera is released before rethrowing, so a failed setup does not leave it
                // open.
                if (instance.camera != null)
                    instance.camera.release();
                throw ex;
            }

            break;
        }

        return instance;
    }
}
