package unnamed;

/**
 * The screen-analytics SDK's dispatcher: hands the SDK's core to a consumer; while the SDK has no
 * core (no application yet), nothing runs.
 */
public final class Dispatcher {
    public static void dispatch(ValueConsumer consumer) {
        SdkCore core = SdkFacade.getInstance();
        if (core != null) {
            consumer.accept(core);
        }
    }
}
