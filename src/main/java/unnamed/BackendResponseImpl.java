package unnamed;

public final class BackendResponseImpl extends gr {
    public final gr.a_2 status;
    public final long nextRequestWaitMillis;

    public BackendResponseImpl(gr.a_2 responseStatus, long nextRequestWaitMillis) {
        super();
        if (responseStatus == null) {
            throw new NullPointerException("Null status");
        } else {
            this.status = responseStatus;
            this.nextRequestWaitMillis = nextRequestWaitMillis;
        }
    }

    @Override
    public final long a() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public final gr.a_2 b() {
        return this.status;
    }

    @Override
    public final boolean equals(Object other) {
        boolean status = true;
        if (other == this) {
            return true;
        }
        if (other instanceof gr) {
            gr backendResponse = (gr) other;
            gr.a_2 otherStatus = backendResponse.b();
            return !this.status.equals(otherStatus)
                    || this.nextRequestWaitMillis != backendResponse.a() ? false : status;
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
