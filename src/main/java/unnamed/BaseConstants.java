package unnamed;

/** The base of the view constants; its callers call no member of it. */
public class BaseConstants {
}
