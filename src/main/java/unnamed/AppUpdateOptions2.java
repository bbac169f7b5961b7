/*
 * Abstract app-update options with an update type and an asset-pack deletion flag; createDefault
 * returns update type 1 with deletion disallowed.
 */
package unnamed;

public abstract class AppUpdateOptions2 {

    public abstract static class Builder {
    }

    public abstract boolean allowsAssetPackDeletion();

    public abstract int getUpdateType();

    public static AppUpdateOptionsImpl createDefault() {
        ByteStateHolder aVar = new ByteStateHolder();
        // Bits 1 and 2 are ORed in before the comparison with 3, and the message names each
        // property whose bit is still clear.
        if ((aVar.flags = (byte) ((byte) (aVar.flags | 1) | 2)) != 3) {
            StringBuilder sb = new StringBuilder();
            if ((1 & aVar.flags) == 0) {
                sb.append(" appUpdateType");
            }
            if ((aVar.flags & 2) == 0) {
                sb.append(" allowAssetPackDeletion");
            }
            throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
        }
        return new AppUpdateOptionsImpl(1, false);
    }
}
