/*
 * Maps StatefulSource keys to their session, wrapped as an out-projected argument of its type when
 * enabled; other keys yield null.
 */
package unnamed

class CapturedTypeSubstitution : KeyedSubstitution() {

    override fun get(key: CallableInfo): TypeArgument? {
        return when {
            key !is StatefulSource -> null
            key.session.isEnabled -> TypeArgumentImpl(key.session.type, ProjectionKind.OUT_VARIANCE)
            else -> key.session
        }
    }

}
