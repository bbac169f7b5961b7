package unnamed;

/** A type parameter of the reflection model, as ColorHolder marks it: its kind. */
public interface ParameterMarker {
    Object getKind();
}
