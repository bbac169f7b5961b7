package com.veldenia.fragment;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import org.slf4j.LoggerFactory;

/**
 * This class defines a Fragment with a simple finish() method that
 *  invokes the FragmentEventListener.onFragmentFinished() callback.
 */
public class FinishableFragment extends Fragment
{
    FragmentEventListener _listener;
    boolean _clearListener = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A listener that was set before attach is kept. Otherwise the activity is preferred over
        // the parent fragment.
        if(_listener == null) {
            // This marks the listener as auto-bound so that onDetach drops it. It is set even when
            // no listener is found.
            _clearListener = true;
            if (activity instanceof FragmentEventListener) {
                setFragmentEventListener((FragmentEventListener) activity);
            } else if (getParentFragment() instanceof FragmentEventListener) {
                setFragmentEventListener((FragmentEventListener) getParentFragment());
            } else {
                LoggerFactory.getLogger(getClass()).info("no FragmentEventListener set");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // A listener set explicitly through setFragmentEventListener before attach survives
        // detach.
        if(_clearListener) {
            _listener = null;
        }
    }

    public FragmentEventListener getFragmentEventListener() {
        return _listener;
    }

    public void setFragmentEventListener(FragmentEventListener listener) {
        _listener = listener;
    }

    /**
     * Sub-classes of the FinishableFragment can call finish() to tell their
     *  listener it's time to move on...
     */
    public void finish() {
        // With no listener, finish() does nothing.
        if(_listener != null) {
            _listener.onFragmentFinished(this);
        }
    }

    /**
     * A FragmentEventListener is notified of events during Fragment runtime.
     */
    public interface FragmentEventListener
    {
        /**
         * Notifies the FragmentEventListener that the given FinishableFragment
         *  has called finish().
         * @param fragment
         */
        void onFragmentFinished(FinishableFragment fragment);
    }
}
