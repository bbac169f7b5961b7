package unnamed

class ErrorDescriptionLines(val info: vd3) : () -> Array<String> {
    override fun invoke(): Array<String> {
        // The order is the main description, the optional migration line, then one
        // "@key:description" line per entry of c.
        val result = buildList<String> {
            add(info.a.description)
            info.b?.let {
                add("under-migration:${it.description}")
            }
            info.c.forEach {
                add("@${it.key}:${it.value.description}")
            }
        }

        return result.toTypedArray()
    }
}
