package unnamed;

import java.util.List;

public final class ListPairSource extends ListPairBase {
    public ListPairSource(List list) {
        super(list);
    }

    /**
     * Each call builds a new PairListIterator over values, which must be a List.
     */
    @Override
    public final yr<Integer, Integer> createPairIterator() {
        return new PairListIterator((List) values);
    }
}
