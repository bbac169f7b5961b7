/*
 * Adds nothing to DataStoreFactory and behaves exactly as it does.
 */
package unnamed;

public class ContentContainer extends DataStoreFactory{
}
