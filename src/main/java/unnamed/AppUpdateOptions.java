/*
 * Holds an app update type code and a flag allowing asset pack deletion, both exposed through the
 * AppUpdateOptions2 getters. Equality reads those two getters on the other object, so it matches
 * any AppUpdateOptions2 with the same two values, and hashCode mixes the same two values.
 */
package unnamed;

public final class AppUpdateOptions extends AppUpdateOptions2 {
    public final boolean allowAssetPackDeletion;
    public final int appUpdateType;

    public AppUpdateOptions(int i, boolean z) {
        this.appUpdateType = i;
        this.allowAssetPackDeletion = z;
    }

    @Override
    public final boolean allowsAssetPackDeletion() {
        return this.allowAssetPackDeletion;
    }

    @Override
    public final int getUpdateType() {
        return this.appUpdateType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof AppUpdateOptions2) {
                AppUpdateOptions2 appUpdateOptions2 = (AppUpdateOptions2) obj;
                if (this.appUpdateType == appUpdateOptions2.getUpdateType() && this.allowAssetPackDeletion == appUpdateOptions2.allowsAssetPackDeletion()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The type is xored with 1000003 and multiplied by it, with int overflow allowed, and then
        // xored with 1231 for true or 1237 for false, the same constants Boolean.hashCode uses.
        return ((this.appUpdateType ^ 1000003) * 1000003) ^ (true != this.allowAssetPackDeletion ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        return "AppUpdateOptions{appUpdateType=" + this.appUpdateType + ", allowAssetPackDeletion=" + this.allowAssetPackDeletion + "}";
    }
}
