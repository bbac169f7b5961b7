package unnamed;

/**
 * A leaf of a card's application tree: a node that carries a body and a score (the payment keys that it
 * still holds).
 */
public abstract class ResourceNode extends AbstractResourceNode {
    public byte[] body;
    public byte[] header;
    public boolean active;

    public ResourceNode(String name) {
        super(name);
    }

    public final byte[] getBody() {
        return body;
    }

    /** The node's name, under which a crypto helper keeps the node's values (DecodingTask, EventLogger). */
    public final String getHostName() {
        return getName();
    }

    public final byte[] getHeader() {
        return header;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    public abstract short computeScore();
}
