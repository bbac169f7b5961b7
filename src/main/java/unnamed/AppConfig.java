package unnamed;

/**
 * The configuration report that a ReportHolder carries; read as a value alone.
 */
public final class AppConfig {
}
