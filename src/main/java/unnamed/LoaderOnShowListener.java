package unnamed;

import android.content.DialogInterface;

import androidx.lifecycle.LiveData;

public final class LoaderOnShowListener implements DialogInterface.OnShowListener {
    public final SettingsFragment host;
    public final androidx.navigation.d navController;
    public final androidx.appcompat.app.e dialog;

    public LoaderOnShowListener(SettingsFragment host, androidx.navigation.d navController, androidx.appcompat.app.e dialog) {
        this.host = host;
        this.navController = navController;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface it) {
        SettingsFragment host = this.host;
        Intrinsics.f(host, "this$0");
        androidx.navigation.d $navController = this.navController;
        Intrinsics.f($navController, "$navController");
        androidx.appcompat.app.e $this_apply = this.dialog;
        Intrinsics.f($this_apply, "$this_apply");
        Logger.shared.log("Showing loader to make sure that settings info are updated");
        LiveData state = host.viewModel.isLoading();

        // h() must return non-null or this throws. That value is the lifecycle owner for the
        // observation below.
        androidx.navigation.c entry = $navController.h();
        Intrinsics.checkNotNull(entry);

        HolderSettingsFragment dialog = new HolderSettingsFragment($this_apply, host);
        // Because the owner is that entry, LiveData removes this observer once the entry reaches
        // the destroyed state.
        state.observe(entry, new SettingLoadingObserver(dialog));

    }
}
