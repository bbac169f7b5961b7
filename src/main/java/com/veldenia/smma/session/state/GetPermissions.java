/*
 * Session state that checks, before the session moves on, that the runtime permission for every
 * data provider is granted. entered() maps each provider's mode to a permission and checks them.
 * It then either continues at once or asks through a permissions fragment, with this state as the
 * callback. The previous exit reason is passed through when all are granted, and the state exits
 * with Perms otherwise.
 */
package com.veldenia.smma.session.state;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import com.veldenia.perms.PermissionsFragment;
import com.veldenia.smma.MultiRecognizer;
import com.veldenia.smma.param.SmmaParams;
import com.veldenia.smma.session.ExitReason;
import com.veldenia.smma.session.RecognizerSession;
import com.veldenia.smma.session.dataprovider.RecognizerDataProvider;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContextPermissions;

public class GetPermissions<T extends MultiRecognizer, P extends SmmaParams<T>, C extends RecognizerSession<T, P, ?, C>> extends RecognizerSessionState<T, P, C> implements PermissionsFragment.PermissionsCallback {

  public GetPermissions(C recognitionSession, List<RecognizerDataProvider> dataProviders) {
    super(recognitionSession, dataProviders);
  }

  public void abortAuthentication(ExitReason reason) {
    _logger.debug("Aborted {}", reason);
    exit(reason);
  }

  public boolean allGranted(int[] grantResults) {
    int count = 0;
    for (int g : grantResults) {
      if (g == PackageManager.PERMISSION_GRANTED) {
        count++;
      }
    }

    // Counts the granted results against the total. An empty array gives 0 == 0, which is true.
    return count == grantResults.length;
  }

  public int[] checkSelfPermission(Context context, String[] permissions) {
    int[] res = new int[permissions.length];
    for (int i = 0; i < permissions.length; i++) {
      res[i] = ContextPermissions.checkSelfPermission(context, permissions[i]);
    }

    return res;
  }

  @Override
  public void entered() {
    String[] permissions = getPermissions();
    int[] results = checkSelfPermission(_recognitionSession.getContext(), permissions);
    if (allGranted(results)) {
      // Everything is already granted, so the result path runs directly with request code 0 and no
      // request is shown.
      onRequestPermissionsResult(0, permissions, results);
    }
    else {
      // The session context must be a FragmentActivity here, or the cast throws.
      PermissionsFragment.requestPermissions((FragmentActivity) _recognitionSession.getContext(), permissions, this);
    }
  }

  public String getPermissionFromMode(int mode) {
    // Mode 2 needs the camera and mode 1 the microphone, matching the two providers. Any other
    // mode throws, and the exception propagates out of entered().
    switch (mode) {
      case 2: {
        return Manifest.permission.CAMERA;
      }
      case 1: {
        return Manifest.permission.RECORD_AUDIO;
      }
      default: {
        throw new IllegalArgumentException("Unknown mode " + mode);
      }
    }
  }

  public String[] getPermissions() {
    ArrayList<String> result = new ArrayList<String>();
    for (RecognizerDataProvider d : _dataProviders) {
      result.add(getPermissionFromMode(d.getMode()));
    }

    return result.toArray(new String[result.size()]);
  }

  @Override
  public void onRequestPermissionsResult(int what, String[] permissions, int[] results) {
    // A result that arrives after this state has already exited, for example after an abort, is
    // ignored.
    if (_task.isCancelled() || _task.isCompleted() || _task.isFaulted()) {
      return;
    }

    if (allGranted(results)) {
      exit(_lastExitReason);
    }
    else {
      exit(ExitReason.Perms);
    }
  }
}
