package com.mirinix.hyprandroidfacevoiceframework.model.data;

/**
 * Resolves the SDK classes that its callers name only by an index into the SDK's hidden class
 * table. That table is not part of this build, so every lookup fails; the callers' paths that go
 * through it do not run here (see the README).
 */
public final class ReflectiveLoader {

    private ReflectiveLoader() {
    }

    public static Object loadClass(int index, int table, char key) {
        throw new IllegalStateException("hidden class table not available");
    }
}
