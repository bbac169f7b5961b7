package unnamed;

import fr.melvania.android.model.AccountOverview;

/** Told when an account overview's analytics control is tapped (ClickActionListener2): the callback that is set, if any. */
public final class FabricAnalyticsListener {
    public static UnaryFunction<? super AccountOverview, kotlin.Unit> callback;
}
