package com.mirinix.hyprandroidfacevoiceframework.model.data;

/**
 * Resolves the SDK classes that its callers name only by an index into the SDK's hidden class
 * table. That table is not part of this build, so every lookup fails; the callers' paths that go
 * through it do not run here (see the README).
 */
public final class ReflectedClasses {

    private ReflectedClasses() {
    }

    public static Object findClass(int index, int table, char key) {
        throw new IllegalStateException("hidden class table not available");
    }

    public static Object resolveClass(char key, int table, int index) {
        throw new IllegalStateException("hidden class table not available");
    }
}
