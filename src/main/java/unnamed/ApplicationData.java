package unnamed;

/** The data that an application's resource node produces; ApplicationList maps them by name. */
public class ApplicationData {
}
