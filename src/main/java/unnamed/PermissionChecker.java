package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/** Whether the app holds the permission that the contactless wallet needs (NFC). */
public final class PermissionChecker {
    public final boolean hasPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.NFC) == PackageManager.PERMISSION_GRANTED;
    }
}
