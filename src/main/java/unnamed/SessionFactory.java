package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;

import java.util.Date;

public final class SessionFactory {
    public static int counter = 1;
    public static int index = 0;

    static {
        init();
        AudioTrack.getMinVolume();
        Color.green(0);
        SystemClock.elapsedRealtimeNanos();
        int i = counter + 85;
        index = i % 128;
        if (!(i % 2 == 0)) {
            throw null;
        }
    }

    public static ProcessOutcome process(Context context, DeviceConnection connection, AbstractWallet wallet, Date date, LocationRecord location) {
        int i = counter + 33;
        index = i % 128;
        if (i % 2 != 0) {
            Logger3.trace();
            throw null;
        }
        Logger3.trace();
        CustomerAuthenticationMethod customerAuthenticationMethod = null;
        if (wallet != null) {
            customerAuthenticationMethod = new CustomerAuthenticationMethod(wallet);
            int step = index + 123;
            counter = step % 128;
            if (step % 2 != 0) {
            }
        }
        Logger3.trace();
        Document document;
        if (!DeviceConnection.disabled) {
            int step = DeviceConnection.counter + 69;
            DeviceConnection.index = step % 128;
            int parity = step % 2;
            document = connection.handler.handle(context, customerAuthenticationMethod, date, location);
        } else {
            // A disabled connection always answers with a declined document
            document = new Document();
            document.status = Document.Status.Decline;
            document.payload = null;
            int step = DeviceConnection.index + 83;
            DeviceConnection.counter = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
        }
        if (document != null) {
            return new ProcessOutcome(document);
        }
        Logger3.trace();
        return new ProcessOutcome(ProcessOutcome.Kind.EMPTY);
    }

    public static void init() {
    }
}
