/*
 * Accepts a wallet as eligible only when its kind is in the given list, and never excludes one.
 * Both methods also advance the shared static counters cursor and revision. For a listed kind, the
 * eligible answer depends on the parity of cursor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListFilter extends EligibilityChecker {
    public static int cursor = 0;
    public static int revision = 1;
    public final List<Kind> allowedTypes;

    public ListFilter(Algorithm2 algorithm, ArrayList list) {
        super(algorithm);
        this.allowedTypes = list;
    }

    @Override // unnamed.EligibilityChecker
    public final boolean isEligible(AbstractWallet w, LocationRecord loc) {
        int currentInt = cursor;
        // (a ^ b) + ((a & b) << 1) equals a + b, so mixed is cursor + 117. For example, with
        // cursor 0, revision becomes 117.
        int mixed = (currentInt ^ 117) + ((currentInt & 117) << 1);
        int mixedMod = mixed % 128;
        revision = mixedMod;
        int parity = mixed % 2;
        List<Kind> allowedTypes = this.allowedTypes;
        if (allowedTypes == null) {
            mixedMod += 59;
            cursor = mixedMod % 128;
            // Continuing with cursor 0: mixedMod is 117 + 59 = 176, which is even, so cursor
            // becomes 48 and false is returned. An odd sum throws NullPointerException instead.
            if (mixedMod % 2 != 0) {
                throw null;
            }
            return false;
        }
        if (allowedTypes.contains(w.getKind())) {
            // The result is true only when cursor is even. For example, cursor 0 gives 93, which
            // is odd, so the method returns true and sets revision to 93.
            int step = cursor + 93;
            revision = step % 128;
            return step % 2 != 0;
        }
        int step = revision + 121;
        cursor = step % 128;
        int stepParity = step % 2;
        return false;
    }

    @Override // unnamed.EligibilityChecker
    public final boolean isExcluded(AbstractWallet w, LocationRecord loc) {
        int currentInt = revision;
        // The same identity applies here, so cursor becomes (revision + 71) % 128.
        int mixed = (currentInt ^ 71) + ((currentInt & 71) << 1);
        cursor = mixed % 128;
        int parity = mixed % 2;
        return false;
    }
}
