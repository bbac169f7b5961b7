/*
 * Declares eight untyped operations: four return y maps, and the rest return an object, entry
 * metadata, an int or a boolean.
 */
package com.google.protobuf;

public interface z {
    y a(Object destMap, Object srcMap);

    Object b(Object obj);

    MapEntryLite.Metadata<?, ?> c(Object obj);

    y d();

    y e(Object obj);

    int f(int fieldNumber, Object mapField, Object mapDefaultEntry);

    boolean g(Object value);

    y h(Object obj);
}
