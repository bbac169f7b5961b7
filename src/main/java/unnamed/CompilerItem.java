package unnamed;

/** An item that the pipeline compiler holds until it is placed. */
public interface CompilerItem {
}
