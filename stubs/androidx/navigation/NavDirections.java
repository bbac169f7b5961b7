// Stand-in for AndroidX Navigation: an action id with its arguments.
package androidx.navigation;

import android.os.Bundle;

public interface NavDirections {
    int getActionId();

    Bundle getArguments();
}
