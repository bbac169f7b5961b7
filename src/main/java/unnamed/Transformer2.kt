/*
 * Declares a ModifierNode that turns an object, with optional Source info, into another value.
 */
package unnamed

interface Transformer2 : ModifierNode {
    fun transform(info: Source?, `object`: Any?): Any?
}
