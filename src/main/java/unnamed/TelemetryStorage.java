package unnamed;

import android.content.Context;

import com.solraren.android.internal.core.telemetry.event.StatisticRecord;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.Json;

/**
 * The screen-analytics SDK's telemetry time storage: the statistic records under their keys, merged
 * key by key and written as one JSON map to its file.
 */
public final class TelemetryStorage {
    public final FileExportPresenter fileStore;
    public final String directoryPath;
    public final String filePath;
    public final LinkedHashMap<String, StatisticRecord> statistics = new LinkedHashMap<>();

    public TelemetryStorage(FileExportPresenter fileStore, Context context, String fileName) {
        this.fileStore = fileStore;
        this.directoryPath = context.getFilesDir().getAbsolutePath() + File.separator + "cs" + File.separator + "telemetry";
        this.filePath = directoryPath + File.separator + fileName;
    }

    /** The stored records; the file is read only while none are held. */
    public final Map<String, StatisticRecord> load() {
        if (statistics.isEmpty()) {
            List<String> lines = fileStore.h(filePath);
            if (!lines.isEmpty()) {
                statistics.putAll(Json.Default.decodeFromString(new SerializerWrapper<>(StatisticRecord.Companion.serializer()), lines.get(0)));
            }
        }
        return statistics;
    }

    /** Merges the records into the stored ones and rewrites the file on the IO dispatcher. */
    public final Object store(Map<String, StatisticRecord> records, Continuation<? super Unit> completion) {
        TelemetryTimeStorageContinuation state;
        if (completion instanceof TelemetryTimeStorageContinuation
                && (((TelemetryTimeStorageContinuation) completion).labelBits & Integer.MIN_VALUE) != 0) {
            state = (TelemetryTimeStorageContinuation) completion;
            state.labelBits -= Integer.MIN_VALUE;
        } else {
            state = new TelemetryTimeStorageContinuation(this, (Continuation) completion);
        }
        switch (state.labelBits) {
            case 0:
                ResultKt.throwOnFailure(state.result);
                if (records.isEmpty()) {
                    return Unit.INSTANCE;
                }
                load();
                for (Map.Entry<String, StatisticRecord> entry : records.entrySet()) {
                    statistics.put(entry.getKey(), StatisticRecord.Companion.a(entry.getValue(), statistics.get(entry.getKey())));
                }
                state.storage = this;
                state.timeMap = records;
                state.labelBits = 1;
                if (BuildersKt.withContext(Dispatchers.getIO(), new TelemetryStoreContinuation(this, null), state)
                        == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(state.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
