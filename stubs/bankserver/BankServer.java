// Stand-in for the bank's servers (its REST APIs, the card cloud and the FIDO server): one small
// HTTP server on this machine's loopback, keeping its data in memory. Each area installs its own
// handlers under its path prefix.
package bankserver;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

public final class BankServer {

    private final HttpServer http;

    private BankServer(HttpServer http) {
        this.http = http;
    }

    /** Starts an empty server on 127.0.0.1; port 0 takes a free one. */
    public static BankServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return new BankServer(http);
    }

    public void route(String pathPrefix, HttpHandler handler) {
        http.createContext(pathPrefix, handler);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }
}
