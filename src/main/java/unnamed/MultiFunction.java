/*
 * One Function class whose apply picks a mapping by classId: 0 turns a Duration into whole days, 1
 * wraps the input in a Maybe, 2 passes a Character to a DaitchMokotoffSoundex helper, 3 returns an
 * enum constant's name, and any other id, negative ones included, passes the input to a
 * StringUtils helper.
 */
package unnamed;

import io.reactivex.rxjava3.core.Maybe;

import java.time.Duration;
import java.util.function.Function;

import org.apache.commons.codec.language.DaitchMokotoffSoundex;
import org.apache.commons.lang3.StringUtils;

public final class MultiFunction implements Function {
    // Selects which of the mapping functions below this instance applies.
    public final int classId;

    public MultiFunction(int i) {
        this.classId = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.classId) {
            case 0:
                return ((Duration) obj).toDays();
            case 1:
                return Maybe.just(obj);
            case 2:
                return DaitchMokotoffSoundex.c((Character) obj);
            case 3:
                return ((Enum) obj).name();
            default:
                return StringUtils.b(obj);
        }
    }
}
