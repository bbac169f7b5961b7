/*
 * Holds the suspended state of CaptureUseCase.scrollViewUntilTargetPosition between its suspension
 * points. The fields keep that function's locals and its progress label while it is suspended.
 * invokeSuspend stores the resumed value and calls the function again with this frame, so it
 * continues where it stopped.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solraren.android.analytics.internal.features.clientmode.ui.overlay.captureusecase.CaptureUseCase", f = "CaptureUseCase.kt", l = {109,
        125}, m = "scrollViewUntilTargetPosition")
public final class ScrollViewUntilTargetPositionContinuation extends ContinuationBase {
    public CaptureUseCase useCase;
    public Object target;
    public Serializable payload;
    public RecyclerView recyclerView;
    public List views;
    public CaptureUseCase currentUseCase;
    public Iterator iterator;
    public int index;
    public int position;
    public int step;
    public Object result;
    public int label;
    public final CaptureUseCase owner;

    public ScrollViewUntilTargetPositionContinuation(CaptureUseCase owner, Continuation2<? super ScrollViewUntilTargetPositionContinuation> completion) {
        super((Continuation2) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption, so the function reuses this frame
        // and its saved fields instead of creating a new one.
        this.label |= 0x80000000;
        // The null and zero arguments are placeholders, since the function restores its state from
        // this frame.
        return CaptureUseCase.scrollViewUntilTargetPosition(this.owner, null, null, null, null, 0, this);
    }
}
