/*
 * Feeds camera preview frames to listeners as mode 2 data, with the work split across two
 * executors. start() queues startCamera() on the camera executor, which opens the camera,
 * registers one callback buffer and starts the preview. It then queues startPreview() on the
 * foreground executor to attach the preview view and report ready. stop() releases the camera on
 * the camera executor; the foreground executor then shuts that executor down and reports the
 * release.
 */
package com.veldenia.smma.session.dataprovider;

import android.content.Context;
import android.hardware.Camera;

import com.veldenia.smma.ImageContainer;
import com.veldenia.smma.ImageDescriptor;
import com.veldenia.smma.param.SmmaParams;
import com.veldenia.smma.session.executors.ResourceExecutor;
import com.veldenia.smma.smma;
import com.veldenia.video.CameraFactory;
import com.veldenia.video.CameraPreview;

import java.util.concurrent.Executor;

public class ImageDataProvider extends RecognizerDataProvider implements Camera.PreviewCallback, Camera.ErrorCallback {
  protected byte[]                _imageBuffer;
  protected Context               _context;
  protected CameraPreview         _preview;

  protected CameraFactory.CameraInstance _camera;
  protected ResourceExecutor      _cameraExecutor;
  protected Executor              _foregroundExecutor;
  protected ImageDescriptor       _imageDescriptor;

  public ImageDataProvider(Context context, CameraPreview preview, Executor foregroundExecutor, ResourceExecutor cameraExecutor) {
    _context = context.getApplicationContext();
    _preview = preview;
    _foregroundExecutor = foregroundExecutor;
    _cameraExecutor = cameraExecutor;
  }

  @Override
  public int getMode() {
    return 2;
  }

  @Override
  public void onError(int i, Camera camera) {
    // A camera error stops the provider, which releases the camera asynchronously, and reports
    // FAILED.
    stop();
    notifyErrored(DataProviderError.FAILED);
  }

  @Override
  public void onPreviewFrame(byte[] camFrame, Camera camera) {
    // Listeners run synchronously and the container is deleted right after, so they must not keep
    // it.
    ImageContainer ic = smma.makeImageContainer(System.currentTimeMillis(), camFrame, _imageDescriptor);
    notifyListeners(2, ic);
    ic.delete();
    // The field is read once because stopCamera() may null it on the camera thread. Handing the
    // single buffer back lets the camera deliver the next frame.
    CameraFactory.CameraInstance instance = _camera;
    if (instance != null) {
      instance.camera.addCallbackBuffer(_imageBuffer);
    }
  }

  @Override
  public void start() {
    try {
      _cameraExecutor.initialize();
      _cameraExecutor.execute(new Runnable() {
        @Override
        public void run() {
          startCamera();
        }
      });
    }
    catch (Exception e) {
      notifyErrored(DataProviderError.UNAVAILABLE);
    }
  }

  public void startCamera() {
    try {
      _camera = CameraFactory.getCameraInstance(_context, 720, 480);
      _imageDescriptor = SmmaParams.makeImageDescriptor(_camera.camera, _camera.imageRotation);
      _imageBuffer = CameraFactory.makePreviewCallbackBuffer(_camera.camera);
      // Only this one buffer is queued, so each frame arrives only after onPreviewFrame() has
      // returned the buffer.
      _camera.camera.addCallbackBuffer(_imageBuffer);
      _camera.camera.setErrorCallback(this);
      _camera.camera.setPreviewCallbackWithBuffer(this);
      _camera.camera.startPreview();
      _foregroundExecutor.execute(new Runnable() {
        @Override
        public void run() {
          startPreview();
        }
      });
    }
    catch (Exception e) {
      // A camera that was opened before the failure is released before the field is cleared.
      if (_camera != null) {
        _camera.camera.release();
      }
      _camera = null;
      notifyErrored(DataProviderError.UNAVAILABLE);
    }
  }

  public void startPreview() {
    try {
      CameraFactory.CameraInstance instance = _camera;
      // If stop() cleared the camera before this ran, the null dereference is caught and reported
      // as UNAVAILABLE.
      _preview.setCamera(instance.camera, instance.info);
      notifyReady();
    }
    catch (Exception e) {
      notifyErrored(DataProviderError.UNAVAILABLE);
    }
  }

  @Override
  public void stop() {
    if (_camera == null) {
      // Queued behind any pending startup, so a camera it opens is released and the executor is
      // shut down.
      try {
        _cameraExecutor.execute(new Runnable() {
          @Override
          public void run() {
            stopCamera();
          }
        });
      }
      catch (Exception e) {
        // No camera is held and the stop task could not be queued, so the release is reported
        // directly.
        notifyReleased();
      }
    }
    else {
      // The preview view is detached on the calling thread before the camera itself is released on
      // the camera executor.
      _preview.setCamera(null, null);
      _cameraExecutor.execute(new Runnable() {
        @Override
        public void run() {
          stopCamera();
        }
      });
    }
  }

  public void stopCamera() {
    if (_camera != null) {
      _camera.camera.setPreviewCallbackWithBuffer(null);
      _camera.camera.stopPreview();
      _camera.camera.release();
      _camera = null;
    }
    // This runs even when no camera was held, so every queued stop ends with the executor shut
    // down and a release reported.
    _foregroundExecutor.execute(new Runnable() {
      @Override
      public void run() {
        stopCameraThread();
      }
    });
  }

  public void stopCameraThread() {
    _cameraExecutor.shutDown();
    notifyReleased();
  }
}
