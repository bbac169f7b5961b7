// Stand-in for ML Kit's default component registrar (not carried): DefaultRegistrarFactory makes it
// once ML Kit's context is there; nothing calls a member of it.
package unnamed;

public final class DefaultRegistrar {
}
