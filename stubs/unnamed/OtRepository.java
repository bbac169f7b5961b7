// Stand-in for the consent SDK's store of its downloaded data: the SDK's preferences.
package unnamed;

import android.content.Context;

public final class OtRepository {
    public final OtPreferenceManager preferenceManager;

    public OtRepository(Context context) {
        this.preferenceManager = new OtPreferenceManager(context);
    }
}
