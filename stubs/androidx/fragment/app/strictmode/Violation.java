// Stand-in for AndroidX Fragment's strict mode Violation: a breach of a fragment strict-mode policy, thrown under
// PENALTY_DEATH.
package androidx.fragment.app.strictmode;

public abstract class Violation extends RuntimeException {
    public Violation(String message) {
        super(message);
    }
}
