package unnamed;

/**
 * The wallet's link to its server: the queue of requests waiting for a client, and the headers that
 * each login request carries.
 */
public final class WalletNetwork {
    public final RequestQueue queue = new RequestQueue();
    public final JsonObject2 headers = new JsonObject2();

    public final RequestQueue getQueue() {
        return queue;
    }

    public final JsonObject2 getHeaders() {
        return headers;
    }

    /** Requests held until a client is set; flush sends each through the client's cipher command. */
    public static final class RequestQueue {
        public SecureCryptoHelper client;
        public final java.util.ArrayList<String> pending = new java.util.ArrayList<>();

        public final synchronized void setClient(SecureCryptoHelper client) {
            this.client = client;
        }

        public final synchronized void flush() {
            if (client == null) {
                return;
            }
            for (String request : pending) {
                client.runCipher(2, 4, request, null, null, null, null);
            }
            pending.clear();
        }
    }
}
