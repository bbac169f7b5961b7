package unnamed;

/** The strings and qualified class names of a metadata table, by index. */
public interface NameTable {
    String getString(int index);

    String getQualifiedClassName(int index);

    boolean isLocalClassName(int index);
}
