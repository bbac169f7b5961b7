/*
 * SyntaxInfo that reports itself disabled and has neither an extension registry nor a syntax; both
 * getters return null.
 */
package unnamed;

public final class EmptySyntaxInfo implements SyntaxInfo {
    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final androidx.datastore.preferences.protobuf.MessageLite getExtensionRegistry() {
        return null;
    }

    @Override
    public final ProtoSyntax getSyntax() {
        return null;
    }
}
