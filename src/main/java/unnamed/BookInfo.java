package unnamed;

import java.util.ArrayList;

/**
 * Mutable holder. Fields stay null or 0 until set, and chapters is a raw list.
 */
public final class BookInfo {
    public String title;
    public String author;
    public ArrayList chapters;
    public long sizeBytes;
    public String coverUrl;
    public String language;
}
