/*
 * Pairs an optional receiver with a parameter list; the no-arg constructor gives no receiver and
 * no parameters.
 */
package unnamed

class ConstructorInfo(
  val receiver: ParameterInfo?,
  val parameters: List<ParameterInfo>
) {
  constructor() : this(null, emptyList())
}
