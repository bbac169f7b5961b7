/*
 * Shows a Camera preview inside this view and scales its surface to cover the available area.
 * setCamera stores the camera, reads its preview size and marks the preview as pending, then
 * setPreviewDisplay attaches the surface holder. If the surface already has a width, the surface
 * is sized, made transparent and the listener gets onPreviewReady; otherwise surfaceChanged
 * finishes those steps once the holder reports a size. surfaceCreated attaches the display again,
 * and surfaceDestroyed stops the preview. Static counters shared by all instances advance on each
 * call, and their parity selects among branches.
 */
package com.mirinix.hyprandroidfacevoiceframework.ui.views;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.mirinix.hyprandroidfacevoiceframework.R;
import com.veldenia.util.OrientationHelper;
import com.veldenia.video.CameraPreview;

import java.io.IOException;

public class CustomCameraPreview extends CameraPreview implements SurfaceHolder.Callback
{
    // Counters driving opaque predicates; some branches deliberately throw.
    private static int xInternalHead;
    /**
     * The head starts at 0 and the tail at 1. Getters and callbacks below read one counter and
     * write the other, so the order of calls across all instances decides each parity.
     */
    private static int xInternalTail = 1;
    private final CameraSurfaceView surfaceView;
    private final SurfaceHolder holder;
    /**
     * Set from the camera parameters in setCamera and read by CameraSurfaceView for the aspect
     * ratio; it stays null until a non-null camera is set.
     */
    private Camera.Size previewSize;
    private Camera camera;
    private Camera.CameraInfo cameraInfo;
    /**
     * True from setCamera with a camera until the surface first has a size. It lets surfaceChanged
     * finish the setup that setPreviewDisplay cannot do at width 0.
     */
    private boolean previewPending;
    /**
     * May be null, in which case readiness is simply not reported.
     */
    private CameraPreviewListener previewListener;
    private final String logTag;
    
    public CustomCameraPreview(final Context context, final AttributeSet set) {
        super(context, set);
        this.logTag = "HYPR_FV_" + this.getClass().getSimpleName();
        this.previewPending = false;
        // The surface view is a child of this view, and registering the holder callback routes
        // surface lifecycle events back to this class.
        this.addView(this.surfaceView = new CameraSurfaceView(context));
        (this.holder = this.surfaceView.getHolder()).addCallback(this);
        this.holder.setType(3);
        // The background stays black until a preview is ready; both ready paths replace it with
        // the transparent colour.
        this.surfaceView.setBackgroundColor(this.getContext().getResources().getColor(R.color.hyprColorBlack));
    }
    
    /**
     * Static accessor that the inner view uses to read previewSize. From the initial head, 0 + 57
     * = 57 is odd, so the value is returned.
     */
    public static Camera.Size getPreviewSize2(final CustomCameraPreview preview) {
        final int head = CustomCameraPreview.xInternalHead;
        final int entryStep = head + 57;
        CustomCameraPreview.xInternalTail = entryStep % 128;
        final int entryParity = entryStep % 2;
        final Camera.Size size = preview.previewSize;
        if (entryParity == 0) {
            final int trap = 77 / 0;
        }
        final int exitStep = ((head | 0x23) << 1) - (head ^ 0x23);
        CustomCameraPreview.xInternalTail = exitStep % 128;
        final int exitParity = exitStep % 2;
        return size;
    }
    
    @Override
    public Camera getCamera() {
        // Computes head + 23; with the initial head 0 this is 23, odd, so the camera is returned.
        final int entryStep = CustomCameraPreview.xInternalHead + 23;
        CustomCameraPreview.xInternalTail = entryStep % 128;
        if (entryStep % 2 == 0) {
            throw null;
        }
        return this.camera;
    }
    
    @Override
    public Camera.CameraInfo getCameraInfo() {
        final int tail = CustomCameraPreview.xInternalTail;
        // (t & c) + (t | c) is t + c. From the initial tail of 1 this is 112, even, so the info is
        // returned without dividing.
        final int entryStep = (tail & 0x6F) + (tail | 0x6F);
        CustomCameraPreview.xInternalHead = entryStep % 128;
        final int n = entryStep % 2;
        final Camera.CameraInfo cameraInfo = this.cameraInfo;
        if (n != 0) {
            final int trap = 90 / 0;
        }
        return cameraInfo;
    }
    
