/*
 * A LinkedHashMap that can be frozen: flag a gates each mutating override through b, which throws
 * UnsupportedOperationException once a is false. Equality and hashing compare byte[] values by
 * content, put and putAll reject null keys and values, and c returns a writable copy.
 */
package com.google.protobuf;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class y<K, V> extends LinkedHashMap<K, V> {
    // shared empty instance that rejects modification
    public static final y<?, ?> b = new y<>();
    // whether this map may be modified
    public boolean a;

    static {
        // The constructor has just set a to true, so this block is what freezes the shared
        // instance.
        b.a = false;
    }

    public y() {
        this.a = true;
    }

    /**
     * The copy leaves a at its default false, so the result rejects changes until a is set, as c
     * does.
     */
    public y(Map<K, V> other) {
        super(other);
    }

    /**
     * Hashes byte arrays by content: h starts at the length and folds in each signed byte as
     * h*31+b, so {1,2} gives 2, then 63, then 1955, and a result of 0 becomes 1. Enum-lite values
     * throw, and any other object uses its own hashCode.
     */
    public static int a(Object scrap) {
        if (scrap instanceof byte[]) {
            byte[] bytes = (byte[]) scrap;
            Charset charset = Internal.UTF_8;
            int h = bytes.length;
            for (int i = 0; i < bytes.length; i++) {
                h = (h * 31) + bytes[i];
            }
            return h == 0 ? 1 : h;
        } else if (scrap instanceof Internal.EnumLite) {
            throw new UnsupportedOperationException();
        } else {
            return scrap.hashCode();
        }
    }

    public final void b() {
        if (!this.a) {
            throw new UnsupportedOperationException();
        }
    }

    public final y<K, V> c() {
        if (isEmpty()) {
            return new y<>();
        }
        y<K, V> internalCopy = new y<>(this);
        internalCopy.a = true;
        return internalCopy;
    }

    @Override
    public final void clear() {
        b();
        super.clear();
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        if (isEmpty()) {
            return Collections.emptySet();
        }
        return super.entrySet();
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Map)) {
            return false;
        }
        if (this == o) {
            return true;
        }
        Map<K, V> map = (Map) o;
        if (size() != map.size()) {
            return false;
        }
        for (Map.Entry<K, V> entry : entrySet()) {
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object obj2 = entry.getValue();
            Object get = map.get(entry.getKey());
            if ((obj2 instanceof byte[]) && (get instanceof byte[])) {
                if (!Arrays.equals((byte[]) obj2, (byte[]) get)) {
                    return false;
                }
            } else if (!obj2.equals(get)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = 0;
        for (Map.Entry<K, V> entry : entrySet()) {
            // Summing per-entry terms makes the hash independent of entry order, which matches
            // equals, since equals also ignores order.
            h += a(entry.getKey()) ^ a(entry.getValue());
        }
        return h;
    }

    @Override
    public final V put(K key, V value) {
        b();
        Charset charset = Internal.UTF_8;
        // getClass on a null key or value throws NullPointerException before anything is stored.
        key.getClass();
        value.getClass();
        return (V) super.put(key, value);
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        b();
        // Every key and value is checked before super.putAll runs, so a null anywhere in the
        // argument leaves this map unchanged.
        for (K key : map.keySet()) {
            Charset charset = Internal.UTF_8;
            key.getClass();
            V value = map.get(key);
            value.getClass();
        }
        super.putAll(map);
    }

    @Override
    public final V remove(Object key) {
        b();
        return (V) super.remove(key);
    }
}
