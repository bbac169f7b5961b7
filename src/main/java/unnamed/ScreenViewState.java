package unnamed;

/** A web view's screen-view state, as ScreenViewStateProvider creates it: the screens seen, from 0. */
public final class ScreenViewState {
    public int count;

    public ScreenViewState(int count) {
        this.count = count;
    }
}
