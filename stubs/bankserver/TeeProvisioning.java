// Stand-in for the TAM server that the trusted-application agent (com/talnobex THPAgent) calls:
// it answers the unblocking of a device's security domain with an Unblock SD command for that
// domain, and keeps the activations that the agent records, per device (SUID), in memory.
// Installed under PREFIX; the agent's TAM base URL is BankServer.baseUrl() + "tam/".
package bankserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TeeProvisioning {

    public static final String PREFIX = "/tam/";

    /** SUID to the activation records that the agent sent for that device. */
    private final Map<String, List<JsonObject>> activations = new ConcurrentHashMap<>();

    private TeeProvisioning() {
    }

    public static void install(BankServer server) {
        TeeProvisioning tam = new TeeProvisioning();
        server.route(PREFIX, exchange -> {
            try {
                tam.handle(exchange);
            } catch (RuntimeException e) {
                reply(exchange, 400, "{\"error\":\"" + e.getMessage() + "\"}");
            }
        });
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring(PREFIX.length()).split("/");
        if (!"POST".equals(exchange.getRequestMethod()) || path.length < 3 || !"otav2".equals(path[0])) {
            reply(exchange, 404, "{}");
            return;
        }
        JsonObject request = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        String suid = hex(path[2], 16);
        switch (path[1]) {
            case "log":
                if (!request.has("taUUID") || !request.has("action")) {
                    throw new JsonParseException("an activation names its TA and its action");
                }
                activations.computeIfAbsent(suid, k -> new ArrayList<>()).add(request);
                reply(exchange, 200, "{}");
                return;
            case "enrollment":
                if (path.length < 4 || !request.has("otahandler-response")) {
                    throw new IllegalArgumentException("an enrollment names the device, its domain and its unblock request");
                }
                // a SET that holds the packaged Unblock SD command: a security container whose
                // content carries UnblockSD { UUID of the domain }
                byte[] unblockSD = tlv(0x7F4E, tlv(0x43, bytes(hex(path[3], 16))));
                byte[] content = tlv(0x30, concat(tlv(0x02, new byte[] {0}), tlv(0x04, unblockSD)));
                byte[] packaged = tlv(0x77, concat(tlv(0x02, new byte[] {1}), content));
                JsonObject response = new JsonObject();
                response.addProperty("authorizationResponse", Base64.getEncoder().encodeToString(tlv(0x31, packaged)));
                reply(exchange, 200, response.toString());
                return;
            default:
                reply(exchange, 404, "{}");
        }
    }

    /** The hex string of n bytes, lower case; anything else is refused. */
    private static String hex(String value, int n) {
        if (!value.matches("[0-9A-Fa-f]{" + (2 * n) + "}")) {
            throw new IllegalArgumentException(value + " is not " + n + " bytes in hex");
        }
        return value.toLowerCase();
    }

    private static byte[] bytes(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    /** A DER element: the tag's one or two octets, the definite length, the content. */
    private static byte[] tlv(int tag, byte[] content) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (tag > 0xFF) {
            out.write(tag >> 8);
        }
        out.write(tag & 0xFF);
        if (content.length < 0x80) {
            out.write(content.length);
        } else if (content.length < 0x100) {
            out.write(0x81);
            out.write(content.length);
        } else {
            out.write(0x82);
            out.write(content.length >> 8);
            out.write(content.length & 0xFF);
        }
        out.write(content, 0, content.length);
        return out.toByteArray();
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = new byte[a.length + b.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
