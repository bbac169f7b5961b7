/*
 * Lists the four error codes an authentication failure can report.
 */
package unnamed;

public enum AuthErrorCode {
    UserNotRecognized,
    Forbidden,
    InvalidFormat,
    InternalError
}
