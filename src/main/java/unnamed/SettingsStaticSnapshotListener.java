package unnamed;

/**
 * Function1 callback for the static snapshot toggle; the argument must be a Boolean, since null or
 * another type throws on the cast.
 */
public final class SettingsStaticSnapshotListener extends Lambda implements Function1 {
    public final SettingsFragment host;

    public SettingsStaticSnapshotListener(SettingsFragment host) {
        super(1);
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean enabled = (Boolean) obj;
        SettingsViewModel viewModel = this.host.settingsViewModel;
        if (viewModel != null) {
            viewModel.preferences.putBoolean(SettingsKey.CLIENT_MODE_STATIC_SNAPSHOT_MODE, enabled);
            return Unit.a;
        }
        Intrinsics.k("settingsViewModel");
        throw null;
    }
}
