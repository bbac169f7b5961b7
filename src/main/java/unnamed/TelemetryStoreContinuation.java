/*
 * Coroutine body that saves a telemetry storage's statistics map. It prepares the storage
 * directory, serializes the map to JSON with kotlinx.serialization and writes the resulting bytes
 * to the storage's file path in one call. The body never suspends and returns Unit directly.
 * create and invoke follow the SuspendLambda pattern, so each run uses a fresh instance bound to
 * the same storage.
 */
package unnamed;

import com.solraren.android.internal.core.telemetry.event.StatisticRecord;

import java.util.LinkedHashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

@DebugMetadata(c = "com.solraren.android.internal.core.telemetry.storage.TelemetryTimeStorage$store$2", f = "TelemetryTimeStorage.kt", l = {}, m = "invokeSuspend")
public final class TelemetryStoreContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  public final TelemetryStorage storage;

  public TelemetryStoreContinuation(TelemetryStorage telemetryTimeStorage, Continuation<? super TelemetryStoreContinuation> continuation) {
    super(2, (Continuation) continuation);
    this.storage = telemetryTimeStorage;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new TelemetryStoreContinuation(this.storage, (Continuation) continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((TelemetryStoreContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // If the coroutine was resumed with a failure, this rethrows it before any file work begins.
    ResultKt.throwOnFailure(obj);
    TelemetryStorage telemetryStorage = this.storage;
    // The directory is prepared before the write so the target path can be created.
    FileExportPresenter.prepare(telemetryStorage.directoryPath);
    Json json = Json.Default;
    // A LinkedHashMap keeps insertion order, so entries appear in the JSON in the order they were
    // added.
    LinkedHashMap map = telemetryStorage.statistics;
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    SerializerWrapper KS = new SerializerWrapper(StatisticRecord.Companion.serializer());
    // encodeToByteArray yields UTF-8 bytes of the whole JSON document.
    byte[] byteArray = StringsKt.encodeToByteArray(json.encodeToString(KS, map));
    String filePath = telemetryStorage.filePath;
    telemetryStorage.fileStore.write(filePath, byteArray, false);
    return Unit.INSTANCE;
  }
}
