/*
 * Adds only a constructor that passes the context to AppContextHolder.
 */
package unnamed;

import android.content.Context;

public final class ThemedTextView extends AppContextHolder {

    public ThemedTextView(Context context)
    {
        super(context);
    }
}
