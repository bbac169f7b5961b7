/*
 * Shows a legacy-API camera preview. On the worker thread, startCamera checks the camera
 * permission, opens the camera at the supported size nearest 720x480, queues a single reusable
 * preview buffer and starts the preview, then posts setupViews to the UI thread to attach and size
 * the CameraPreview. stopCamera releases the camera and clears the per-session fields before the
 * base class quits the worker. getCameraOverlayMatrix maps oriented preview coordinates onto the
 * view for drawing overlays.
 */
package com.veldenia.video;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.veldenia.vvutils.R;

import unnamed.ContextPermissions;

public class CameraFragment extends CameraBaseFragment implements Camera.PreviewCallback {
    private static final String[]   PERMS = { Manifest.permission.CAMERA };
    private static final int DEFAULT_CAMERA_FACING = CameraInfo.CAMERA_FACING_FRONT;

    protected CameraFactory.CameraInstance _camera;
    protected int                   _cameraFacing = CameraInfo.CAMERA_FACING_FRONT;
    protected byte[]                _previewBuffer;
    protected CameraPreview         _preview;
    protected Camera.Parameters     _params;

    // Requested preview size; the nearest supported size is used.
    private static final int DEFAULT_WIDTH = 720;
    private static final int DEFAULT_HEIGHT = 480;

    @Override
    public void asyncStopCamera() {
        // The view drops its camera reference on the calling thread before the release is queued
        // on the worker.
        _preview.setCamera(null, null);
        super.asyncStopCamera();
    }

    /**
     * Retrieve the camera facing corresponding to CameraInfo.CAMERA_FACING_* enum.
     *
     * @return CameraInfo.CAMERA_FACING_* value
     */
    public int getCameraFacing() {
        return _cameraFacing;
    }

    public ViewGroup.LayoutParams getCameraLayoutParams() {
        return _preview.getLayoutParams();
    }

    public Matrix getCameraOverlayMatrix() {
        Camera.Size previewSize = getOrientedSize();
        ViewGroup.LayoutParams layout = getCameraLayoutParams();
        Matrix matrix = new Matrix();

        // A negative x scale followed by a shift of layout.width mirrors horizontally: with an
        // oriented preview of 480x720 and a layout of 720x1080, preview x 0 maps to 720 and x 480
        // to 0, while y scales by 1.5.
        matrix.setScale(-(float) layout.width / (float) previewSize.width, 
                        (float) layout.height / (float) previewSize.height);
        matrix.postTranslate(layout.width, 0);

        return matrix;
    }

    public Camera.Size getOrientedSize() {
        return CameraFactory.getOrientedPreviewSize(getActivity(), _camera.camera);
    }

    // check the grant state of each permission
    public int[] getPermissionGrantResults(String[] permissions) {
        int[] results = new int[permissions.length];

        for (int perm = 0; perm < permissions.length; ++perm)
            results[perm] = ContextPermissions.checkSelfPermission(getActivity(), permissions[perm]);

        return results;
    }

    /**
     * True only if every result is PERMISSION_GRANTED; an empty array gives true.
     */
    public boolean hasPermissions(int[] grantResults) {
        boolean result = true;

        for (int grant : grantResults)
            result = result && (grant == PackageManager.PERMISSION_GRANTED);

        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_camera, container, false);
        return view;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Returning the same buffer re-arms setPreviewCallbackWithBuffer, which delivers a frame
        // only while a queued buffer is available; the frame data is not read here.
        if (_camera != null)
            _camera.camera.addCallbackBuffer(_previewBuffer);
    }

    @Override
    public void onResume() {
        super.onResume();
        _preview = (CameraPreview)getView().findViewById(R.id.camera_view);
    }

    /**
     * Runs on the UI thread and uses the preview's current width and height as bounds, so an
     * unlaid-out preview gets a 0x0 size.
     */
    public void setupViews() {
        // attach the preview view with the camera
        _preview.setCamera(_camera.camera, _camera.info);

        // size the views accordingly, so that we don't end up with stretched images
        ViewGroup.LayoutParams layout = CameraFactory.makeAspectRatioParams(getOrientedSize(), _preview.getWidth(), _preview.getHeight());

        _preview.getLayoutParams().height = layout.height;
        _preview.getLayoutParams().width = layout.width;
    }

    @Override
    public void startCamera() {
        // Without the permission, the request is sent and the camera stays closed until
        // startCamera runs again on a later resume.
        if (!hasPermissions(getPermissionGrantResults(PERMS))) {
            ActivityCompat.requestPermissions(getActivity(), PERMS, 0);
            return;
        }

        try {
            super.startCamera();
            _camera = CameraFactory.getCameraInstance(getActivity(), getCameraFacing(), DEFAULT_WIDTH, DEFAULT_HEIGHT);
            // One buffer sized from the configured preview is queued before the callback is set,
            // so the first frame has a buffer to fill.
            _previewBuffer = CameraFactory.makePreviewCallbackBuffer(_camera.camera);
            _camera.camera.addCallbackBuffer(_previewBuffer);
            _camera.camera.setPreviewCallbackWithBuffer(this);
            _camera.camera.startPreview();
            _params = _camera.camera.getParameters();
            
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Skips view setup if stopCamera ran on the worker before this UI task.
                    if (_camera != null)
                        setupViews();
                }
            });
        }
        catch (RuntimeException ex) {
            // startCamera runs on the worker, so the error dialog has to be posted to the UI
            // thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new AlertDialog.Builder(getActivity())
                        .setTitle(ex.getClass().getSimpleName())
                        .setMessage(ex.getMessage())
                        .setPositiveButton(android.R.string.ok, null)
                        .create()
                        .show();
                }
            });
        }
    }

    @Override
    public void stopCamera() {
        // The null check lets a stop after a skipped or failed start, or a repeated stop, just
        // quit the worker.
        if (_camera != null) {
            _camera.camera.stopPreview();
            _camera.camera.release();
            _camera = null;
            _params = null;
            _previewBuffer = null;
        }

        super.stopCamera();
    }
}
