/*
 * Runs camera start and stop on a background HandlerThread created anew on each resume. onResume
 * creates the thread and posts startCamera. onPause posts stopCamera and then blocks until the
 * thread ends. The base stopCamera quits the looper, which is what lets that join return, so
 * subclasses that override it must call super.
 */
package com.veldenia.video;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.fragment.app.Fragment;

public abstract class CameraBaseFragment extends Fragment {
    protected Handler               _workerHandler;
    protected HandlerThread         _workerThread;

    public void asyncStartCamera() {
        try {
            // A fresh thread is needed on every resume because the previous one was quit and
            // joined on pause.
            _workerThread = new HandlerThread(this.getClass().getSimpleName().concat("Worker"));
            _workerThread.start();
            _workerHandler = new Handler(_workerThread.getLooper());
            _workerHandler.post(new Runnable() {
                @Override
                public void run() {
                    startCamera();
                }
            });
        } catch (Exception ex) {
            new AlertDialog.Builder(getActivity())
                .setTitle(ex.getClass().getSimpleName())
                .setMessage(ex.getMessage())
                .setPositiveButton(android.R.string.ok, null)
                .create()
                .show();
        }
    }

    public void asyncStopCamera() {
        _workerHandler.post(new Runnable() {
            @Override
            public void run() {
                stopCamera();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        asyncStopCamera();
        try {
            _workerThread.join();
        }
        catch (InterruptedException ex) {}
    }

    @Override
    public void onResume() {
        super.onResume();
        asyncStartCamera();
    }

    public void startCamera() {}

    public void stopCamera() {
        // Queued work, including a start that has not run yet, is dropped before the looper quits.
        _workerHandler.removeCallbacksAndMessages(null);
        _workerHandler.getLooper().quit();
    }
}
