// Stand-in for the FIDO UAF server that the FIDO client's relying-party adapter calls (the
// "HYPR/rest/conformance" Get, Send/Reg and Send/Auth endpoints): it issues one-time challenges,
// checks each signed UAF assertion against the public key registered for its authenticator, and
// keeps the registrations in memory.
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class FidoServer {

    public static final String PREFIX = "/HYPR/rest/conformance/";
    public static final String APP_ID = "android:apk-key-hash:fr.melvania.android";
    /** The UAF status code of an accepted message. */
    public static final int STATUS_OK = 1200;

    static final short TAG_UAFV1_REG_ASSERTION = 0x3E01;
    static final short TAG_UAFV1_AUTH_ASSERTION = 0x3E02;
    static final short TAG_UAFV1_KRD = 0x3E03;
    static final short TAG_UAFV1_SIGNED_DATA = 0x3E04;
    static final short TAG_ATTESTATION_BASIC_SURROGATE = 0x3E08;
    static final short TAG_SIGNATURE = 0x2E06;
    static final short TAG_KEYID = 0x2E09;
    static final short TAG_FINAL_CHALLENGE = 0x2E0A;
    static final short TAG_AAID = 0x2E0B;
    static final short TAG_PUB_KEY = 0x2E0C;

    /** A registered authenticator key. */
    public static final class Registration {
        public final String username;
        public final String aaid;
        public final String keyId;
        final PublicKey publicKey;

        Registration(String username, String aaid, String keyId, PublicKey publicKey) {
            this.username = username;
            this.aaid = aaid;
            this.keyId = keyId;
            this.publicKey = publicKey;
        }
    }

    private final SecureRandom random = new SecureRandom();
    /** Challenges issued and not yet answered, with the user each was issued for. */
    private final Map<String, String> openChallenges = new ConcurrentHashMap<>();
    /** Registrations by aaid and key ID. */
    private final Map<String, Registration> registrations = new ConcurrentHashMap<>();

    public static FidoServer install(BankServer server) {
        FidoServer fido = new FidoServer();
        server.route(PREFIX, fido::handle);
        return fido;
    }

    public List<Registration> registrationsOf(String username) {
        List<Registration> list = new ArrayList<>();
        for (Registration registration : registrations.values()) {
            if (registration.username.equals(username)) {
                list.add(registration);
            }
        }
        return list;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(PREFIX.length());
            JsonObject body = JsonParser.parseString(
                    new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject reply;
            if (path.equals("Get")) {
                reply = get(body);
            } else if (path.equals("Send/Reg")) {
                reply = sendReg(body);
            } else if (path.equals("Send/Auth")) {
                reply = sendAuth(body);
            } else {
                send(exchange, 404, error("Not found", path));
                return;
            }
            send(exchange, 200, reply);
        } catch (RefusedException e) {
            send(exchange, 400, error("Refused", e.getMessage()));
        } catch (RuntimeException e) {
            send(exchange, 400, error("Bad request", String.valueOf(e)));
        }
    }

    private JsonObject get(JsonObject body) {
        String op = body.get("op").getAsString();
        JsonObject context = body.getAsJsonObject("context");
        String username = context == null || !context.has("userName") ? "" : context.get("userName").getAsString();
        JsonObject request = new JsonObject();
        request.add("header", header(op));
        if (op.equals("Reg") || op.equals("Auth")) {
            String challenge = newChallenge();
            openChallenges.put(challenge, username);
            request.addProperty("challenge", challenge);
            if (op.equals("Reg")) {
                request.addProperty("username", username);
            }
            request.add("policy", policy(op.equals("Auth") ? registrationsOf(username) : null));
        } else if (op.equals("Dereg")) {
            JsonArray authenticators = new JsonArray();
            for (Registration registration : registrationsOf(username)) {
                registrations.remove(registration.aaid + "/" + registration.keyId);
                JsonObject authenticator = new JsonObject();
                authenticator.addProperty("aaid", registration.aaid);
                authenticator.addProperty("keyID", registration.keyId);
                authenticators.add(authenticator);
            }
            request.add("authenticators", authenticators);
        } else {
            throw new RefusedException("unknown op " + op);
        }
        JsonArray uafRequest = new JsonArray();
        uafRequest.add(request);
        JsonObject reply = new JsonObject();
        reply.addProperty("statusCode", STATUS_OK);
        reply.addProperty("uafRequest", uafRequest.toString());
        return reply;
    }

    private JsonObject sendReg(JsonObject body) {
        for (JsonElement element : responses(body)) {
            JsonObject response = element.getAsJsonObject();
            String username = takeChallenge(response.get("fcParams").getAsString());
            for (JsonElement assertion : response.getAsJsonArray("assertions")) {
                Map<Short, byte[]> outer = tlv(decode(assertion.getAsJsonObject().get("assertion").getAsString()));
                byte[] regAssertion = required(outer, TAG_UAFV1_REG_ASSERTION);
                Map<Short, byte[]> parts = tlv(regAssertion);
                byte[] krd = required(parts, TAG_UAFV1_KRD);
                Map<Short, byte[]> krdFields = tlv(krd);
                checkFinalChallenge(krdFields, response.get("fcParams").getAsString());
                PublicKey publicKey = publicKey(required(krdFields, TAG_PUB_KEY));
                byte[] signature = required(tlv(required(parts, TAG_ATTESTATION_BASIC_SURROGATE)), TAG_SIGNATURE);
                // Surrogate basic attestation: the new key signs its own registration data.
                verify(publicKey, element(TAG_UAFV1_KRD, krd), signature);
                String aaid = new String(required(krdFields, TAG_AAID), StandardCharsets.UTF_8);
                String keyId = Base64.getUrlEncoder().withoutPadding().encodeToString(required(krdFields, TAG_KEYID));
                registrations.put(aaid + "/" + keyId, new Registration(username, aaid, keyId, publicKey));
            }
        }
        return ok();
    }

    private JsonObject sendAuth(JsonObject body) {
        for (JsonElement element : responses(body)) {
            JsonObject response = element.getAsJsonObject();
            String username = takeChallenge(response.get("fcParams").getAsString());
            for (JsonElement assertion : response.getAsJsonArray("assertions")) {
                Map<Short, byte[]> outer = tlv(decode(assertion.getAsJsonObject().get("assertion").getAsString()));
                Map<Short, byte[]> parts = tlv(required(outer, TAG_UAFV1_AUTH_ASSERTION));
                byte[] signedData = required(parts, TAG_UAFV1_SIGNED_DATA);
                Map<Short, byte[]> fields = tlv(signedData);
                checkFinalChallenge(fields, response.get("fcParams").getAsString());
                String aaid = new String(required(fields, TAG_AAID), StandardCharsets.UTF_8);
                String keyId = Base64.getUrlEncoder().withoutPadding().encodeToString(required(fields, TAG_KEYID));
                Registration registration = registrations.get(aaid + "/" + keyId);
                if (registration == null || !registration.username.equals(username)) {
                    throw new RefusedException("no registration for " + aaid);
                }
                verify(registration.publicKey, element(TAG_UAFV1_SIGNED_DATA, signedData), required(parts, TAG_SIGNATURE));
            }
        }
        return ok();
    }

    /** uafResponse comes as a JSON string or as the array itself. */
    private static JsonArray responses(JsonObject body) {
        JsonElement uafResponse = body.get("uafResponse");
        if (uafResponse.isJsonPrimitive()) {
            uafResponse = JsonParser.parseString(uafResponse.getAsString());
        }
        return uafResponse.getAsJsonArray();
    }

    /** A challenge answers once: it is spent by the first answer that names it. */
    private String takeChallenge(String fcParams) {
        JsonObject params = JsonParser.parseString(new String(decode(fcParams), StandardCharsets.UTF_8)).getAsJsonObject();
        String username = openChallenges.remove(params.get("challenge").getAsString());
        if (username == null) {
            throw new RefusedException("challenge unknown or already used");
        }
        if (!APP_ID.equals(params.get("appID").getAsString())) {
            throw new RefusedException("wrong appID");
        }
        return username;
    }

    private static void checkFinalChallenge(Map<Short, byte[]> fields, String fcParams) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(fcParams.getBytes(StandardCharsets.UTF_8));
            if (!Arrays.equals(hash, required(fields, TAG_FINAL_CHALLENGE))) {
                throw new RefusedException("final challenge does not match fcParams");
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static PublicKey publicKey(byte[] encoded) {
        try {
            return KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(encoded));
        } catch (GeneralSecurityException e) {
            throw new RefusedException("unreadable public key");
        }
    }

    private static void verify(PublicKey key, byte[] data, byte[] signature) {
        try {
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(key);
            verifier.update(data);
            if (verifier.verify(signature)) {
                return;
            }
        } catch (GeneralSecurityException e) {
            // A malformed signature is refused like a wrong one.
        }
        throw new RefusedException("signature does not verify");
    }

    /** Reads the little-endian tag-length-value elements of one level. */
    static Map<Short, byte[]> tlv(byte[] data) {
        Map<Short, byte[]> elements = new HashMap<>();
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        while (buffer.remaining() >= 4) {
            short tag = buffer.getShort();
            byte[] value = new byte[buffer.getShort() & 0xFFFF];
            buffer.get(value);
            elements.put(tag, value);
        }
        return elements;
    }

    static byte[] element(short tag, byte[] value) {
        return ByteBuffer.allocate(4 + value.length).order(ByteOrder.LITTLE_ENDIAN)
                .putShort(tag).putShort((short) value.length).put(value).array();
    }

    private static byte[] required(Map<Short, byte[]> elements, short tag) {
        byte[] value = elements.get(tag);
        if (value == null) {
            throw new RefusedException(String.format("missing tag 0x%04X", tag));
        }
        return value;
    }

    /** Accepts base64 and base64url, with or without padding. */
    private static byte[] decode(String text) {
        String plain = text.trim().replace('-', '+').replace('_', '/').replace("=", "");
        return Base64.getDecoder().decode(plain + "==".substring(0, (4 - plain.length() % 4) % 4 % 3));
    }

    private String newChallenge() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static JsonObject header(String op) {
        JsonObject upv = new JsonObject();
        upv.addProperty("major", 1);
        upv.addProperty("minor", 0);
        JsonObject header = new JsonObject();
        header.add("upv", upv);
        header.addProperty("op", op);
        header.addProperty("appID", APP_ID);
        header.addProperty("serverData", Long.toString(System.currentTimeMillis()));
        return header;
    }

    /** Registration accepts any authenticator; authentication the user's registered ones. */
    private static JsonObject policy(List<Registration> registered) {
        JsonArray accepted = new JsonArray();
        JsonArray set = new JsonArray();
        JsonObject criteria = new JsonObject();
        if (registered != null) {
            JsonArray aaids = new JsonArray();
            JsonArray keyIds = new JsonArray();
            Set<String> seen = new HashSet<>();
            for (Registration registration : registered) {
                if (seen.add(registration.aaid)) {
                    aaids.add(registration.aaid);
                }
                keyIds.add(registration.keyId);
            }
            criteria.add("aaid", aaids);
            criteria.add("keyIDs", keyIds);
        } else {
            criteria.addProperty("userVerification", 1023);
        }
        set.add(criteria);
        accepted.add(set);
        JsonObject policy = new JsonObject();
        policy.add("accepted", accepted);
        return policy;
    }

    private static JsonObject ok() {
        JsonObject reply = new JsonObject();
        reply.addProperty("statusCode", STATUS_OK);
        return reply;
    }

    private static JsonObject error(String title, String detail) {
        JsonObject reply = new JsonObject();
        reply.addProperty("type", "about:blank");
        reply.addProperty("title", title);
        reply.addProperty("status", "400");
        reply.addProperty("detail", detail);
        return reply;
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static final class RefusedException extends RuntimeException {
        RefusedException(String message) {
            super(message);
        }
    }
}
