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
    /** The seeded data, where {@link #startSeeded} made them; tests read and change them. */
    public Bank bank;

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

    /** A server with every area's handlers installed on the seeded customers of {@link Bank#seeded()}, the card cloud, the FIDO
     * server and the trusted-application agent's TAM server. */
    public static BankServer startSeeded(int port) throws IOException {
        BankServer server = start(port);
        Bank bank = Bank.seeded();
        server.bank = bank;
        AuthHandlers.install(server, bank);
        AccountHandlers.install(server, bank);
        TransferHandlers.install(server, bank);
        CardHandlers.install(server, bank);
        EnrolmentHandlers.install(server, bank);
        DocumentHandlers.install(server, bank);
        FaqHandlers.install(server, bank);
        AdvantageHandlers.install(server, bank);
        CardCloud.install(server);
        FidoServer.install(server);
        TeeProvisioning.install(server);
        return server;
    }

    /** Runs the seeded server on the given port (8089 by default) until the process ends. */
    public static void main(String[] args) throws IOException {
        BankServer server = startSeeded(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Bank server on " + server.baseUrl());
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