    @Override
    public void setCamera(final Camera camera, final Camera.CameraInfo cameraInfo) {
        final int head = CustomCameraPreview.xInternalHead;
        final int entryStep = (head ^ 0x13) + ((head & 0x13) << 1);
        CustomCameraPreview.xInternalTail = entryStep % 128;
        final int entryParity = entryStep % 2;
        // Both fields are replaced even when the camera is null, and a null camera leaves
        // previewSize and previewPending as they were.
        this.camera = camera;
        this.cameraInfo = cameraInfo;
        if (camera != null) {
            final int cameraStep = ((head | 0x21) << 1) - (head ^ 0x21);
            CustomCameraPreview.xInternalTail = cameraStep % 128;
            final int cameraParity = cameraStep % 2;
            // This stored size is what sizePreviewToFit reads through getPreviewSize2.
            this.previewSize = camera.getParameters().getPreviewSize();
            // Marks that sizing and the ready callback are still owed; setPreviewDisplay or
            // surfaceChanged clears it.
            this.previewPending = true;
            final int sizeStep = CustomCameraPreview.xInternalTail + 1;
            CustomCameraPreview.xInternalHead = sizeStep % 128;
            final int sizeParity = sizeStep % 2;
        }
        // This is called whether or not a camera was given; with a null camera it stops at the
        // camera check.
        this.setPreviewDisplay();
        final int latest = CustomCameraPreview.xInternalHead;
        final int exitStep = ((latest | 0x59) << 1) - (latest ^ 0x59);
        CustomCameraPreview.xInternalTail = exitStep % 128;
        // After a first setCamera the head is 48 when the surface already has a width, or 116 when
        // it does not. Adding 0x59 gives 137 or 205, both odd, so the call returns normally.
        if (exitStep % 2 == 0) {
            throw null;
        }
    }
    
    public void setCameraPreviewListener(final CameraPreviewListener previewListener) {
        final int tail = CustomCameraPreview.xInternalTail;
        final int entryStep = tail + 59;
        CustomCameraPreview.xInternalHead = entryStep % 128;
        final int entryParity = entryStep % 2;
        this.previewListener = previewListener;
        final int exitStep = ((tail | 0x5D) << 1) - (tail ^ 0x5D);
        CustomCameraPreview.xInternalHead = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
    }
    
    @Override
    public void setPreviewDisplay() {
        // Computes head + 71. After a first setCamera the head is 34, giving 105, odd, so the
        // plain camera check is used.
        final int entryStep = CustomCameraPreview.xInternalHead + 71;
        final int entryState = entryStep % 128;
        CustomCameraPreview.xInternalTail = entryState;
        final int n = entryStep % 2;
        finish: {
            try {
                if (n != 0) {
                    if (this.camera == null) {
                        break finish;
                    }
                }
                else {
                    final Camera current = this.camera;
                    final int trap = 6 / 0;
                    if (current == null) {
                        break finish;
                    }
                }
                final SurfaceHolder surfaceHolder = this.holder;
                if (surfaceHolder == null) {
                    break finish;
                }
                final int displayStep = (entryState ^ 0x75) + ((entryState & 0x75) << 1);
                CustomCameraPreview.xInternalHead = displayStep % 128;
                final int n2 = displayStep % 2;
                // Attaching the display can throw IOException; the catch below logs it and returns
                // without sizing the surface or notifying the listener.
                this.camera.setPreviewDisplay(surfaceHolder);
                // A width of zero means the surface has not been laid out yet. Sizing is then left
                // to surfaceChanged, and previewPending keeps its value.
                if (this.surfaceView.getWidth() <= 0) {
                    break finish;
                }
                final int head = CustomCameraPreview.xInternalHead;
                final int sizeStep = (head & 0x47) + (head | 0x47);
                CustomCameraPreview.xInternalTail = sizeStep % 128;
                final int sizeParity = sizeStep % 2;
                // The flag is cleared before sizing so that surfaceChanged does not repeat the
                // sizing and the listener call for this camera.
                this.previewPending = false;
                final CameraSurfaceView view = this.surfaceView;
                view.sizePreviewToFit(view.getWidth(), this.surfaceView.getHeight());
                this.surfaceView.setBackgroundColor(this.getContext().getResources().getColor(R.color.hyprColorTrans));
                final CameraPreviewListener listener = this.previewListener;
                if (listener == null) {
                    break finish;
                }
                final int tail = CustomCameraPreview.xInternalTail;
                final int listenerStep = (tail & 0x71) + (tail | 0x71);
                CustomCameraPreview.xInternalHead = listenerStep % 128;
                final int listenerParity = listenerStep % 2;
                // This also runs when previewPending was already false, so a later surfaceCreated
                // on a laid-out surface notifies the listener again.
                listener.onPreviewReady();
            }
            catch (IOException ex) {
                Log.e(this.logTag, ex.toString());
                return;
            }
        }
        final int tail = CustomCameraPreview.xInternalTail;
        // Reached after the normal path and every early break, but not after an IOException, which
        // returns from the catch.
        final int exitStep = (tail ^ 0xB) + ((tail & 0xB) << 1);
        CustomCameraPreview.xInternalHead = exitStep % 128;
        final int n3 = exitStep % 2;
    }
    
