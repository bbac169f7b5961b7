/*
 * Keeps ML Kit bookkeeping in the "com.google.mlkit.internal" shared preferences: a per-install
 * instance ID and per-model download start times. COMPONENT registers this class with Firebase
 * components. It requires k54 and a Context, and SdkComponentFactory creates the instance.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import java.util.UUID;

@KeepForSdk
public final class MlKitInstanceStore {
    public final Context context;
    @KeepForSdk
    public static final Component<?> COMPONENT = Component.builder(MlKitInstanceStore.class).add(Dependency.required(k54.class)).add(Dependency.required(Context.class)).factory(SdkComponentFactory.INSTANCE).build();

    public MlKitInstanceStore(Context context) {
        this.context = context;
    }

    @KeepForSdk
    public final synchronized String getInstanceId() {
        String string = this.context.getSharedPreferences("com.google.mlkit.internal", 0).getString("ml_sdk_instance_id", null);
        if (string != null) {
            return string;
        }
        String newId = UUID.randomUUID().toString();
        this.context.getSharedPreferences("com.google.mlkit.internal", 0).edit().putString("ml_sdk_instance_id", newId).apply();
        return newId;
    }

    @KeepForSdk
    public final synchronized long getDownloadBeginTime(DownloadableModel model) {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("com.google.mlkit.internal", 0);
        Object[] args = new Object[1];
        model.getClass();
        args[0] = model.modelKey();
        return sharedPreferences.getLong(String.format("downloading_begin_time_%s", args), 0L);
    }
}
