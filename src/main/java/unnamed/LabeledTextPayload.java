package unnamed;

/**
 * A payload of a label and a text, as ResultFactory2 packs them; both are kept as given. Written
 * from its caller.
 */
public final class LabeledTextPayload extends Payload {
    public final String label;
    public final String text;

    public LabeledTextPayload(String label, String text) {
        this.label = label;
        this.text = text;
    }
}
