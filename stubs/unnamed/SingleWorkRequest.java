// Stand-in for AndroidX WorkManager's OneTimeWorkRequest (the carried consent SDK names it SingleWorkRequest):
// a work that runs once.
package unnamed;

import androidx.work.ListenableWorker;

public final class SingleWorkRequest extends BaseWorkRequest {
    SingleWorkRequest(Spec workSpec) {
        super(workSpec);
    }

    public static final class Builder extends BaseWorkRequest.Builder {
        public Builder(Class<? extends ListenableWorker> workerClass) {
            super(workerClass);
        }

        @Override
        public SingleWorkRequest build() {
            return new SingleWorkRequest(workSpec);
        }
    }
}
