/*
 * Implements the AdsService callbacks as stubs: no callback reads its context, transaction or
 * error arguments, and each only updates the static sequence and counter from one another.
 * onCredentialsRequired returns null, so a request for credentials never gets authentication data
 * back.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Date;

/** A wallet SDK listener of HCE payment events that does nothing with them. */
public final class LifecycleCallbacks implements AdsService
{
  // Scratch state stirred by every callback; the callbacks do nothing else.
  public static int sequence;
  public static int counter = 1;

  @Override
  public final void onError(Context context, WelvivikErrorHolder welvivikErrorHolder) {
    int i = counter;
    // (i ^ 87) + ((i & 87) << 1) equals i + 87; with counter at its start value 1 this gives 88,
    // so sequence becomes 88.
    int i2 = (i ^ 87) + ((i & 87) << 1);
    sequence = i2 % 128;
    if (i2 % 2 != 0) {
      throw null;
    }
  }

  @Override
  public final void onAuthenticationRequired(Context context, ArrayList list, HceTransaction hceTransaction) {
    int i = counter + 19;
    sequence = i % 128;
    if (i % 2 != 0) {
      int i2 = 16 / 0;
    }
  }

  @Override
  public final void onTransactionStarted(Context context, HceTransaction hceTransaction) {
    int i = sequence;
    // (i & 85) + (i | 85) also equals i + 85; with sequence still at its default 0, counter
    // becomes 85.
    int i2 = (i & 85) + (i | 85);
    counter = i2 % 128;
    int i3 = i2 % 2;
  }

  @Override
  public final CustomerAuthenticationData onCredentialsRequired(Context context, CustomerAuthenticationMethod customerAuthenticationMethod, Date date, HceTransaction hceTransaction) {
    int i = sequence;
    // ((i | 93) << 1) - (i ^ 93) is i + 93 as well, so counter becomes (sequence + 93) % 128 and
    // sequence then takes (counter + 85) % 128.
    int i2 = ((i | 93) << 1) - (i ^ 93);
    int i3 = i2 % 128;
    counter = i3;
    int i4 = i2 % 2;
    int i5 = (i3 ^ 85) + ((i3 & 85) << 1);
    sequence = i5 % 128;
    int i6 = i5 % 2;
    return null;
  }

  @Override
  public final void onTransactionsUpdated() {
    int i = sequence;
    int i2 = (i & 117) + (i | 117);
    counter = i2 % 128;
    int i3 = i2 % 2;
  }

  @Override
  public final void onTransactionDone(Context context, Event4 event4) {
    int i = counter;
    int i2 = ((i | 109) << 1) - (i ^ 109);
    sequence = i2 % 128;
    if (i2 % 2 != 0) {
      int i3 = 53 / 0;
    }
  }
}
