package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

@CoroutineDebugInfo(c = "com.solraren.android.analytics.internal.features.clientmode.ui.overlay.captureusecase.RecyclerViewCaptureUseCase", f = "RecyclerViewCaptureUseCase.kt", l = {109,
        125}, m = "scrollViewUntilTargetPosition")
public final class ScrollViewUntilTargetPositionContinuation extends SuspendContinuation {
    public RecyclerViewCaptureUseCase useCase;
    public Object target;
    public Serializable payload;
    public RecyclerView recyclerView;
    public List views;
    public RecyclerViewCaptureUseCase currentUseCase;
    public Iterator iterator;
    public int index;
    public int position;
    public int step;
    public Object result;
    public int label;
    public final RecyclerViewCaptureUseCase owner;

    public ScrollViewUntilTargetPositionContinuation(RecyclerViewCaptureUseCase owner, ContinuationHandle<? super ScrollViewUntilTargetPositionContinuation> completion) {
        super((ContinuationHandle) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return RecyclerViewCaptureUseCase.scrollViewUntilTargetPosition(this.owner, null, null, null, null, 0, this);
    }
}
