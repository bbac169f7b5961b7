package unnamed;

import com.solraren.android.internal.core.telemetry.event.StatisticRecord;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The screen-analytics SDK's telemetry manager: a report takes each monitor's statistic record (CPU,
 * memory) into the time storage under the report's id.
 */
public final class TelemetryManager {
    public final List<TelemetryStatisticsStorage> monitors;
    public final TelemetryStorage timeStorage;

    public TelemetryManager(List<TelemetryStatisticsStorage> monitors, TelemetryStorage timeStorage) {
        this.monitors = monitors;
        this.timeStorage = timeStorage;
    }

    /** processReport, as its continuation resumes it. */
    public static Object accessProcessReport(TelemetryManager manager, String reportId, Continuation<? super Unit> completion) {
        return manager.processReport(reportId, completion);
    }

    /** Loads each monitor's record and stores the ones there under the report's id. */
    public final Object processReport(String reportId, Continuation<? super Unit> completion) {
        ProcessReportContinuation state;
        if (completion instanceof ProcessReportContinuation
                && (((ProcessReportContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            state = (ProcessReportContinuation) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new ProcessReportContinuation(this, (Continuation) completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object value = state.result;
        int step = state.label;
        if (step > 2) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(value);
        if (step == 0) {
            state.manager = this;
            state.reportId = reportId;
            state.iterator = monitors.iterator();
        }
        while (true) {
            if (step == 1 && value != null) {
                state.label = 2;
                if (timeStorage.store(Collections.singletonMap(state.reportId, (StatisticRecord) value), state) == suspended) {
                    return suspended;
                }
            }
            Iterator iterator = state.iterator;
            if (!iterator.hasNext()) {
                return Unit.INSTANCE;
            }
            state.label = 1;
            value = ((TelemetryStatisticsStorage) iterator.next()).loadRecord(state);
            if (value == suspended) {
                return suspended;
            }
            step = 1;
        }
    }
}
