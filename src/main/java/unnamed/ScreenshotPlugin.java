package unnamed;

/** The Assurance screenshot plug-in: the session that it reports to, when one is attached. */
public final class ScreenshotPlugin {
    public com.adobe.marketing.mobile.assurance.i session;
}
