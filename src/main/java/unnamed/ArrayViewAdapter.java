/*
 * Gives index access to an ArrayBackedMap's contents: each getItem call takes the element at that
 * position from the map's toArray result.
 */
package unnamed;

public final class ArrayViewAdapter extends ArrayBackedMap<Object, Object>.Entries<Object> {

    public final ArrayBackedMap map;

    public ArrayViewAdapter(ArrayBackedMap map) {
        map.super();
        this.map = map;
    }

    @Override
    public final Object getItem(int position) {
        return this.map.toArray()[position];
    }
}
