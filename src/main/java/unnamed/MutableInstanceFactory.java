package unnamed;

public final class MutableInstanceFactory implements FullSchema {
    @Override
    public final com.google.protobuf.p newInstance(com.google.protobuf.b0 prototype) {
        return ((com.google.protobuf.p) prototype).newMutableInstance();
    }
}
