/*
 * Holds the suspended state of a coroutine running ScrollViewCaptureUseCase.scrollView, whose
 * fields carry values across suspension points so that resuming re-enters scrollView with this
 * object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspension state of ScrollViewCaptureUseCase.scrollView
@DebugMetadata(
   c = "com.solraren.android.analytics.internal.features.clientmode.ui.overlay.captureusecase.ScrollViewCaptureUseCase",
   f = "ScrollViewCaptureUseCase.kt",
   l = {144, 163, 166},
   m = "scrollView"
)
public final class ScrollViewCaptureContinuation extends ContinuationBase {
   public ScrollViewCaptureUseCase scrollUseCase;
   public Object scrollView;
   public Object scrollableView;
   public ScrollViewCaptureUseCase captureCaller;
   public int depth;
   public int offsetX;
   public int offsetY;
   public int maxDepth;
   public Object result;
   public int resumeState;
   public final ScrollViewCaptureUseCase useCase;

   public ScrollViewCaptureContinuation(ScrollViewCaptureUseCase useCase, Continuation2<? super ScrollViewCaptureContinuation> completion) {
      super(completion);
      this.useCase = useCase;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The value delivered on resumption is kept here for scrollView to read back.
      this.result = result;
      // Setting the top bit flags this call as a resumption rather than a first entry.
      this.resumeState |= Integer.MIN_VALUE;
      // The zero and null arguments stand aside because the state travels in this object.
      return this.useCase.scrollView(0, 0, 0, 0, null, null, this);
   }
}
