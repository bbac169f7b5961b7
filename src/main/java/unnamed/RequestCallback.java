/*
 * Callback given a settings snapshot on error, or with an ErrorCallback on success.
 */
package unnamed;

public interface RequestCallback<T> {
    void onError(SettingsSnapshot<T> settingsSnapshot);

    void onSuccess(SettingsSnapshot<T> settingsSnapshot, ErrorCallback errorCallback);
}
