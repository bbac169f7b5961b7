package com.talnobex.teec4java;

/**
 * Out-values of a native call: its status and the origin of that status.
 */
final class NativeReturn {
    int status;
    int origin;
}
