package unnamed;

public final class BackendResponseImpl extends BackendResponse {
    public final BackendResponse.Status status;
    public final long nextRequestWaitMillis;

    public BackendResponseImpl(BackendResponse.Status responseStatus, long nextRequestWaitMillis) {
        super();
        if (responseStatus == null) {
            throw new NullPointerException("Null status");
        } else {
            this.status = responseStatus;
            this.nextRequestWaitMillis = nextRequestWaitMillis;
        }
    }

    @Override
    public final long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public final BackendResponse.Status getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object other) {
        boolean status = true;
        if (other == this) {
            return true;
        }
        if (other instanceof BackendResponse) {
            BackendResponse backendResponse = (BackendResponse) other;
            BackendResponse.Status otherStatus = backendResponse.getStatus();
            return !this.status.equals(otherStatus)
                    || this.nextRequestWaitMillis != backendResponse.getNextRequestWaitMillis() ? false : status;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long l = this.nextRequestWaitMillis;
        return (this.status.hashCode() ^ 1000003) * 1000003 ^ (int) (l ^ l >>> 32);
    }

    @Override
    public final String toString() {
        return new StringBuilder("BackendResponse{status=").append(this.status)
                .append(", nextRequestWaitMillis=").append(this.nextRequestWaitMillis).append("}").toString();
    }
}
