/*
 * A named module that attaches to a Context and creates itself there, returning a StatusCode.
 */
package unnamed;

import android.content.Context;

public interface ServiceModule {
    void attach(Context context);

    StatusCode create(Context context);

    String getName();
}
