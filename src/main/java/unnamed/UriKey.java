package unnamed;

import java.security.MessageDigest;

/**
 * A cache key that stands for one model object: equal models give equal keys.
 */
public final class UriKey implements DigestKey {
    public final Object object;

    public UriKey(Object object) {
        if (object == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.object = object;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(object.toString().getBytes(UTF_8_CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UriKey && object.equals(((UriKey) o).object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "UriKey{object=" + object + '}';
    }
}
