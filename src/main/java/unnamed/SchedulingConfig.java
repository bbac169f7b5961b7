package unnamed;

/** Schedules a transport event of a context for upload, and reports a failure to the callback. */
public interface SchedulingConfig {
    void schedule(ErrorCallback callback, ResponseModel event, ConverterPool context);
}
