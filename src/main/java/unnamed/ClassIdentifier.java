package unnamed;

/** A class id: a package and a relative class name, read from "a/b/C.D" (package parts split by '/'). */
public final class ClassIdentifier {
    public final String packageName;
    public final String relativeClassName;
    public final boolean isLocal;

    public ClassIdentifier(String packageName, String relativeClassName, boolean isLocal) {
        this.packageName = packageName;
        this.relativeClassName = relativeClassName;
        this.isLocal = isLocal;
    }

    public static ClassIdentifier fromString(String string, boolean isLocal) {
        int slash = string.lastIndexOf('/');
        String packageName = slash < 0 ? "" : string.substring(0, slash).replace('/', '.');
        String className = slash < 0 ? string : string.substring(slash + 1);
        return new ClassIdentifier(packageName, className, isLocal);
    }

    public String asString() {
        return packageName.isEmpty() ? relativeClassName : packageName.replace('.', '/') + "/" + relativeClassName;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClassIdentifier)) return false;
        ClassIdentifier id = (ClassIdentifier) other;
        return id.packageName.equals(packageName) && id.relativeClassName.equals(relativeClassName) && id.isLocal == isLocal;
    }

    @Override
    public int hashCode() {
        return (packageName.hashCode() * 31 + relativeClassName.hashCode()) * 31 + (isLocal ? 1 : 0);
    }

    @Override
    public String toString() {
        return isLocal ? "/" + asString() : asString();
    }
}
