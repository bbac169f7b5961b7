package unnamed;

import java.util.List;

public final class ListAccess {
    public static Object get(List list, int index) {
        return list.get(index);
    }
}
