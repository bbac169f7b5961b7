package unnamed;

/**
 * A listener of the screen-analytics SDK's observable values: told when the value it listens to
 * changes (ObservableValue.notifyListeners calls it on each listener).
 */
public interface Target2 {
    void notifyListeners();
}
