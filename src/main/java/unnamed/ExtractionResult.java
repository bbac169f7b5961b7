/*
 * Pairs an ExtractionStatus with a detail string; both are fixed at construction and either may be
 * null.
 */
package unnamed;

public final class ExtractionResult {
    public final String detail;
    public final ExtractionStatus status;

    public ExtractionResult(String detail, ExtractionStatus status) {
        this.detail = detail;
        this.status = status;
    }

    public enum ExtractionStatus {
        INVALID_SOURCE,
        ZIP_EXTRACTION_FAILED,
        CANNOT_CREATE_TEMP_DIR,
        CANNOT_STORE_IN_TEMP_DIR,
        NOT_MODIFIED,
        NO_DATA,
        SUCCESS
    }
}
