package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;

/**
 * The back stack that a notification tap starts: an activity's parents, as the manifest names
 * them, then the intents added.
 */
public final class StackBuilder {

    public final ArrayList<Intent> intents = new ArrayList<>();
    public final Context context;

    public StackBuilder(Context context) {
        this.context = context;
    }

    /** Inserts the parent chain of the given activity before the intents already added. */
    public StackBuilder addParentStack(ComponentName sourceActivityName) {
        int insertAt = intents.size();
        try {
            ComponentName current = sourceActivityName;
            while (true) {
                ActivityInfo info = context.getPackageManager().getActivityInfo(current, 0);
                if (info.parentActivityName == null) {
                    break;
                }
                current = new ComponentName(context, info.parentActivityName);
                intents.add(insertAt, new Intent().setComponent(current));
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }
}
