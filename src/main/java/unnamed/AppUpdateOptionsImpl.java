package unnamed;

/** The options of an app update request: its update type and whether asset packs may be deleted. */
public final class AppUpdateOptionsImpl extends AppUpdateOptions2 {
    public final int updateType;
    public final boolean allowAssetPackDeletion;

    public AppUpdateOptionsImpl(int updateType, boolean allowAssetPackDeletion) {
        this.updateType = updateType;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }

    @Override
    public final boolean allowsAssetPackDeletion() {
        return allowAssetPackDeletion;
    }

    @Override
    public final int getUpdateType() {
        return updateType;
    }
}
