/*
 * Empty base; "out" lets TypedBase<Sub> stand where TypedBase<Super> is expected.
 */
package unnamed

abstract class TypedBase<out T>
