/*
 * Strips a leading package prefix from a qualified name. For example, "a.b.c" relativized to "a.b"
 * gives "c", and the prefix itself gives ROOT.
 */
package unnamed

fun FqName.relativize(prefix: FqName): FqName {
    var result = this

    // a name that does not start with the prefix is returned unchanged
    if (result != prefix && !prefix.isRoot) {
        val value = result.asString()
        val prefixString = prefix.asString()
        // Checking for the dot rejects partial segments: "a.bc" starts with "a.b", but the
        // character after that is 'c', so it is returned as is.
        if (!value.startsWith(prefixString) || value[prefixString.length] != '.') {
            return result
        }
    }

    // A root prefix leaves the name unchanged.
    if (!prefix.isRoot) {
        result = if (result == prefix) {
            FqName.ROOT
        } else {
            val newValue = result.asString().substring(prefix.asString().length + 1)
            FqName(newValue)
        }
    }

    return result
}
