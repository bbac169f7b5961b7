/*
 * A one-argument Kotlin lambda that reports an oversized response body: it truncates the incoming
 * Number to an int and forwards it to the listener with the fixed value 5000, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ResponseBodyLimitLambda extends Lambda implements UnaryFunction {
   public final ErrorRateReporter listener;

   public ResponseBodyLimitLambda(ErrorRateReporter listener) {
      // The 1 passed to Lambda is the arity of invoke.
      super(1);
      this.listener = listener;
   }

   @Override
   public final Object invoke(Object value) {
      int size = ((Number)value).intValue();
      this.listener.reportErrorRate("response_body_max_size_exceeded", size, 5000L);
      return Unit.INSTANCE;
   }
}
