/*
 * Abstract resource node whose only constructor forwards the name upward.
 */
package unnamed;

public abstract class NamedItem extends AbstractResourceNode {
    public NamedItem(String name) {
        super(name);
    }
}
