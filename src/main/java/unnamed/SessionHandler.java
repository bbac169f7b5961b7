/*
 * A LengthBoundField whose tryDispatch moves the channel state from PENDING to IDLE and reports
 * whether that happened. Its handleResult may add one to the count of the StringDecoderState given
 * at construction. Both methods also step static counters that all instances share, reducing each
 * new value modulo 128 and branching on its parity.
 */
package unnamed;

public final class SessionHandler extends LengthBoundField {
    public static int sequenceCounter = 1;
    public static int stateCounter;
    /**
     * Set from the same constructor argument as primaryState; handleResult reads only this field.
     */
    public final StringDecoderState activeState;

    public SessionHandler(StringDecoderState stringDecoderState, ChannelConfig channelConfig, short s, int position, int size) {
        super(channelConfig, s, position, size);
        this.primaryState = stringDecoderState;
        this.activeState = stringDecoderState;
    }

    public final StringDecoderState primaryState;

    @Override
    public final boolean tryDispatch(String payload, SecureCryptoHelper secureCryptoHelper) {
        int sequence = sequenceCounter;
        // ((a|b)<<1) - (a^b) equals a+b, so this is sequenceCounter + 101. For example, 1 gives
        // 102, and stateCounter becomes 102.
        int next = ((sequence | 0x65) << 1) - (sequence ^ 0x65);
        stateCounter = next % 128;
        notPending: {
            if (next % 2 != 0) {
                ChannelConfig channel = getState();
                ChannelConfig pending = ChannelConfig.PENDING;
                int unused = 70 / 0;
                if (channel != pending) {
                    break notPending;
                }
            } else if (getState() != ChannelConfig.PENDING) {
                break notPending;
            }
            // Only a channel found in PENDING gets here; it is moved to IDLE and the method
            // returns true.
            setState(ChannelConfig.IDLE);
            int current = sequenceCounter;
            // (a&7)+(a|7) equals a+7.
            int step = (current & 7) + (current | 7);
            stateCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return true;
        }
        int step = sequenceCounter + 63;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // Any state other than PENDING is left unchanged and gives false.
        return false;
    }

    @Override
    public final void handleResult(ResourceNode messageHandler, SecureCryptoHelper secureCryptoHelper, LocationRecord locationRecord) {
        int state = stateCounter;
        // (a&63)+(a|63) equals a+63. For example, a stateCounter of 102 gives 165, so
        // sequenceCounter becomes 37.
        int next = (state & 0x3f) + (state | 0x3f);
        sequenceCounter = next % 128;
        int parity = next % 2;
        StringDecoderState decoderState = this.activeState;
        decoderState.getClass();
        int decoderNext = StringDecoderState.flowCounter + 113;
        int decoderState2 = decoderNext % 128;
        StringDecoderState.flowStep = decoderState2;
        // count grows by one only when decoderNext is even.
        decoderState.count = decoderNext % 2 != 0 ? decoderState.count : decoderState.count + 1;
        decoderState2 += 71;
        StringDecoderState.flowCounter = decoderState2 % 128;
        int decoderParity = decoderState2 % 2;
        int last = stateCounter + 57;
        sequenceCounter = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
    }
}
