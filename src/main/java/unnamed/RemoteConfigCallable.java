/*
 * Callable used for two tasks chosen by taskId. Zero loads from an InputStream with a String
 * argument through StreamLoader. Any other id calls FirebaseRemoteConfig.b with a config and its
 * settings.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.io.InputStream;
import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {
    public final Object first;
    public final Object second;
    public final int taskId;

    /**
     * first and second must match the task: an InputStream and String for zero, or the remote
     * config and settings otherwise.
     */
    public RemoteConfigCallable(int taskId, Object first, Object second) {
        this.taskId = taskId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        if (taskId != 0) {
            // A wrong object type for either task fails with a ClassCastException here.
            return FirebaseRemoteConfig.b((FirebaseRemoteConfig) this.first,
                                          (FirebaseRemoteConfigSettings) this.second);
        }
        return StreamLoader.load((InputStream) this.first, (String) this.second);
    }
}
