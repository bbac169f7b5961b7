package unnamed;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.solraren.android.internal.core.telemetry.processing.TelemetryManager",
        f = "TelemetryManager.kt",
        l = {234, 235},
        m = "processReport"
)
public final class ProcessReportContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public TelemetryManager manager;
    public String reportId;
    public Iterator iterator;
    public final TelemetryManager owner;

    public ProcessReportContinuation(final TelemetryManager owner, final Continuation<? super ProcessReportContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TelemetryManager.accessProcessReport(this.owner, null, this);
    }
}
