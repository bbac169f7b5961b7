package unnamed;

/**
 * What a PIN-like authentication method builds its prompt from: a title, a text, the source of its
 * labels (null for the default ones), the data that source reads, and whether the user must confirm.
 */
public final class NetworkPayload extends Payload {
    public final String title;
    public final String text;
    public final Object listener;
    public final Object data;
    public final boolean config;

    public NetworkPayload(String title, String text, Object listener, Object data, boolean config) {
        this.title = title;
        this.text = text;
        this.listener = listener;
        this.data = data;
        this.config = config;
    }

    /** A payload whose labels come from the given source, which reads no data of its own. */
    public NetworkPayload(String title, String text, Options listener, boolean config) {
        this(title, text, listener, null, config);
    }

    /** The source of a prompt's labels. */
    public interface Options {
    }
}
