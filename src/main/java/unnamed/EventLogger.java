/*
 * Frame whose tryDispatch moves its state from PENDING to DONE and returns true only when it made
 * that change. handleResult builds a ChunkDecoder.Record from a LocationRecord, appends it to the
 * decoder's entries and passes the decoder's label, priority and the record's description to the
 * crypto helper, keyed by the resource node's host name. The static counters are shared by all
 * instances and reduced modulo 128.
 */
package unnamed;

import android.graphics.Color;
import android.widget.ExpandableListView;

public final class EventLogger extends BaseFrame {
  public final ChunkDecoder decoder;
  public final ChunkDecoder session;

  public EventLogger(final ChunkDecoder decoder, final ChannelConfig channelConfig, final short number, final int code, final String session, final byte item) {
    super(channelConfig, number, code, session, item);
    // Both fields refer to the same ChunkDecoder.
    this.session = this.decoder = decoder;
  }

  public static int tempIndexA;
  public static int tempIndexB;

  static {
    tempIndexB = 1;
    initStatics();
    Color.blue(0);
    ExpandableListView.getPackedPositionForChild(0, 0);
    tempIndexB = (tempIndexA + 121) % 128;
  }

  public static void initStatics() {
  }

  @Override
  public final boolean tryDispatch(final String s, final SecureCryptoHelper secureCryptoHelper) {
    tempIndexB = (tempIndexA + 67) % 128;
    boolean handled;
    // Any state other than PENDING returns false and leaves the state unchanged.
    if (getState() != ChannelConfig.PENDING) {
      tempIndexB = (tempIndexA + 73) % 128;
      handled = false;
    } else {
      setState(ChannelConfig.DONE);
      handled = true;
    }
    return handled;
  }

  @Override
  public final void handleResult(final ResourceNode resourceNode, final SecureCryptoHelper secureCryptoHelper, final LocationRecord locationRecord) {
    tempIndexA = (tempIndexB + 11) % 128;
    final ChunkDecoder session = this.session;
    // Fails with NullPointerException before any record is built when session is null.
    session.getClass();
    final long seed = ChunkDecoder.Record.seed;
    final String deviceModel = locationRecord.getDeviceModel();
    // Dividing milliseconds by 1000 truncates to whole seconds, e.g. 1500999 becomes 1500.
    final long createdSeconds = locationRecord.getCreatedAt().getTime() / 1000L;
    final int amount = LocationRecord.read;
    LocationRecord.read2 = (amount + 11) % 128;
    final byte[] payload = locationRecord.payload;
    LocationRecord.read2 = (amount + 65) % 128;
    final int count = locationRecord.getCount();
    // Each new record starts in state NEW.
    final ChunkDecoder.Record record = new ChunkDecoder.Record(deviceModel, createdSeconds, payload, count, ChannelConfig.NEW);
    session.entries.add(record);
    final StringBuilder sb = new StringBuilder();
    sb.append(session.label).append(session.priority).append(record.describe());
    final String string = sb.toString();
    secureCryptoHelper.putValues(resourceNode.getHostName(), string);
    ChunkDecoder.guardCursor = (ChunkDecoder.guardIndex + 81) % 128;
    tempIndexB = (tempIndexA + 71) % 128;
  }
}
