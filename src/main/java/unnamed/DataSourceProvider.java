/*
 * Interface whose single method creates a ResultFactory source.
 */
package unnamed;

public interface DataSourceProvider {
	ResultFactory createSource();
}
