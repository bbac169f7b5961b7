// Stand-in for androidx.work.WorkerParameters (WorkManager): what a worker is created with.
package androidx.work;

public final class WorkerParameters {
}
