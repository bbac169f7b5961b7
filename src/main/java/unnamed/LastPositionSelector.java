package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Picks the last visible position from a RecyclerView's linear layout manager.
 */
public final class LastPositionSelector implements UnaryFunction<LinearLayoutManager, Integer> {
    public static final LastPositionSelector INSTANCE = new LastPositionSelector();

    @Override
    public final Integer invoke(LinearLayoutManager layoutManager) {
        return layoutManager.O0();
    }
}
