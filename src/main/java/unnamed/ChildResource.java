package unnamed;

/**
 * One named attribute of a card's payment application: its key, its content and its encoded bytes.
 */
public final class ChildResource {
    public final String name;
    public final String key;
    public final String content;
    public final String encodedBytes;

    public ChildResource(String name, String key, String content, String encodedBytes) {
        this.name = name;
        this.key = key;
        this.content = content;
        this.encodedBytes = encodedBytes;
    }

    public final ChildResource copy() {
        return new ChildResource(name, key, content, encodedBytes);
    }
}
