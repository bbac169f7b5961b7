/*
 * Contract for a session with state, a retry count, start and reset, plus two Kotlin suspend calls
 * that yield JSON data and an acknowledgement.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.json.JSONObject;

public interface AnalyticsSession {
   SessionState getState();

   Object getJsonData(Continuation<? super JSONObject> continuation);

   int getRetryCount();

   void reset();

   void start();

   Object fetchAck(Continuation<? super Unit> continuation);
}
