package unnamed;

/** What a walk of the view tree found of a Flutter view (FlutterViewFinder records it). */
public final class FlutterViewState {
    public ViewRef flutterViewRef;
}
