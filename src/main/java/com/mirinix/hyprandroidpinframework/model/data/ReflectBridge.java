package com.mirinix.hyprandroidpinframework.model.data;

/**
 * Resolves the SDK classes that its callers name only by an index into the SDK's hidden class
 * table. That table is not part of this build, so every lookup fails; the callers' paths that go
 * through it do not run here (see the README).
 */
public final class ReflectBridge {

    private ReflectBridge() {
    }

    public static Object invokeObjectWithChars(char key, int index, int table) {
        throw new IllegalStateException("hidden class table not available");
    }
}
