package unnamed;

import java.util.Map;

/**
 * A leaf of a card's application tree: a node that carries a body and a score (the payment keys that it
 * still holds).
 */
public abstract class ResourceNode extends AbstractResourceNode {
    public byte[] body;
    public byte[] header;
    public boolean active;

    /** The node's kind, the issuer's tag, its index in the card's profile and its value (a label). */
    public Account2 kind;
    public String tag;
    public int index;
    public String value;

    public ResourceNode(String name) {
        super(name);
    }

    public ResourceNode(String name, Account2 kind, String tag, int index, String value) {
        super(name);
        this.kind = kind;
        this.tag = tag;
        this.index = index;
        this.value = value;
    }

    /** A new node of the same class with the given index, name, tag and value; no state is copied. */
    public abstract ResourceNode createVariant(int index, String name, String tag, String value);

    /** The provider that answers the node's requests for the given key. */
    public abstract AbstractNotificationProvider createProvider(String key);

    /** The card scheme's profile that this node runs. */
    public abstract HceIssuer createConfig();

    /** The key under which the node's providers keep their values: the node's name. */
    public final String getResourceKey() {
        return getName();
    }

    @Override
    public AbstractNotificationProvider findChildNode(String key) {
        return createProvider(key);
    }

    @Override
    public AbstractResourceNode resolveNode(String pathSegment) {
        return createVariant(index, pathSegment, tag, value);
    }

    /** The application that the node runs, by its name; the node holds no activation method. */
    @Override
    public ApplicationData produce() {
        return new ApplicationEntry(new ApplicationEntry.Application(getName()), null);
    }

    @Override
    public boolean isLeaf() {
        return true;
    }

    @Override
    public Account2 getDescriptor() {
        return kind;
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

    /** The payment keys that the node still holds: one per attribute in its children. */
    public short computeScore() {
        Map<String, ChildResource> keys = children;
        return (short) (keys == null ? 0 : keys.size());
    }
}
