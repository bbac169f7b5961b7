package unnamed;

/**
 * The detail that a RequestData carries beside its label and code; read as a value alone.
 */
public class DataDetail {
}
