/*
 * Gathers what a configuration refresh works with: a lifecycle owner, the application, a config
 * store, an observable holder of project config events, a project key and a loader. The
 * constructor starts with isRefreshing set to true. It builds a change listener and a lifecycle
 * observer, and both receive this instance so they can reach its fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

import com.solraren.android.internal.features.config.ConfigurationRefresher$appLifeCycleObserver$1;

public final class ConfigurationRefresher {
    public final androidx.lifecycle.LifecycleOwner appLifecycleOwner;
    public final Application application;
    public final ConfigStore configStore;
    public final ObservableValue<EventWrapper2<ProjectConfig>> projectConfigRepo;
    public final String projectKey;
    public final ConfigurationLoader configuration;
    public boolean isRefreshing;
    public final ConfigurationChangeListener changeListener;
    public final ConfigurationRefresher$appLifeCycleObserver$1 appLifecycleObserver;
    public final TaggedLogger logger;
    /**
     * Not set by the constructor, so it stays null until something assigns it.
     */
    public ConfigFetcher.Callback callback;

    public ConfigurationRefresher(androidx.lifecycle.k appLifecycleOwner, Application application, ConfigStore configStore, ObservableValue projectConfigRepo, String projectKey, ConfigurationLoader configuration) {
        // configStore and projectKey are not checked, so null is accepted for them; a failed check
        // throws before any field is assigned.
        Intrinsics.checkNotNullParameter(appLifecycleOwner, "appLifecycleOwner");
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(projectConfigRepo, "projectConfigRepo");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        this.appLifecycleOwner = appLifecycleOwner;
        this.application = application;
        this.configStore = configStore;
        this.projectConfigRepo = projectConfigRepo;
        this.projectKey = projectKey;
        this.configuration = configuration;
        this.isRefreshing = true;
        // Both helpers get this object while it is still being built; logger is assigned after
        // them, so anything they ran during construction would see it as null.
        this.changeListener = new ConfigurationChangeListener(this);
        this.appLifecycleObserver = new ConfigurationRefresher$appLifeCycleObserver$1(this);
        this.logger = new TaggedLogger("ConfigurationRefresher");
    }
}
