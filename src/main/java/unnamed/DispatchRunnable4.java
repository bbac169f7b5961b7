/*
 * Runnable that carries a kind code and three untyped arguments, and on run() casts the arguments
 * and calls one of two static handlers. The casts throw ClassCastException if the arguments do not
 * match the types the chosen branch expects.
 */
package unnamed;

public final class DispatchRunnable4 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable4(final int kind, final Object first, final Object second, final Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Every kind other than 0 goes to HandlerDispatcher.forwardResult.
            default:
                HandlerDispatcher.forwardResult((ResultListener2)this.first, (AuthTypes)this.second, (AuthenticatorBase)this.third);
                return;
            case 0:
                WalletProvisioner.notifyDeviceNotEligible((WalletProvisioner)this.first, (DeviceInfo4)this.second, (String)this.third);
        }
    }
}
