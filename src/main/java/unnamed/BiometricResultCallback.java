/*
 * Observer of a Boolean value for a biometric fragment that acts only on true. It calls the
 * fragment's k(), then either logs a warning when j_2 is false or posts a d task for the fragment
 * on the state's executor, and finally passes the state's q live data with FALSE to j.G.
 */
package unnamed;

import android.util.Log;

import androidx.lifecycle.Observer;

import java.util.concurrent.Executor;

public final class BiometricResultCallback implements Observer {
    public final androidx.biometric.g fragment;

    public BiometricResultCallback(androidx.biometric.g fragment) {
        this.fragment = fragment;
    }

    // Forwards an authentication failure to the client when the value turns true
    @Override
    public final void onChanged(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            androidx.biometric.g fragment = this.fragment;
            fragment.k();
            androidx.biometric.j state = fragment.b_3;
            if (!state.j_2) {
                Log.w("BiometricFragment", "Failure not sent to client. Client is not awaiting a result.");
            } else {
                Executor executor = state.a;
                // With no executor stored in the state, a new j.b instance runs the task instead.
                if (executor == null) {
                    executor = new androidx.biometric.j.b();
                }
                executor.execute(new androidx.biometric.d(fragment));
            }
            androidx.biometric.j state2 = fragment.b_3;
            // q is created on first use, so j.G is never handed a null live data.
            if (state2.q == null) {
                state2.q = new SettableLiveData<>();
            }
            androidx.biometric.j.G(state2.q, Boolean.FALSE);
        }
    }
}
