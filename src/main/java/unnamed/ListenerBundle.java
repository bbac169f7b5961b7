package unnamed;

public interface ListenerBundle extends TreeVisitor, WorkNode {
    String getName();
}
