package unnamed;

/** A request to send one event: its transport context and name, the event, its transformer and encoding. */
public abstract class SendRequestBase {
    public abstract ConverterPool getTransportContext();

    public abstract String getTransportName();

    public abstract SettingsSnapshot<?> getEvent();

    public abstract Mapper<?, byte[]> getTransformer();

    public abstract Encoding getEncoding();

    /** The request's values while they are being set. */
    public static class SendRequestBuilder {
    }
}
