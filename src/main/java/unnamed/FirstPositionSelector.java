package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Picks the first visible position from a RecyclerView's linear layout manager.
 */
public final class FirstPositionSelector implements UnaryFunction<LinearLayoutManager, Integer> {
    public static final FirstPositionSelector INSTANCE = new FirstPositionSelector();

    @Override
    public final Integer invoke(LinearLayoutManager layoutManager) {
        return layoutManager.N0();
    }
}
