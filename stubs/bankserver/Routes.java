// Part of the stand-in for the bank's servers: a handler that picks a route by method and path
// pattern, reads the JSON body and writes the answer as JSON (or a status, a page, a redirect).
package bankserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.NullNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Routes implements HttpHandler {

    static final ObjectMapper JSON = new ObjectMapper();

    public interface Action {
        Object run(Call call) throws Exception;
    }

    /** An error answer, written in the bank's error shape (error, error_description). */
    public static final class ApiError extends RuntimeException {
        final int status;
        final String code;

        public ApiError(int status, String code, String description) {
            super(description);
            this.status = status;
            this.code = code;
        }
    }

    /** An answer other than a JSON body: a bare status, an HTML page or a redirect. */
    public static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        final String location;

        Reply(int status, String contentType, byte[] body, String location) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
            this.location = location;
        }

        public static Reply status(int status) {
            return new Reply(status, null, null, null);
        }

        public static Reply page(String html) {
            return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), null);
        }

        public static Reply bytes(String contentType, byte[] body) {
            return new Reply(200, contentType, body, null);
        }

        public static Reply text(String text) {
            return new Reply(200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8), null);
        }

        public static Reply redirect(String location) {
            return new Reply(302, null, null, location);
        }
    }

    /** One request: its path groups, query and form parameters, JSON body and customer. */
    public static final class Call {
        public final HttpExchange exchange;
        final Matcher path;
        final Map<String, List<String>> query;
        final byte[] body;
        final Bank bank;
        private Map<String, List<String>> form;

        Call(HttpExchange exchange, Matcher path, byte[] body, Bank bank) {
            this.exchange = exchange;
            this.path = path;
            this.query = parse(exchange.getRequestURI().getRawQuery());
            this.body = body;
            this.bank = bank;
        }

        public String path(int group) {
            return URLDecoder.decode(path.group(group), StandardCharsets.UTF_8);
        }

        public String query(String name) {
            List<String> values = query.get(name);
            return values == null ? null : values.get(0);
        }

        public List<String> queryAll(String name) {
            List<String> values = new ArrayList<>();
            for (String value : query.getOrDefault(name, List.of())) {
                for (String part : value.split(",")) {
                    if (!part.isEmpty()) values.add(part);
                }
            }
            return values;
        }

        public String form(String name) {
            if (form == null) form = parse(new String(body, StandardCharsets.UTF_8));
            List<String> values = form.get(name);
            return values == null ? null : values.get(0);
        }

        public JsonNode json() throws IOException {
            return body.length == 0 ? NullNode.getInstance() : JSON.readTree(body);
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The customer whose bearer token the request carries; a 401 answer without one. */
        public Bank.Customer customer() {
            String authorization = header("Authorization");
            Bank.Customer customer = authorization != null && authorization.startsWith("Bearer ")
                    ? bank.customerByToken(authorization.substring(7)) : null;
            if (customer == null) throw new ApiError(401, "invalid_token", "A valid bearer token is required");
            return customer;
        }

        /** One of the customer's accounts; a 404 answer for another's. */
        public Bank.Account account(int group) {
            Bank.Account account = customer().account(path(group));
            if (account == null) throw new ApiError(404, "MSG_ERROR_0404", "Unknown account " + path(group));
            return account;
        }

        public String baseUrl() {
            return "http://127.0.0.1:" + exchange.getLocalAddress().getPort() + "/";
        }

        private static Map<String, List<String>> parse(String raw) {
            Map<String, List<String>> map = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return map;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
            return map;
        }
    }

    private record Route(String method, Pattern pattern, Action action) {
    }

    protected final Bank bank;
    private final List<Route> routes = new ArrayList<>();

    protected Routes(Bank bank) {
        this.bank = bank;
    }

    /** Adds a route; the pattern is matched against the whole path, without the leading slash. */
    protected final void on(String method, String pattern, Action action) {
        routes.add(new Route(method, Pattern.compile(pattern), action));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath().substring(1);
            byte[] body = exchange.getRequestBody().readAllBytes();
            Object answer;
            try {
                answer = dispatch(exchange, path, body);
            } catch (ApiError e) {
                send(exchange, e.status, "application/json", JSON.writeValueAsBytes(errorBody(e)));
                return;
            } catch (Exception e) {
                ApiError error = new ApiError(400, "MSG_ERROR_0400", String.valueOf(e.getMessage()));
                send(exchange, 400, "application/json", JSON.writeValueAsBytes(errorBody(error)));
                return;
            }
            if (answer instanceof Reply reply) {
                if (reply.location != null) exchange.getResponseHeaders().set("Location", reply.location);
                send(exchange, reply.status, reply.contentType, reply.body);
            } else {
                send(exchange, 200, "application/json", JSON.writeValueAsBytes(answer));
            }
        }
    }

    /** The body of an error answer; the bank's APIs answer error and error_description. */
    protected Map<String, Object> errorBody(ApiError e) {
        return obj("error", e.code, "error_description", e.getMessage());
    }

    private Object dispatch(HttpExchange exchange, String path, byte[] body) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher matcher = route.pattern.matcher(path);
            if (!matcher.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(exchange.getRequestMethod())) continue;
            synchronized (bank) {
                return route.action.run(new Call(exchange, matcher, body, bank));
            }
        }
        throw pathKnown ? new ApiError(405, "MSG_ERROR_0405", "Method not allowed")
                : new ApiError(404, "MSG_ERROR_0404", "No such endpoint: " + path);
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        if (contentType != null) exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** A date-time with milliseconds and the bank's offset, as most of the model reads them. */
    public static String date(java.time.LocalDateTime dateTime) {
        return dateTime == null ? null : dateTime.atZone(java.time.ZoneId.of("Europe/Paris"))
                .format(java.time.format.DateTimeFormatter.ofPattern("uuuu-MM-dd'T'HH:mm:ss.SSSxxx"));
    }

    /** A date-time without offset, for the fields of the model that read no format. */
    public static String local(java.time.LocalDateTime dateTime) {
        return dateTime.withNano(0).format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME);
    }

    /** A JSON object from alternating keys and values, in that order. */
    public static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
