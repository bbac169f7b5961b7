/*
 * Holds a context, a session repository and a wallet manager given at construction, and exposes
 * them through final getters. Each of the getter, equals, hashCode, finalize and toString
 * overrides also mixes one of two shared static counters with a constant and writes the results,
 * reduced mod 128, back into the counters. In several of these methods, the parity of a mixed
 * value decides whether the call returns normally or throws. Because the counters are static, the
 * outcome of any call depends on the order of all earlier calls across every instance.
 */
package unnamed;

import android.content.Context;

public abstract class AbstractSessionHandler2 {

    // Shared counters advanced by every accessor; some parities end in a deliberate failure.
    public static int sIndexA = 0;
    public static int sIndexB = 1;
    public final Context context;
    public final SessionRepository repository;
    public final WalletManager settings;

    /**
     * The repository parameter is the module's default implementation, stored under the wider
     * SessionRepository type.
     */
    public AbstractSessionHandler2(Context context, SessionModule.DefaultRepository repository, WalletManager settings) {
        this.context = context;
        this.repository = repository;
        this.settings = settings;
    }

    public final Context getContext() {
        int indexA = sIndexA;
        // (a & 87) + (a | 87) equals a + 87, so from the initial sIndexA of 0 this gives 87, and
        // sIndexB becomes 87.
        int mixed = (indexA & 87) + (indexA | 87);
        int indexB = sIndexB = mixed % 128;
        int parity = mixed % 2;
        int next = indexB + 25;
        sIndexA = next % 128;
        int nextParity = next % 2;
        return context;
    }

    public final WalletManager getSettings() {
        int indexB = sIndexB;
        // ((b | 123) << 1) - (b ^ 123) equals b + 123, so with sIndexB at 1 this gives 124.
        int mixed = ((indexB | 123) << 1) - (indexB ^ 123);
        sIndexA = mixed % 128;
        int parity = mixed % 2;
        // (b & 111) + (b | 111) equals b + 111 and overwrites the sIndexA just written; with b = 1
        // the sum 112 is even and the settings are returned, while an odd sum throws a
        // NullPointerException.
        int next = (indexB & 111) + (indexB | 111);
        sIndexA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return settings;
    }

    public final SessionRepository getRepository() {
        int indexB = sIndexB;
        int mixed = ((indexB | 67) << 1) - (indexB ^ 67);
        sIndexA = mixed % 128;
        // mixed is sIndexB + 67, so it is odd whenever sIndexB is even; from the initial 1 it is
        // 68 and the repository is returned.
        if (mixed % 2 != 0) {
            throw null;
        }
        return repository;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // The method is final, so every subclass refuses cloning as well.
        throw new CloneNotSupportedException();
    }

    @Override
    public final boolean equals(Object obj) {
        int indexA = sIndexA;
        int mixed = ((indexA | 85) << 1) - (indexA ^ 85);
        sIndexB = mixed % 128;
        int parity = mixed % 2;
        boolean equals = super.equals(obj);
        // With sIndexA at 0, mixed is 85 and odd, so the identity comparison from Object is
        // returned; an even value reaches an integer division by zero, which throws
        // ArithmeticException.
        if (parity == 0) {
            int unused = 0 / 0;
        }
        return equals;
    }

    @Override
    public final void finalize() throws Throwable {
        int indexA = sIndexA;
        int mixed = (indexA ^ 57) + ((indexA & 57) << 1);
        sIndexB = mixed % 128;
        int parity = mixed % 2;
        super.finalize();
        int next = sIndexA + 79;
        sIndexB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final int hashCode() {
        int indexB = sIndexB;
        int mixed = (indexB ^ 109) + ((indexB & 109) << 1);
        sIndexA = mixed % 128;
        if (mixed % 2 != 0) {
            throw null;
        }
        return super.hashCode();
    }

    @Override
    public final String toString() {
        int mixed = sIndexB + 5;
        sIndexA = mixed % 128;
        int parity = mixed % 2;
        String text = super.toString();
        int indexA = sIndexA;
        int next = (indexA ^ 21) + ((indexA & 21) << 1);
        sIndexB = next % 128;
        // The second mixed value is sIndexA + 21; when it is even, 74 / 0 throws
        // ArithmeticException after super.toString() has already run.
        if (next % 2 == 0) {
            int unused = 74 / 0;
        }
        return text;
    }
}
