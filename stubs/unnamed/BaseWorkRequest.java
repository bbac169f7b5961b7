// Stand-in for AndroidX WorkManager's WorkRequest (the carried consent SDK names it BaseWorkRequest): a work to
// run, with its worker class, input, constraints and backoff.
package unnamed;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import java.util.concurrent.TimeUnit;

public abstract class BaseWorkRequest {
    public final Spec workSpec;

    protected BaseWorkRequest(Spec workSpec) {
        this.workSpec = workSpec;
    }

    public static final class Spec {
        public final Class<? extends ListenableWorker> workerClass;
        public Data input = new Data();
        public WorkConstraints constraints = new WorkConstraints.Builder().build();
        public EasingType backoffPolicy = EasingType.EXPONENTIAL;
        public long backoffDelayMillis = 30000L;

        Spec(Class<? extends ListenableWorker> workerClass) {
            this.workerClass = workerClass;
        }
    }

    public abstract static class Builder {
        public final Spec workSpec;

        protected Builder(Class<? extends ListenableWorker> workerClass) {
            workSpec = new Spec(workerClass);
        }

        public final Builder setBackoff(EasingType policy, long delay, TimeUnit unit) {
            workSpec.backoffPolicy = policy;
            workSpec.backoffDelayMillis = unit.toMillis(delay);
            return this;
        }

        public abstract BaseWorkRequest build();
    }
}
