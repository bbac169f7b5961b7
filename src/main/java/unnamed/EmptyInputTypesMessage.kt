/*
 * Builds, on each invoke, an error text listing types joined with commas.
 */
package unnamed

class EmptyInputTypesMessage(val types: Set<TypeReference?>) : () -> String {
    override fun invoke(): String {
        return "This collections cannot be empty! input types: " + types.joinToString()
    }
}
