package unnamed;

public interface TypedConfig extends TypedObject {

    KotlinType getType();

    DataSource2 getData();

    boolean isEnabled();

    /**
     * Declared to return a TypedConfig built from the given options.
     */
    TypedConfig withOptions(Options newOptions);
}
