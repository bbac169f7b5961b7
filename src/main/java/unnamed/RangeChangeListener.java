package unnamed;

public interface RangeChangeListener {
    public void onRangeChanged(int start, int end);
}
