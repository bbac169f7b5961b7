package com.mirinix.hyprandroidcommon.asm;

/**
 * Resolves the SDK classes that its callers name only by an index into the SDK's hidden string
 * table. That table is not part of this build, so every lookup fails; the callers' paths that go
 * through it do not run here (see the README).
 */
public final class ClassLookup {

    private ClassLookup() {
    }

    public static Object resolve(int table, int index, char key) {
        throw new IllegalStateException("hidden class table not available: " + table + "/" + index);
    }

    public static Object find(int table, int index, char key) {
        throw new IllegalStateException("hidden class table not available: " + table + "/" + index);
    }

    public static Object lookup(int table, int index, char key) {
        throw new IllegalStateException("hidden class table not available: " + table + "/" + index);
    }

    public static Object resolveClass(int table, int index, char key) {
        throw new IllegalStateException("hidden class table not available: " + table + "/" + index);
    }
}
