package unnamed;

/** A decoded image resource (Glide's Resource): its value, its class, its size in bytes, and its release. */
public interface DecodedResource<Z> {
    Class<Z> getResourceClass();

    Z get();

    int getSize();

    void recycle();
}
