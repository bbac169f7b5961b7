// Stand-in for the screen-analytics SDK's runtime module (not carried): the running SDK's screen view
// controller, whose listener reports screen changes. The SDK's start, which would make it, is not in the
// project: instance stays null.
package unnamed;

public final class RuntimeModule {
    public static RuntimeModule instance;

    public ScreenTrackingListener screenViewController;
}
