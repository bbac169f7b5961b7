package com.talnobex.teec4java.exception;

import com.talnobex.teec4java.values.TeeErrors;

/**
 * An error of the TEE client framework (not of the trusted application), one subclass a code.
 */
public class TeeFrameworkException extends TeeException {

    TeeFrameworkException(String method, int origin, TeeErrors error) {
        super(method, origin, error);
    }

    public static class TEEC_ERROR_ACCESS_CONFLICT extends TeeFrameworkException {
        public TEEC_ERROR_ACCESS_CONFLICT(String method, int origin) {
            super(method, origin, TeeErrors.TEEC_ERROR_ACCESS_CONFLICT);
        }
    }

    public static class TEEC_ERROR_ACCESS_DENIED extends TeeFrameworkException {
        public TEEC_ERROR_ACCESS_DENIED(String method, int origin) {
            super(method, origin, TeeErrors.TEEC_ERROR_ACCESS_DENIED);
        }
    }

    public static class TEEC_ERROR_BAD_FORMAT extends TeeFrameworkException {
        public TEEC_ERROR_BAD_FORMAT(String method, int origin) {
            super(method, origin, TeeErrors.TEEC_ERROR_BAD_FORMAT);
        }
    }

    public static class TEEC_ERROR_BAD_PARAMETERS extends TeeFrameworkException {
        public TEEC_ERROR_BAD_PARAMETERS(String method, int origin) {
            super(method, origin, TeeErrors.TEEC_ERROR_BAD_PARAMETERS);
        }
    }

    public static class TEEC_ERROR_BAD_STATE extends TeeFrameworkException {
        public TEEC_ERROR_BAD_STATE(String method, int origin) {
            super(method, origin, TeeErrors.TEEC_ERROR_BAD_STATE);
        }
    }

    public static class TEEC_ERROR_BUSY extends TeeFrameworkException {
        public TEEC_ERROR_BUSY(String method, int origin) {
            super(method, origin, TeeErrors.TEEC_ERROR_BUSY);
        }
    }

    public static class TEEC_ERROR_CANCEL extends TeeFrameworkException {
        public TEEC_ERROR_CANCEL(String method, int origin) {
            super(method, origin, TeeErrors.TEEC_ERROR_CANCEL);
        }
    }

    public static class TEEC_ERROR_COMMUNICATION extends TeeFrameworkException {
        public TEEC_ERROR_COMMUNICATION(String method, int origin) {
            super(method, origin, TeeErrors.TEEC_ERROR_COMMUNICATION);
        }
    }

    public static class TEEC_ERROR_EXCESS_DATA extends TeeFrameworkException {
        public TEEC_ERROR_EXCESS_DATA(String method, int origin) {
            super(method, origin, TeeErrors.TEEC_ERROR_EXCESS_DATA);
        }
    }

    public static class TEEC_ERROR_GENERIC extends TeeFrameworkException {
        public TEEC_ERROR_GENERIC(String method, int origin) {
            super(method, origin, TeeErrors.TEEC_ERROR_GENERIC);
        }
    }

    public static class TEEC_ERROR_ITEM_NOT_FOUND extends TeeFrameworkException {
        public TEEC_ERROR_ITEM_NOT_FOUND(String method, int origin) {
            super(method, origin, TeeErrors.TEEC_ERROR_ITEM_NOT_FOUND);
        }
    }

    public static class TEEC_ERROR_NOT_IMPLEMENTED extends TeeFrameworkException {
        public TEEC_ERROR_NOT_IMPLEMENTED(String method, int origin) {
            super(method, origin, TeeErrors.TEEC_ERROR_NOT_IMPLEMENTED);
        }
    }

    public static class TEEC_ERROR_NOT_SUPPORTED extends TeeFrameworkException {
        public TEEC_ERROR_NOT_SUPPORTED(String method, int origin) {
            super(method, origin, TeeErrors.TEEC_ERROR_NOT_SUPPORTED);
        }
    }

    public static class TEEC_ERROR_NO_DATA extends TeeFrameworkException {
        public TEEC_ERROR_NO_DATA(String method, int origin) {
            super(method, origin, TeeErrors.TEEC_ERROR_NO_DATA);
        }
    }

    public static class TEEC_ERROR_OUT_OF_MEMORY extends TeeFrameworkException {
        public TEEC_ERROR_OUT_OF_MEMORY(String method, int origin) {
            super(method, origin, TeeErrors.TEEC_ERROR_OUT_OF_MEMORY);
        }
    }

    public static class TEEC_ERROR_SECURITY extends TeeFrameworkException {
        public TEEC_ERROR_SECURITY(String method, int origin) {
            super(method, origin, TeeErrors.TEEC_ERROR_SECURITY);
        }
    }

    public static class TEEC_ERROR_SHORT_BUFFER extends TeeFrameworkException {
        public TEEC_ERROR_SHORT_BUFFER(String method, int origin) {
            super(method, origin, TeeErrors.TEEC_ERROR_SHORT_BUFFER);
        }
    }

    /**
     * A code that no constant names; the message keeps its raw value.
     */
    public static class TEEC_ERROR_UNKNOWN extends TeeException {
        public TEEC_ERROR_UNKNOWN(String method, int origin, int error) {
            super(method, origin, error);
        }
    }
}
