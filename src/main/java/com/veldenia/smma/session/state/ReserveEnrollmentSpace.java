/*
 * Enrollment state that sets a cache file to a fixed size before enrolling. A failure to allocate
 * it becomes a DiskSpace exit.
 */
package com.veldenia.smma.session.state;

import android.content.Context;

import com.veldenia.smma.MultiEnroller;
import com.veldenia.smma.param.EnrollParams;
import com.veldenia.smma.session.EnrollSession;
import com.veldenia.smma.session.ExitReason;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class ReserveEnrollmentSpace extends RecognizerSessionState<MultiEnroller, EnrollParams, EnrollSession> {
  public ReserveEnrollmentSpace(EnrollSession recognitionSession) {
    super(recognitionSession);
  }

  public static File getEnrollmentReserveFile(Context context) {
    return new File(context.getCacheDir(), "enrollment_reserve.dat");
  }

  @Override
  public void entered() {
    if (_lastExitReason != ExitReason.None) {
      exit(_lastExitReason);
      return;
    }

    try {
      // Mode rws writes content and metadata synchronously. setLength sizes the file, and the zero
      // byte is then written at offset 0.
      try (RandomAccessFile f = new RandomAccessFile(getEnrollmentReserveFile(_recognitionSession.getContext()), "rws")) {
        f.setLength(getApproximateAdditionalUserEnrollmentSize());
        byte b = 0x00;
        f.write(b);
      }
      exit(_lastExitReason);
    }
    catch (IOException e) {
      _logger.error("{}", e);
      exit(ExitReason.DiskSpace);
    }
  }

  public long getApproximateAdditionalUserEnrollmentSize() {
    // Multiplication binds tighter than the shift, so this is 25 << 20 = 26,214,400 bytes.
    return Math.round(25 * 1 << 20);
  }
}
