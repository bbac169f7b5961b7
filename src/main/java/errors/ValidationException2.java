package errors;

/**
 * A value that the SDK refuses, with the reason.
 */
public class ValidationException2 extends Exception {
    public ValidationException2(String message) {
        super(message);
    }
}
