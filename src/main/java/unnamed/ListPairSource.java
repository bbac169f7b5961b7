/*
 * Keyframe source over a list whose animation is a pair list iterator over those keyframes.
 */
package unnamed;

import java.util.List;

public final class ListPairSource extends ListPairBase {
    public ListPairSource(List list) {
        super(list);
    }

    @Override
    public final BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        return new PairListIterator((List) keyframes);
    }
}
