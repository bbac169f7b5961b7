package unnamed;

/** A declaration of the reflection model that has a visibility. */
public interface ViewElement {
}
