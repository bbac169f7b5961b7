package app.hce;

import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

/**
 * The wallet SDK's host card emulation service. The payment applet behind it is a device and is
 * not part of this build: no command is answered here, and a deactivation ends nothing.
 */
public class HceService extends HostApduService {
    @Override
    public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
        return null;
    }

    @Override
    public void onDeactivated(int reason) {
    }
}