    @Override
    public void surfaceChanged(final SurfaceHolder surfaceHolder, final int format, final int width, final int height) {
        final int head = CustomCameraPreview.xInternalHead;
        final int entryStep = head + 63;
        CustomCameraPreview.xInternalTail = entryStep % 128;
        final int n4 = entryStep % 2;
        // Nothing happens until a camera is set. A pending setup then uses the width and height
        // reported by the holder, not the view's current size.
        if (this.camera != null) {
            // Built from the entry head, not from the tail just written: on a fresh class 0 + 109
            // = 109 is odd, so nothing is thrown.
            final int cameraStep = head + 109;
            CustomCameraPreview.xInternalTail = cameraStep % 128;
            if (cameraStep % 2 == 0) {
                throw null;
            }
            if (this.previewPending) {
                final int pendingStep = (head ^ 0x5D) + ((head & 0x5D) << 1);
                CustomCameraPreview.xInternalTail = pendingStep % 128;
                final int n6 = pendingStep % 2;
                this.previewPending = false;
                this.surfaceView.sizePreviewToFit(width, height);
                this.surfaceView.setBackgroundColor(this.getContext().getResources().getColor(R.color.hyprColorTrans));
                final CameraPreviewListener listener = this.previewListener;
                if (listener != null) {
                    final int tail = CustomCameraPreview.xInternalTail;
                    final int listenerStep = (tail & 0x4D) + (tail | 0x4D);
                    CustomCameraPreview.xInternalHead = listenerStep % 128;
                    final int n7 = listenerStep % 2;
                    listener.onPreviewReady();
                    if (n7 != 0) {
                        throw null;
                    }
                }
            }
        }
        final int latest = CustomCameraPreview.xInternalHead;
        final int exitStep = ((latest | 0x51) << 1) - (latest ^ 0x51);
        CustomCameraPreview.xInternalTail = exitStep % 128;
        final int n9 = exitStep % 2;
    }
    
    @Override
    public void surfaceCreated(final SurfaceHolder surfaceHolder) {
        final int entryStep = CustomCameraPreview.xInternalTail + 51;
        CustomCameraPreview.xInternalHead = entryStep % 128;
        final int n = entryStep % 2;
        // Attaches the display as soon as the surface exists; if a camera arrived earlier and the
        // surface now has a width, the preview becomes ready here.
        this.setPreviewDisplay();
        final int exitStep = CustomCameraPreview.xInternalHead + 93;
        CustomCameraPreview.xInternalTail = exitStep % 128;
        if (exitStep % 2 == 0) {
            final int n2 = 21 / 0;
        }
    }
    
    @Override
    public void surfaceDestroyed(final SurfaceHolder surfaceHolder) {
        final int head = CustomCameraPreview.xInternalHead;
        final int entryStep = (head ^ 0x2D) + ((head & 0x2D) << 1);
        CustomCameraPreview.xInternalTail = entryStep % 128;
        final int n = entryStep % 2;
        final Camera camera = this.camera;
        if (camera != null) {
            final int cameraStep = ((head | 0xD) << 1) - (head ^ 0xD);
            CustomCameraPreview.xInternalTail = cameraStep % 128;
            final int n2 = cameraStep % 2;
            // Only the preview is stopped; the camera stays referenced by this view.
            camera.stopPreview();
            final int tail = CustomCameraPreview.xInternalTail;
            final int stopStep = ((tail | 0x39) << 1) - (tail ^ 0x39);
            CustomCameraPreview.xInternalHead = stopStep % 128;
            final int n3 = stopStep % 2;
        }
        final int exitStep = CustomCameraPreview.xInternalTail + 47;
        CustomCameraPreview.xInternalHead = exitStep % 128;
        final int n4 = exitStep % 2;
    }
    
