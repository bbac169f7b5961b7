package unnamed;

/**
 * An error code and message, as returned by the device verification and IDCM services.
 */
public final class CertificateError {
    public final String code;
    public final String message;

    public CertificateError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public CertificateError(int code, String message) {
        this(String.valueOf(code), message);
    }
}
