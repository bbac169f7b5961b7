/*
 * Mutable holder for one request field: its position, texts, detail, settings and four boolean
 * flags.
 */
package unnamed;

public final class RequestData {

    public int position;

    public String description;

    public String code;

    public String label;

    public DataDetail detail;

    public CloseState settings;

    public boolean enabled;

    public boolean required;

    public boolean visible;

    public boolean readOnly;
}
