package unnamed;

/** A view that holds the hint of the field inside it. */
public interface HintProvider {
    CharSequence getHint();
}
