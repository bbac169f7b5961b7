// Stand-in for androidx.work.WorkerParameters (WorkManager): what a worker is created with (its input data).
package androidx.work;

public final class WorkerParameters {
    private final Data inputData;

    public WorkerParameters() {
        this(new Data());
    }

    public WorkerParameters(Data inputData) {
        this.inputData = inputData;
    }

    public Data getInputData() {
        return inputData;
    }
}
