package unnamed;

/** Told of a list's updates: moves, insertions, removals and changes. */
public interface UpdateCallback {
    void onMoved(int fromPosition, int toPosition);

    void onInserted(int position, int count);

    void onRemoved(int position, int count);

    void onChanged(int position, int count, Object payload);
}
