package com.zalbetia.digital.mobilesdk;

import android.os.Environment;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

final class StorageUtils {
  private static final double BYTES_IN_MB = 1024 * 1024;

  /**
   * Converts bytes to megabytes.
   */
  public static double bytesToMb(long bytes) {
    // Example: 1048576 bytes gives 1.0 and 1572864 gives 1.5; no rounding is applied.
    return bytes / BYTES_IN_MB;
  }

  /**
   * Divides the given value by the bytes in a megabyte, truncated to a long.
   */
  public static long mbToBytes(double megabytes) {
    //noinspection FloatingPointEquality
    if (megabytes == 0)
      return 0;
    else
      return (long) (megabytes / BYTES_IN_MB);
  }

  /**
   * Formats a byte count as an MB string, Example - 1048576 to "1.00 MB".
   */
  public static String formatMegabytes(double megabytes) {
    final NumberFormat numberFormatter = new DecimalFormat("#0.00");
    // Zero and negative values give "0 MB" with no decimal places.
    if (megabytes > 0)
      return String.format(Locale.US, "%s MB", numberFormatter.format(
              megabytes / BYTES_IN_MB));
    else
      return String.format(Locale.US, "%d MB", 0);
  }

  /**
   * Checks if SD card is mounted.
   */
  public static boolean isSdCardMounted() {
    // A mounted volume that is not removable, such as emulated storage, returns false.
    return Environment.isExternalStorageRemovable() &&
            Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
  }

  public StorageUtils() {
  }
}