    public interface CameraPreviewListener
    {
        void onPreviewReady();
    }
    
    /**
     * A non-static inner class, so it can reach the outer previewSize through
     * CustomCameraPreview.this; its static counters are separate from the outer ones.
     */
    public class CameraSurfaceView extends SurfaceView
    {
        private static int xInternalHead = 1;
        private static int xInternalTail;

        public CameraSurfaceView(final Context context) {
            super(context);
            // The outer constructor sets this background to black right after creating the view.
            this.setBackgroundColor(context.getResources().getColor(R.color.hyprColorTransparentOverlay));
        }
        
        public void sizePreviewToFit(final int n, final int n2) {
            // The 0 by 0 size is replaced below. 17 is Gravity.CENTER, so a surface larger than
            // its parent is centered and overflows evenly on both sides.
            final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(0, 0, 17);
            final int screenOrientation = OrientationHelper.getScreenOrientation(this.getContext());
            int n5;
            int n6;
            int step;
            // For orientation 1 the preview's width and height are swapped before the ratio is
            // computed. The same swap happens for 9, or for 92 on an odd counter step, where the
            // initial head of 1 gives 54, an even step. Any other value keeps the camera's own
            // orientation.
            if (screenOrientation != 1) {
                final int orientationStep = CameraSurfaceView.xInternalHead + 53;
                int state = orientationStep % 128;
                CameraSurfaceView.xInternalTail = state;
                if (orientationStep % 2 != 0 ? screenOrientation != 92 : screenOrientation != 9) {
                    state += 89;
                    CameraSurfaceView.xInternalHead = state % 128;
                    final int n3 = state % 2;
                    n5 = CustomCameraPreview.getPreviewSize2(CustomCameraPreview.this).width;
                    n6 = CustomCameraPreview.getPreviewSize2(CustomCameraPreview.this).height;
                    step = CameraSurfaceView.xInternalHead + 45;
                }
                else {
                    n5 = CustomCameraPreview.getPreviewSize2(CustomCameraPreview.this).height;
                    n6 = CustomCameraPreview.getPreviewSize2(CustomCameraPreview.this).width;
                    step = CameraSurfaceView.xInternalHead + 5;
                }
            }
            else {
                n5 = CustomCameraPreview.getPreviewSize2(CustomCameraPreview.this).height;
                n6 = CustomCameraPreview.getPreviewSize2(CustomCameraPreview.this).width;
                step = CameraSurfaceView.xInternalHead + 5;
            }
            CameraSurfaceView.xInternalTail = step % 128;
            final int stepParity = step % 2;
            // Float division keeps the fraction: a 640x480 preview in orientation 1 becomes 480
            // over 640, a ratio of 0.75.
            final double n8 = n5 / (float)n6;
            final int round = (int)Math.round(n2 * n8);
            final int fittedHeight = (int)Math.round(n / n8);
            // Either way the surface covers both n and n2. For a 1080x1920 area, 1920 * 0.75 =
            // 1440 exceeds 1080, so the surface is 1440x1920 and overflows sideways. For a
            // 1080x600 area with ratio 640/480, 600 * 1.333 = 800 fits, so the surface is 1080
            // wide and 1080 / 1.333 = 810 tall.
            if (round > n) {
                layoutParams.width = round;
                layoutParams.height = n2;
            }
            else {
                layoutParams.width = n;
                layoutParams.height = fittedHeight;
                final int fitStep = CameraSurfaceView.xInternalHead + 37;
                CameraSurfaceView.xInternalTail = fitStep % 128;
                final int n9 = fitStep % 2;
            }
            // requestLayout makes the parent apply the new size on its next layout pass.
            this.setLayoutParams(layoutParams);
            this.requestLayout();
            final int tail = CameraSurfaceView.xInternalTail;
            final int exitStep = ((tail | 0x2D) << 1) - (tail ^ 0x2D);
            CameraSurfaceView.xInternalHead = exitStep % 128;
            final int n7 = exitStep % 2;
        }
    }
}
