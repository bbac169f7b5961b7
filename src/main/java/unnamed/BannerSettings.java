package unnamed;

/** A banner to show in the snackbar: its priority, its icon and its message. */
public final class BannerSettings {
    public int priority;
    public int iconRes;
    public Message message;
    /** Below 12 the consent banner is not shown. */
    public int level;
    public org.json.JSONObject bannerData = new org.json.JSONObject();

    public static final class Message {
        public String title;
        public String subtitle;
        public String action;
    }
}
