/*
 * Holds one SurfaceView that shows a legacy Camera preview, resized to the camera's aspect ratio.
 * setCamera records the camera and its preview size and marks the size dirty. setPreviewDisplay
 * binds the camera to the surface holder and runs both from setCamera and when the surface is
 * created. Whichever of setPreviewDisplay or surfaceChanged first sizes the surface clears the
 * dirty flag and fires onPreviewReady.
 */
package com.veldenia.video;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.veldenia.util.OrientationHelper;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/* A simple wrapper around a Camera and a SurfaceView that renders a centered preview of the Camera
 * to the surface.
 */
public class CameraPreview extends FrameLayout implements SurfaceHolder.Callback {
    public interface CameraPreviewListener {
        void onPreviewReady();
    }

    private Logger                logger = LoggerFactory.getLogger(getClass());
    public CameraPreviewListener  _listener;
    protected Camera              mCamera;
    protected Camera.CameraInfo   mCameraInfo;
    protected Camera.Size         mCameraSize;
    protected CameraSurfaceView   mSurfaceView;
    protected SurfaceHolder       mHolder;
    protected boolean             sizeDirty = false;

    /**
     * An inner class for sizing our camera surface view.
     *
     */
    public class CameraSurfaceView extends SurfaceView {
        public CameraSurfaceView(Context context) {
            super(context);
        }

        /**
         * Orients the camera size to the screen, then fills one bound and derives the other from
         * the ratio. Camera 720x480 in portrait becomes 480x720 with ratio 0.667; within 1080x1920
         * the full-height width of 1280 exceeds 1080, so the view is 1080 by round(1080 / 0.667) =
         * 1620.
         */
        public void sizePreviewToFit(int maxWidth, int maxHeight) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(0, 0, Gravity.CENTER);
            int   cameraHeight, cameraWidth;
            int   rotation = OrientationHelper.getScreenOrientation(getContext());

            switch (rotation) {
                case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
                    cameraHeight = mCameraSize.width;
                    cameraWidth = mCameraSize.height;
                    break;

                case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                default:
                    cameraHeight = mCameraSize.height;
                    cameraWidth = mCameraSize.width;
                    break;
            }
            
            float cameraRatio = (float)cameraWidth / (float)cameraHeight;
            int   layoutHeight = (int)Math.round(maxWidth / (double)cameraRatio);
            int   layoutWidth = (int)Math.round(maxHeight * (double)cameraRatio);

            if (layoutWidth <= maxWidth) {
                lp.width = layoutWidth;
                lp.height = maxHeight;
            }
            else {
                lp.width = maxWidth;
                lp.height = layoutHeight;
            }

            logger.debug("sizing to {}x{}", maxWidth, maxHeight);
            logger.debug("camera    {}x{} ({})", mCameraSize.width, mCameraSize.height, (float)mCameraSize.width / mCameraSize.height);
            logger.debug("preview   {}x{} ({})", cameraWidth, cameraHeight, cameraRatio);
            logger.debug("surface   {}x{} ({})", lp.width, lp.height, (float)lp.width / lp.height);

            setLayoutParams(lp);
            requestLayout();
        }
    }

    public CameraPreview(Context context, AttributeSet attrSet) {
        super(context, attrSet);

        mSurfaceView = new CameraSurfaceView(context);
        addView(mSurfaceView);
        mHolder = mSurfaceView.getHolder();
        mHolder.addCallback(this);
        mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    public Camera getCamera() {
        return mCamera;
    }

    public Camera.CameraInfo getCameraInfo() {
        return mCameraInfo;
    }

    /**
     * Passing null clears the camera but keeps the last preview size and dirty flag, and
     * setPreviewDisplay then does nothing.
     */
    public void setCamera(Camera camera, Camera.CameraInfo cameraInfo) {
        mCamera = camera;
        mCameraInfo = cameraInfo;

        if (camera != null) {
            mCameraSize = camera.getParameters().getPreviewSize();
            sizeDirty = true;
        }
        
        setPreviewDisplay();
    }

    public void setCameraPreviewListener(CameraPreviewListener listener) {
        _listener = listener;
    }

    public void setPreviewDisplay() {
        try {
            if ((mCamera != null) && (mHolder != null)) {
                mCamera.setPreviewDisplay(mHolder);

                // size the preview now if the surface already has a width
                if (mSurfaceView.getWidth() > 0) {
                    // The flag is captured and cleared before sizing, so the listener fires for a
                    // newly attached camera but not on later rebinds.
                    boolean wasDirty = sizeDirty;
                    sizeDirty = false;
                    mSurfaceView.sizePreviewToFit(mSurfaceView.getWidth(), mSurfaceView.getHeight());

                    if (wasDirty && (_listener != null))
                        _listener.onPreviewReady();
                }
            }
        }
        catch (IOException ex) {
            logger.error("IOException caused by setPreviewDisplay()", ex);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        // Surface changes with no camera attached are ignored and leave sizeDirty unchanged.
        if (mCamera == null)
            return ;

        // onPreviewReady fires here or in setPreviewDisplay, once per attached camera.
        if (sizeDirty) {
            sizeDirty = false;            
            mSurfaceView.sizePreviewToFit(w, h);

            if (_listener != null)
                _listener.onPreviewReady();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        setPreviewDisplay();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The holder the preview draws into is gone; surfaceCreated later rebinds the display but
        // does not restart the preview.
        if (mCamera != null)
            mCamera.stopPreview();
    }
}
