// Stand-in for ML Kit's MlKitException: a task's failure with its message and cause.
package com.google.mlkit.common;

public class MlKitException extends Exception {
    public MlKitException(String message, Throwable cause) {
        super(message, cause);
    }
}
