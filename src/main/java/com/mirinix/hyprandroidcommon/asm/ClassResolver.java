package com.mirinix.hyprandroidcommon.asm;

/**
 * Resolves the SDK classes that its callers name only by an index into the SDK's hidden string
 * table. That table is not part of this build, so every lookup fails; the callers' paths that go
 * through it do not run here (see the README).
 */
public final class ClassResolver {

    private ClassResolver() {
    }

    public static Object resolve(char key, int table, int index) {
        throw new IllegalStateException("hidden class table not available: " + table + "/" + index);
    }
}
