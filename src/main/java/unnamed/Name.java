package unnamed;

/** A simple name of a declaration; special names are written in angle brackets. */
public final class Name implements Comparable<Name> {
    private final String name;
    private final boolean special;

    private Name(String name, boolean special) {
        this.name = name;
        this.special = special;
    }

    /** The name of a declaration as written; an identifier is never special. */
    public static Name identifier(String name) {
        return new Name(name, false);
    }

    public static Name fromString(String name) {
        return name.startsWith("<") ? new Name(name, true) : new Name(name, false);
    }

    public String asString() {
        return name;
    }

    public boolean isSpecial() {
        return special;
    }

    @Override
    public int compareTo(Name other) {
        return name.compareTo(other.name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Name && ((Name) other).name.equals(name) && ((Name) other).special == special;
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + (special ? 1 : 0);
    }

    @Override
    public String toString() {
        return name;
    }
}
