package unnamed

/**
 * Shared predicate that ignores all state and always answers false.
 */
object AlwaysFalseLambda : Lambda(0), NoArgFunction<Boolean> {
  override fun invoke() = false
}
