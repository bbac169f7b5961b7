package com.mirinix.hyprandroidcommon.fidoclient.client;

/**
 * Resolves the SDK classes that its callers name only by an index into the SDK's hidden string
 * table. That table is not part of this build, so every lookup fails; the callers' paths that go
 * through it do not run here (see the README).
 */
public final class ClassLookup {

    private ClassLookup() {
    }

    public static Object lookup(int index, char key, int table) {
        throw new IllegalStateException("hidden class table not available: " + table + "/" + index);
    }

    public static Object resolve(int index, char key, int table) {
        throw new IllegalStateException("hidden class table not available: " + table + "/" + index);
    }

    public static Object find(int index, char key, int table) {
        throw new IllegalStateException("hidden class table not available: " + table + "/" + index);
    }

    public static Object load(int index, char key, int table) {
        throw new IllegalStateException("hidden class table not available: " + table + "/" + index);
    }
}
