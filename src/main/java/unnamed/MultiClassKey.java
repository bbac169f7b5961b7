package unnamed;

/**
 * Cache key built from up to three classes, where first and second are required and third is
 * optional.
 */
public final class MultiClassKey {
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    @Override
    public final boolean equals(Object o) {
        // equals needs the exact class, not a subclass. first and second must be non-null or this
        // throws, while third may be null on either side.
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (MultiClassKey.class == otherClass) {
                MultiClassKey other = (MultiClassKey) o;
                if (!this.first.equals(other.first)) {
                    return false;
                }

                if (!this.second.equals(other.second)) {
                    return false;
                }

                if (!GlideUtil.bothNullOrEqual(this.third, other.third)) {
                    return false;
                }

                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: with first hashing to 1, second to 2 and third null, the hash is (1*31 + 2)*31
        // + 0 = 1023. The fields are public and mutable, so changing one while the key is inside a
        // hash map makes the entry unreachable.
        int hash = this.first.hashCode() * 31;
        int hash1 = (this.second.hashCode() + hash) * 31;
        Class<?> third = this.third;
        return hash1 + (third != null ? third.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
    }

    public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Leaves all three fields null, so they must be set before equals or hashCode is called.
     */
    public MultiClassKey() {
    }
}
