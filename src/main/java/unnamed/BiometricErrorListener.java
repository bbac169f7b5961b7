/*
 * Observes a Boolean for fragment g: on true it reports code 13 with b_3.B() or a string-resource
 * fallback, then calls j(2) and b_3.F(false).
 */
package unnamed;

public final class BiometricErrorListener implements Observer2 {
    public final androidx.biometric.g this$0;

    public BiometricErrorListener(androidx.biometric.g $receiver) {
        this.this$0 = $receiver;
    }

    @Override
    public final void onChanged(Object obj) {
        // Unboxing means a null value throws NullPointerException, and false does nothing.
        if ((Boolean) obj) {
            androidx.biometric.g fragment = this.this$0;
            CharSequence text = fragment.b_3.B();
            fragment.l(13, text == null ? fragment.getString(2132083219) : text);
            fragment.j(2);
            fragment.b_3.F(false);
        }
    }
}
