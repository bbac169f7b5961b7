package unnamed;

public final class KeysetWrapper {
    public enum OutputPrefixType {
        TINK,
        LEGACY,
        RAW,
        CRUNCHY
    }

    public final KeyTemplateData templateData;

    public KeysetWrapper(KeyTemplateData templateData) {
        this.templateData = templateData;
    }
}
