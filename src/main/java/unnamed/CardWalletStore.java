/*
 * Card session type whose whole setup is done by the BaseCardSession constructor. Its three
 * getters return the settings, enabled and state fields. Each getter also advances the static
 * flowCounter and flowSeed pair, which every instance shares, so the value a getter computes
 * depends on which getters ran before it.
 */
package unnamed;

import android.content.Context;

public final class CardWalletStore extends BaseCardSession<CardSessionData> {
    public StatusFlags settings;
    public ByteFlagHolder byteFlags;
    public FrameDecoder state;
    public boolean enabled;
    /**
     * Shared by all instances. Each getter reads one of this pair and writes the other modulo 128,
     * so the parity each method tests depends on the order of earlier calls.
     */
    public static int flowCounter;
    public static int flowSeed = 1;
    public byte[] iv;
    public byte[] tag;
    public byte[] salt;

    public CardWalletStore(
            Context context, DeviceConnection deviceConnection, Dispatcher dispatcher, Sdk sdk, WalletManager walletManager, Clock2 clock, ConnectionSource connectionSource, UserSession userSession,
            ApplicationList applicationList, ResourceNode resourceNode) {
        super(context, deviceConnection, dispatcher, sdk, walletManager, clock, connectionSource, userSession, applicationList, resourceNode);
    }

    public final StatusFlags getSettings() {
        int v = CardWalletStore.flowCounter;
        // Adds the XOR with 0x1f to twice the low five bits. With flowCounter 0 this gives 31 + 0
        // = 31, and flowSeed becomes 31.
        int v2 = (v ^ 0x1f) + ((v & 0x1f) << 1);
        CardWalletStore.flowSeed = v2 % 128;
        int v3 = v2 % 2;
        StatusFlags statusFlags = this.settings;
        if(v3 == 0) {
            int unused = 3 / 0;
        }
        return statusFlags;
    }

    public final boolean isEnabled() {
        // With flowCounter at 0, 0 + 87 = 87 sets flowSeed to 87, then 87 + 19 = 106 sets
        // flowCounter to 106.
        int v = CardWalletStore.flowCounter + 87;
        int v1 = CardWalletStore.flowSeed = v % 128;
        int v2 = v % 2;
        boolean z = this.enabled;
        int v3 = v1 + 19;
        CardWalletStore.flowCounter = v3 % 128;
        int v4 = v3 % 2;
        return z;
    }

    public final FrameDecoder getState() {
        // Sets flowCounter to (flowSeed + 31) % 128, then sets flowSeed to (that flowCounter +
        // 103) % 128.
        int v = CardWalletStore.flowSeed + 31;
        int v1 = CardWalletStore.flowCounter = v % 128;
        int v2 = v % 2;
        FrameDecoder frameDecoder = this.state;
        int v3 = v1 + 103;
        CardWalletStore.flowSeed = v3 % 128;
        if(v3 % 2 == 0) {
            throw null;
        }
        return frameDecoder;
    }
}
