// Stand-in for the database's query interceptor that owns the logged queries; its runnables only check it for
// null.
package unnamed;

public class SearchOwner {
}
