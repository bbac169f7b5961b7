/*
 * Final subclass of AbstractTaggedEncoder that declares no members of its own.
 */
package unnamed;

public final class ResultBase extends AbstractTaggedEncoder {
}
