// Stand-in for the screen-analytics SDK's holder of the application's base context.
package unnamed;

import android.content.Context;

public final class AppContextHelper {
    public final Context context;

    public AppContextHelper(Context context) {
        this.context = context;
    }
}
