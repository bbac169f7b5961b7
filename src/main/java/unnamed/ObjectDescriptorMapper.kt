/*
 * Names of zero or one character pass through unchanged; longer names go through concatWithChar
 * with "L" and ';'.
 */
package unnamed

object ObjectDescriptorMapper : (@ParameterName(name = "it") String) -> String {
    override fun invoke(name: String): String = if (name.length <= 1) {
        name
    } else {
        AesCmacKeyParser.concatWithChar("L", name, ';')
    }
}
