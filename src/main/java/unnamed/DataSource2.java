package unnamed;

/** Where a payload reader takes its input: whether any is available, and it as bytes, text or a kind. */
public interface DataSource2 {
    boolean isAvailable();

    byte[] getBytes();

    String getText();

    Kind getKind();
}
