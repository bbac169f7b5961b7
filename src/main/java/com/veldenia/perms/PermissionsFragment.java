/*
 * Runs a runtime permission request through a fragment that has no view and passes the result to a
 * callback supplied by the caller. requestPermissions stores the permissions in the fragment's
 * arguments, adds the fragment under the tag "perms" with container id 0, and commits. When the
 * fragment attaches, it asks the system for those permissions using request code 0.
 */
package com.veldenia.perms;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * This class encapsulates the runtime permission request machinery.
 */
public class PermissionsFragment extends Fragment
{
    protected static final String PERMISSIONS_NAME = "perms";

    /**
     * The callback lives only in memory and not in the arguments, so a fragment the system
     * recreates has none and onAttach makes no request.
     */
    PermissionsCallback _callback;

    public static PermissionsFragment newInstance(String[] permissions, PermissionsCallback callback) {
        PermissionsFragment fragment = new PermissionsFragment();
        fragment._callback = callback;
        Bundle args = new Bundle();
        args.putStringArray(PERMISSIONS_NAME, permissions);
        fragment.setArguments(args);
        return fragment;
    }

    public static void requestPermissions(FragmentActivity activity, String[] permissions, PermissionsCallback callback) {
        PermissionsFragment fragment = newInstance(permissions, callback);
        BackStackRecord ft = new BackStackRecord(activity.getSupportFragmentManager());
        ft.doAddOp(0, fragment, PERMISSIONS_NAME, 1);
        ft.commitInternal(false);
    }

    public String[] getPermissions() {
        Bundle args = getArguments();
        return args.getStringArray(PERMISSIONS_NAME);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (_callback != null) {
            // Request code 0 is the value the callback later receives in
            // onRequestPermissionsResult.
            requestPermissions(getPermissions(), 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // The callback is null when the system rebuilt this fragment.
        if (_callback != null) {
            _callback.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public interface PermissionsCallback
    {
        void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults);
    }
}
