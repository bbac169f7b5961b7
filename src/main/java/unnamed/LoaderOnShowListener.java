/*
 * When the dialog is shown, this logs the event and starts observing the Settings view model's
 * loading state. The observer is scoped to the back-stack entry that the navigation controller
 * returns. Each loading value goes to a SettingLoadingObserver, which wraps a holder built from
 * the dialog and the Settings screen.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.lifecycle.LiveData;
import androidx.navigation.NavBackStackEntry;

import fr.melvania.android.ui.settings.Settings;

import kotlin.jvm.internal.Intrinsics;

public final class LoaderOnShowListener implements DialogInterface.OnShowListener {
    public final Settings host;
    public final androidx.navigation.d navController;
    public final androidx.appcompat.app.e dialog;

    public LoaderOnShowListener(Settings host, androidx.navigation.d navController, androidx.appcompat.app.e dialog) {
        this.host = host;
        this.navController = navController;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface it) {
        Settings host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        androidx.navigation.d $navController = this.navController;
        Intrinsics.checkNotNullParameter($navController, "$navController");
        androidx.appcompat.app.e $this_apply = this.dialog;
        Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
        Logger.instance.log("Showing loader to make sure that settings info are updated");
        LiveData state = host.getViewModel().isLoading();

        NavBackStackEntry entry = $navController.h();
        // Throws NullPointerException when the navigation controller returns no entry, so the
        // dialog must be shown while it can supply one.
        Intrinsics.checkNotNull(entry);

        HolderSettingsFragment dialog = new HolderSettingsFragment($this_apply, host);
        // With the back-stack entry as LifecycleOwner, the subscription lives as long as that
        // entry, not the dialog. Each show adds another observer.
        state.observe(entry, new SettingLoadingObserver(dialog));

    }
}
