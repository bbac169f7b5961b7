/*
 * Forwards each list delivered to onChanged to the host's adapter field. While that field is still
 * null, updates are dropped rather than queued.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CardListObserver implements Observer2 {
    public final CardListHost host;

    public CardListObserver(CardListHost host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast throws ClassCastException if the observed value is not a List.
        List it = (List) obj;
        int i = CardListHost.FLAGS;
        CardListHost host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        androidx.recyclerview.widget.s adapter = host.adapter;
        if (adapter != null) {
            adapter.e(it);
        }
    }
}
