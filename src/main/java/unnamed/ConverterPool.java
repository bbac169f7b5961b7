package unnamed;

import java.util.Arrays;

/**
 * The context that a transport event is sent in: its backend, its extras and its priority.
 */
public final class ConverterPool {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public ConverterPool(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public final Priority priority() {
        return priority;
    }

    public final String getBackendName() {
        return backendName;
    }

    public final Priority getPriority() {
        return priority;
    }

    public final byte[] getExtras() {
        return extras;
    }

    public final ConverterPool withPriority(Priority priority) {
        return new ConverterPool(backendName, extras, priority);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ConverterPool)) {
            return false;
        }
        ConverterPool that = (ConverterPool) other;
        return backendName.equals(that.backendName) && Arrays.equals(extras, that.extras) && priority == that.priority;
    }

    @Override
    public final int hashCode() {
        return (backendName.hashCode() * 31 + Arrays.hashCode(extras)) * 31 + priority.hashCode();
    }

    @Override
    public final String toString() {
        return "ConverterPool(" + backendName + ", " + priority + ")";
    }

    public static Builder builder() {
        return new Builder();
    }

    /** A context while its backend, extras (payload) and priority are set; the priority is DEFAULT unless set. */
    public static final class Builder {
        public String backendName;
        public byte[] payload;
        public Priority priority = Priority.DEFAULT;

        public final Builder setBackendName(String backendName) {
            this.backendName = backendName;
            return this;
        }

        public final ConverterPool build() {
            if (backendName == null) {
                throw new IllegalStateException("Missing required properties: backendName");
            }
            return new ConverterPool(backendName, payload, priority);
        }
    }
}
