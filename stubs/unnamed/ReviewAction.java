// Stand-in for the action that a library's ActionListener is handed; no file reads a member of it.
package unnamed;

public class ReviewAction {
}
