/*
 * Tests whether a type's constructor descriptor is a DeclaredClassifier or TypeDescriptor; null
 * gives false.
 */
package unnamed

private val ClassifierPredicate = {
    type: UnwrappedResolvedType ->
    val modifierDescriptor = type.getConstructor().getDeclarationDescriptor()
    modifierDescriptor != null && (modifierDescriptor is DeclaredClassifier || modifierDescriptor is TypeDescriptor<*>)
}
