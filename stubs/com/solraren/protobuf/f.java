// Stand-in for the shaded protobuf runtime's list (AbstractProtobufList, shrunk to f): a is whether it can
// still be edited; a built message's lists cannot.
package com.solraren.protobuf;

import java.util.ArrayList;
import java.util.Collection;

public final class f extends ArrayList<Object> implements b0.c, b0.d {
    public boolean a = true;

    /** An empty list that cannot be edited, a new message's own. */
    public static f empty() {
        f list = new f();
        list.a = false;
        return list;
    }

    @Override
    public boolean d() {
        return a;
    }

    private void ensureMutable() {
        if (!a) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean add(Object value) {
        ensureMutable();
        return super.add(value);
    }

    @Override
    public void add(int index, Object value) {
        ensureMutable();
        super.add(index, value);
    }

    @Override
    public boolean addAll(Collection<?> values) {
        ensureMutable();
        return super.addAll(values);
    }

    @Override
    public Object set(int index, Object value) {
        ensureMutable();
        return super.set(index, value);
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        return super.remove(index);
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }
}
