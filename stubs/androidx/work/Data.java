// Stand-in for AndroidX WorkManager (androidx.work.Data): a work's input or progress data, which the carried
// work-result and progress holders only pass along.
package androidx.work;

public final class Data {
}
