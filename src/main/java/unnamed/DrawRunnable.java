/*
 * Runs one capture pass for a window that still exists. It sets the frame interval from the
 * configured fps, stamps the sample buffer, paints the decor view into a node tree and fetches the
 * redaction list, then passes them all to completeUiThreadProcess. When the profile session is
 * active and capture is disabled, the pixel copy is skipped and a null capture is passed on, but
 * only once the first Flutter event has been added; otherwise the pass stops there. Exceptions are
 * logged as warnings, not rethrown.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.view.Window;

import com.solraren.android.api.bridge.flutter.FlutterInterface;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class DrawRunnable implements Runnable {
    public WeakReference<Window> windowRef;

    @Override // java.lang.Runnable

    public final void run() {
      // Once the window has been collected, get returns null and the run does nothing.
      Window window = windowRef.get();
      if (window != null) {
        // Every subclass must be a DrawTaskImpl, because a failed cast here throws
        // ClassCastException outside the try.
        DrawTaskImpl drawTaskImpl = (DrawTaskImpl) this;
        PyProfileSession pyProfileSession = drawTaskImpl.profileSession;
        ConfigHolder configHolder = drawTaskImpl.config;
        TaggedLogger taggedLogger = drawTaskImpl.logger;
        try {
          // This is integer division, so 30 fps gives 33 ms, and an fps of 0 throws
          // ArithmeticException, which is logged below as an onDraw warning.
          drawTaskImpl.frameTimer.intervalMs = 1000 / configHolder.fps;
          SampleBuffer sampleBuffer = configHolder.sampleBuffer;
          sampleBuffer.timestamp = SystemClock.elapsedRealtime();
          SessionState3 sessionState = drawTaskImpl.sessionProvider.current();

          ViewPainter viewPainter = drawTaskImpl.viewPainter;
          View decorView = window.getDecorView();
          ViewLightNode node = viewPainter.paint(decorView);
          List items = drawTaskImpl.redactionProvider.get();
          if (pyProfileSession.isActive()) {
            Boolean bool = pyProfileSession.captureDisabled;
            if (bool != null && bool.booleanValue()) {
              if (FlutterInterface.isFirstFlutterEventAdded()) {
                try {
                  long currentTimeMillis = System.currentTimeMillis();
                  configHolder.onUiThreadDone();
                  taggedLogger.logAndReturn("Switching to worker thread");
                  drawTaskImpl.completeUiThreadProcess(node, currentTimeMillis, null, sessionState, items);
                  return;
                } catch (Exception e) {
                  taggedLogger.logWarning(e, "Something went wrong on completeUiThreadProcess.");
                  return;
                }
              }
              return;
            }
          }
          PixelCopyCapturer pixelCopyCapturer = drawTaskImpl.pixelCopyCapturer;
          // frameRateIndex picks a FrameRate constant whose scale sizes the pixel copy; an index
          // out of range throws and is logged as an onDraw failure.
          float scale = FrameRate.values()[configHolder.frameRateIndex].scale;
          PixelCopyAdapter pixelCopyAdapter = pixelCopyCapturer.adapter;
          DeferredResult<PixelCopyCapturer.CaptureContext> capture = pixelCopyAdapter.initialize(window, scale);
          try {
            long currentTimeMillis2 = System.currentTimeMillis();
            configHolder.onUiThreadDone();
            taggedLogger.logAndReturn("Switching to worker thread");
            drawTaskImpl.completeUiThreadProcess(node, currentTimeMillis2, capture, sessionState, items);
          } catch (Exception e2) {
            taggedLogger.logWarning(e2, "Something went wrong on completeUiThreadProcess.");
          }
        } catch (Exception e3) {
          taggedLogger.logWarning(e3, "Something went wrong in onDraw.");
        }
      }
    }
}
