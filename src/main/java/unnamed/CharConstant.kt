package unnamed

class CharConstant(value: Char) : ValueHolder<Char>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType {
        val builtIns = module.getBuiltIns()
        val charType = builtIns.getPrimitiveType(PrimitiveKind.CHAR)
        if (charType == null) {
            // The built-ins must define char. A null result is reported and then fails with
            // NullPointerException.
            BuiltInsRegistry.reportNull(62)
            throw NullPointerException()
        }
        return charType
    }

    override fun toString(): String {
        return String.format("\\u%04X ('%s')", value.code, if (value == '\b') "\\b" else if (value == '\t') "\\t" else if (value == '\n') "\\n" else if (value == '\u000c') "\\f" else if (value == '\r') "\\r" else if (listOf<Byte>(0, 13, 14, 15, 16, 18, 19).contains(Character.getType(value).toByte())) "?" else value.toString())
    }
}
