/*
 * Matches nodes whose semantics config merges semantics and includes the SetText action.
 */
package unnamed

val SpanKeyPredicate: (Attachable) -> Boolean = { node ->
  val config = node.semanticsConfig()
  config != null &&
      config.isMergingSemantics &&
      config.props.contains(SemanticsActions.SetText)
}
