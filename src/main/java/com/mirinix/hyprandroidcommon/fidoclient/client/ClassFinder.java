package com.mirinix.hyprandroidcommon.fidoclient.client;

/**
 * Resolves the SDK classes that its callers name only by an index into the SDK's hidden string
 * table. That table is not part of this build, so every lookup fails; the callers' paths that go
 * through it do not run here (see the README).
 */
public final class ClassFinder {

    private ClassFinder() {
    }

    public static Object findClass(int index, char key, int table) {
        throw new IllegalStateException("hidden class table not available: " + table + "/" + index);
    }
}
