/*
 * Subclasses d and passes the given Context straight to its constructor.
 */
package unnamed

import android.content.Context
import androidx.navigation.d

class ContextNavigator(
    context: Context,
) : d(context)
