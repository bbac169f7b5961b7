package unnamed;

/** A content page's response: its data's content, whose header carries the title ({@link TitleProvider}). */
public final class ContentModel {
    private ContentModel() {
    }

    public static final class Response {
        public Data data;
    }

    public static final class Data {
        public Content content;
    }

    public static final class Content {
        public Header header;
    }

    public static final class Header {
        public String title;
    }
}
