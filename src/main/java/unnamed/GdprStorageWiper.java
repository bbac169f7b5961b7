package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;

import com.solraren.android.internal.features.initialize.SolrarenModule;

import java.io.File;

public final class GdprStorageWiper {

    public static final TaggedLogger logger = new TaggedLogger("GdprControllerImpl");

    @NonNull public final StorageLocation storagePaths;
    @NonNull public final SdkConsentStore consentStore;
    @NonNull public final RecordObservable consentSettings;
    @NonNull public final SdkPreferences sdkPreferences;
    @NonNull public final PreferencesStore moduleSettings;


    /**
     * SolrarenModule.a is called with the application before f() supplies moduleSettings, so
     * keep this order.
     */
    public GdprStorageWiper(@NonNull final Application application, @NonNull StorageLocation storagePaths,
                     @NonNull SdkConsentStore consentStore,
                     @NonNull RecordObservable consentSettings,
                     @NonNull SdkPreferences sdkPreferences) {
        this.storagePaths = storagePaths;
        this.consentStore = consentStore;
        this.consentSettings = consentSettings;
        this.sdkPreferences = sdkPreferences;

        SolrarenModule.a(application);
        moduleSettings = SolrarenModule.f();
    }

    /** Run once the opt-out's last upload is done: the stored files go as well. */
    public void clearMetaData() {
        wipeStorage();
    }

    /* Removes the stored files under the storage path */
    public void wipeStorage() {
        final StorageLocation paths = storagePaths;
        // The path is cast to String, so a path of any other type throws ClassCastException.
        FileUtil.removeFile(new File((String) paths.path));

        TaggedLogger.logFormatted("Wiped storage.", new Object[0]);
    }
}
