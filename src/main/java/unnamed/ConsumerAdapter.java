package unnamed;

import java.util.List;
import java.util.function.BiConsumer;

import org.apache.commons.codec.language.DaitchMokotoffSoundex;

/**
 * BiConsumer whose caseId picks the action: 0 forwards a Character and a List to
 * DaitchMokotoffSoundex.b, and any other id appends the second argument to the StringBuilder
 * passed first.
 */
public final class ConsumerAdapter implements BiConsumer {
    public final int caseId;

    public ConsumerAdapter(int i) {
        this.caseId = i;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Arguments are cast without checks, so a type that does not match the chosen case throws
        // ClassCastException.
        switch (this.caseId) {
            case 0:
                DaitchMokotoffSoundex.b((Character) obj, (List) obj2);
                return;
            default:
                ((StringBuilder) obj).append(obj2);
                return;
        }
    }
}
