// Stand-in for the card cloud that the com/fenlenix client calls: OAuth2 token exchange and refresh,
// device registration and update, IDCM device enrollment, push tokens, and the user's IDCM account
// with its devices, and the IDCM transactions that wait for the user's verification, all in memory. Installed under PREFIX; the app's cloud base URL is
// BankServer.baseUrl() + "cloud/".
package bankserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class CardCloud {

    public static final String PREFIX = "/cloud/";

    static final String TOKEN_EXCHANGE = "urn:ietf:params:oauth:grant-type:token-exchange";
    static final String ACCESS_TOKEN_TYPE = "urn:ietf:params:oauth:token-type:access_token";
    static final long ACCESS_LIFETIME_SECONDS = 300;
    static final long REFRESH_LIFETIME_SECONDS = 1800;

    private final Gson gson = new Gson();
    /** appInstanceId to the device as registered, with the cloud's own members added. */
    private final Map<String, JsonObject> devices = new ConcurrentHashMap<>();
    private final Map<String, Grant> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Grant> refreshTokens = new ConcurrentHashMap<>();
    /** IDCM device nickname to the card SDK's data sent at enrollment. */
    private final Map<String, JsonObject> idcmDevices = new ConcurrentHashMap<>();
    /** subject (the bank token's user) to its IDCM account. */
    private final Map<String, JsonObject> accounts = new ConcurrentHashMap<>();
    /** transactionId to the IDCM transaction, in the order they came; tenantAccountId names its account. */
    private final Map<String, JsonObject> transactions = new LinkedHashMap<>();
    /** transactionId to the challenge of its FIDO authentication, until the ack answers it. */
    private final Map<String, String> challenges = new ConcurrentHashMap<>();

    private static final class Grant {
        final String subject;
        final long expiresAt;

        Grant(String subject, long lifetimeSeconds) {
            this.subject = subject;
            this.expiresAt = System.currentTimeMillis() + lifetimeSeconds * 1000;
        }

        boolean valid() {
            return System.currentTimeMillis() < expiresAt;
        }
    }

    /** An answer that is not 2xx: the status and the body the cloud sends with it. */
    private static final class CloudError extends Exception {
        final int status;
        final JsonObject body = new JsonObject();

        CloudError(int status, String codeKey, String code, String message) {
            super(message);
            this.status = status;
            if (code != null) {
                body.addProperty(codeKey, code);
            }
            body.addProperty(codeKey.equals("error") ? "error_description" : "message", message);
        }
    }

    /** The bank whose access tokens the cloud exchanges: a token's user is its customer (null: the token itself). */
    private final Bank bank;

    private CardCloud(Bank bank) {
        this.bank = bank;
    }

    public static CardCloud install(BankServer server) {
        CardCloud cloud = new CardCloud(server.bank);
        server.route(PREFIX, cloud::handle);
        return cloud;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath().substring(PREFIX.length());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int status = 200;
        String reply;
        try {
            reply = gson.toJson(dispatch(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders(), body));
        } catch (CloudError e) {
            status = e.status;
            reply = gson.toJson(e.body);
        } catch (JsonParseException | IllegalStateException | ClassCastException | NullPointerException e) {
            status = 400;
            reply = gson.toJson(new CloudError(400, "errorCode", "INVALID_REQUEST", "Malformed request body").body);
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement dispatch(String method, String path, String query, Headers headers, String body) throws CloudError {
        String[] segments = path.split("/");
        String last = segments[segments.length - 1];
        if ("POST".equals(method) && path.equals("protocol/openid-connect/token")) {
            return token(parseForm(body));
        }
        if ("POST".equals(method) && last.equals("devices")) {
            return registerDevice(parseObject(body));
        }
        if ("PUT".equals(method) && segments.length >= 2 && segments[segments.length - 2].equals("devices")) {
            return updateDevice(last, parseObject(body));
        }
        if ("POST".equals(method) && path.matches("usermanager/users/@me/appinstances/[^/]+/tokens")) {
            return addPushToken(subject(headers), segments[4], parseObject(body));
        }
        if ("POST".equals(method) && path.equals("bnppidcm/accounts/@me/register")) {
            return registerAccount(subject(headers), headers.getFirst("X-app-instance-id"));
        }
        if ("GET".equals(method) && path.equals("bnppidcm/accounts/@me")) {
            return accountData(account(subject(headers)));
        }
        if ("POST".equals(method) && last.equals("device")) {
            return addIdcmDevice(parseObject(body));
        }
        if ("GET".equals(method) && path.matches("bnppidcm/accounts/[^/@]+/device")) {
            return deviceStatus(segments[2], headers.getFirst("X-app-instance-id"));
        }
        if ("GET".equals(method) && path.matches("[^/]+/transactions")) {
            return transactions(parseForm(query == null ? "" : query));
        }
        if ("POST".equals(method) && path.matches("[^/]+/accounts/[^/]+/fido/transactions/[^/]+/(authentication|authentication/ack|reject)")) {
            JsonObject sdkRequest = sdkRequest(parseObject(body));
            synchronized (transactions) {
                JsonObject transaction = pendingTransaction(segments[2], segments[5]);
                if (!segments[5].equals(string(sdkRequest, "transactionId")) && !last.equals("ack")) {
                    throw new CloudError(400, "errorCode", "INVALID_SDK_REQUEST", "The SDK's request is for another transaction");
                }
                return last.equals("authentication") ? authenticate(transaction)
                        : last.equals("ack") ? acknowledge(transaction, sdkRequest) : reject(transaction, sdkRequest);
            }
        }
        throw new CloudError(404, "errorCode", null, "No resource at " + path);
    }

    // IDCM transactions: a merchant's request waits for the user, who verifies it (FIDO
    // authentication, then its ack with the challenge) or rejects it.
    /** A payment that the card network asks the account's user to verify; returns its id. */
    public String requestVerification(String tenantAccountId, String merchantName, String amount, String currencyCode) {
        JsonObject transaction = new JsonObject();
        String transactionId = UUID.randomUUID().toString();
        transaction.addProperty("transactionId", transactionId);
        transaction.addProperty("tenantAccountId", tenantAccountId);
        transaction.addProperty("merchantName", merchantName);
        transaction.addProperty("amount", amount);
        transaction.addProperty("currencyCode", currencyCode);
        transaction.addProperty("transactionAuthType", "3DS");
        transaction.addProperty("assuranceLevel", "high");
        transaction.addProperty("dateTimeCreated", Instant.now().toString());
        transaction.addProperty("status", "VERIFICATION_PENDING");
        synchronized (transactions) {
            transactions.put(transactionId, transaction);
        }
        return transactionId;
    }

    /** TransactionsInfoResponse: the transactions with the given status (all without one), paged when asked. */
    private JsonElement transactions(Map<String, String> filter) {
        List<JsonObject> matching = new ArrayList<>();
        synchronized (transactions) {
            for (JsonObject transaction : transactions.values()) {
                if (filter.get("status") == null || filter.get("status").equals(string(transaction, "status"))) {
                    JsonObject info = transaction.deepCopy();
                    info.remove("tenantAccountId");
                    matching.add(info);
                }
            }
        }
        int pageSize = filter.containsKey("page_size") ? Math.max(1, Integer.parseInt(filter.get("page_size"))) : Math.max(1, matching.size());
        int page = filter.containsKey("page") ? Integer.parseInt(filter.get("page")) : 0;
        JsonArray items = new JsonArray();
        for (int i = page * pageSize; i < Math.min(matching.size(), (page + 1) * pageSize); i++) {
            items.add(matching.get(i));
        }
        JsonObject reply = new JsonObject();
        reply.add("transactions", items);
        reply.addProperty("elements", matching.size());
        reply.addProperty("pages", (matching.size() + pageSize - 1) / pageSize);
        return reply;
    }

    private JsonObject pendingTransaction(String tenantAccountId, String transactionId) throws CloudError {
        JsonObject transaction = transactions.get(transactionId);
        if (transaction == null || !tenantAccountId.equals(string(transaction, "tenantAccountId"))) {
            throw new CloudError(404, "errorCode", "TRANSACTION_NOT_FOUND", "No transaction " + transactionId + " on account " + tenantAccountId);
        }
        if (!"VERIFICATION_PENDING".equals(string(transaction, "status"))) {
            throw new CloudError(409, "errorCode", "TRANSACTION_CLOSED", "The transaction is " + string(transaction, "status"));
        }
        return transaction;
    }

    /** The FIDO authentication's start: a one-time challenge that the ack must carry back. */
    private JsonElement authenticate(JsonObject transaction) {
        String challenge = UUID.randomUUID().toString();
        challenges.put(string(transaction, "transactionId"), challenge);
        JsonObject sdkResponse = new JsonObject();
        sdkResponse.addProperty("transactionId", string(transaction, "transactionId"));
        sdkResponse.addProperty("challenge", challenge);
        sdkResponse.addProperty("assuranceLevel", string(transaction, "assuranceLevel"));
        return sdkReply(sdkResponse);
    }

    /** The ack: the issued challenge verifies the transaction, any other answer fails it. */
    private JsonElement acknowledge(JsonObject transaction, JsonObject sdkRequest) {
        String issued = challenges.remove(string(transaction, "transactionId"));
        boolean verified = issued != null && issued.equals(string(sdkRequest, "challenge"));
        transaction.addProperty("status", verified ? "VERIFICATION_SUCCESSFUL" : "VERIFICATION_FAILED");
        JsonObject sdkResponse = new JsonObject();
        sdkResponse.addProperty("transactionId", string(transaction, "transactionId"));
        sdkResponse.addProperty("status", verified ? "SUCCESSFUL" : "FAILED");
        return sdkReply(sdkResponse);
    }

    /** The user's refusal: "Fraud" reports the payment as fraud, any other status declines it. */
    private JsonElement reject(JsonObject transaction, JsonObject sdkRequest) {
        challenges.remove(string(transaction, "transactionId"));
        transaction.addProperty("status", "Fraud".equals(string(sdkRequest, "status")) ? "FRAUD" : "DECLINED");
        JsonObject sdkResponse = new JsonObject();
        sdkResponse.addProperty("transactionId", string(transaction, "transactionId"));
        sdkResponse.addProperty("status", string(transaction, "status"));
        return sdkReply(sdkResponse);
    }

    /** The card SDK's data of a request: base64url JSON in mcSdkRequest. */
    private static JsonObject sdkRequest(JsonObject request) throws CloudError {
        try {
            return JsonParser.parseString(new String(Base64.getUrlDecoder().decode(
                    string(request, "mcSdkRequest")), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new CloudError(400, "errorCode", "INVALID_SDK_REQUEST", "mcSdkRequest is not the SDK's data");
        }
    }

    /** The answer for the card SDK, which reads it as JSON. */
    private static JsonObject sdkReply(JsonObject sdkResponse) {
        JsonObject reply = new JsonObject();
        reply.addProperty("mcSDKResponse", sdkResponse.toString());
        return reply;
    }

    // OAuth2: a token exchange (RFC 8693) for the bank's access token, or a refresh.
    private JsonElement token(Map<String, String> form) throws CloudError {
        if (isEmpty(form.get("client_id"))) {
            throw new CloudError(401, "error", "invalid_client", "client_id is missing");
        }
        String grantType = form.get("grant_type");
        String subject;
        if (TOKEN_EXCHANGE.equals(grantType)) {
            if (isEmpty(form.get("subject_token")) || !ACCESS_TOKEN_TYPE.equals(form.get("subject_token_type"))) {
                throw new CloudError(400, "error", "invalid_request", "An access token to exchange is required");
            }
            subject = form.get("subject_token");
            Bank.Customer customer = bank == null ? null : bank.customerByToken(subject);
            if (customer != null) {
                subject = customer.id;
            }
        } else if ("refresh_token".equals(grantType)) {
            Grant grant = form.get("refresh_token") == null ? null : refreshTokens.remove(form.get("refresh_token"));
            if (grant == null || !grant.valid()) {
                throw new CloudError(400, "error", "invalid_grant", "Refresh token is invalid or expired");
            }
            subject = grant.subject;
        } else {
            throw new CloudError(400, "error", "unsupported_grant_type", "Unsupported grant type " + grantType);
        }
        String accessToken = UUID.randomUUID().toString();
        String refreshToken = UUID.randomUUID().toString();
        accessTokens.put(accessToken, new Grant(subject, ACCESS_LIFETIME_SECONDS));
        refreshTokens.put(refreshToken, new Grant(subject, REFRESH_LIFETIME_SECONDS));
        JsonObject reply = new JsonObject();
        reply.addProperty("access_token", accessToken);
        reply.addProperty("refresh_token", refreshToken);
        reply.addProperty("expires_in", ACCESS_LIFETIME_SECONDS);
        reply.addProperty("refresh_expires_in", REFRESH_LIFETIME_SECONDS);
        reply.addProperty("token_type", "Bearer");
        reply.addProperty("scope", "openid");
        return reply;
    }

    /** The user behind the request's bearer token. */
    private String subject(Headers headers) throws CloudError {
        String authorization = headers.getFirst("Authorization");
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            throw new CloudError(401, "errorCode", null, "Authentication required");
        }
        Grant grant = accessTokens.get(authorization.substring("Bearer ".length()));
        if (grant == null || !grant.valid()) {
            throw new CloudError(401, "errorCode", null, "Access token is invalid or expired");
        }
        return grant.subject;
    }

    // Devices: a registration must name its platform and carry that platform's data.
    private static void checkRegistration(JsonObject registration) throws CloudError {
        String os = string(registration, "os");
        JsonObject platformData = registration.has("platformData") && registration.get("platformData").isJsonObject()
                ? registration.getAsJsonObject("platformData") : null;
        String platformKey = "android".equals(os) ? "android" : "ios".equals(os) ? "ios" : null;
        if (platformKey == null || platformData == null || !platformData.has(platformKey)) {
            throw new CloudError(400, "errorCode", "INVALID_DEVICE", "The device's os and platform data do not match");
        }
        if (isEmpty(string(registration, "appId")) || isEmpty(string(registration, "deviceType"))) {
            throw new CloudError(400, "errorCode", "INVALID_DEVICE", "appId and deviceType are required");
        }
    }

    private JsonElement registerDevice(JsonObject registration) throws CloudError {
        checkRegistration(registration);
        String appInstanceId = UUID.randomUUID().toString();
        String now = Instant.now().toString();
        JsonObject device = registration.deepCopy();
        device.addProperty("appInstanceID", appInstanceId);
        device.addProperty("creationDate", now);
        device.addProperty("lastUpdate", now);
        device.addProperty("status", "INIT");
        device.add("pushTokens", new JsonArray());
        devices.put(appInstanceId, device);
        return registrationReply(device);
    }

    private JsonElement updateDevice(String appInstanceId, JsonObject registration) throws CloudError {
        JsonObject device = device(appInstanceId);
        checkRegistration(registration);
        for (Map.Entry<String, JsonElement> entry : registration.entrySet()) {
            device.add(entry.getKey(), entry.getValue());
        }
        device.addProperty("lastUpdate", Instant.now().toString());
        return registrationReply(device);
    }

    private JsonElement addPushToken(String subject, String appInstanceId, JsonObject pushToken) throws CloudError {
        JsonObject device = device(appInstanceId);
        if (isEmpty(string(pushToken, "token"))) {
            throw new CloudError(400, "errorCode", "INVALID_PUSH_TOKEN", "token is required");
        }
        String owner = string(device, "subject");
        if (owner != null && !owner.equals(subject)) {
            throw new CloudError(403, "errorCode", null, "The device belongs to another user");
        }
        device.addProperty("subject", subject);
        device.addProperty("status", "BANK_VERIFIED");
        JsonArray tokens = device.getAsJsonArray("pushTokens");
        for (int i = tokens.size() - 1; i >= 0; i--) {
            if (Objects.equals(string(tokens.get(i).getAsJsonObject(), "scope"), string(pushToken, "scope"))) {
                tokens.remove(i);
            }
        }
        tokens.add(pushToken);
        device.addProperty("lastUpdate", Instant.now().toString());
        return registrationReply(device);
    }

    /**
     * IDCM enrollment of a device: its card SDK sends its data as base64url JSON in mcSdkRequest,
     * and gets back the nickname the cloud registered, the same way, in mcSDKResponse.
     */
    private JsonElement addIdcmDevice(JsonObject request) throws CloudError {
        String nickname = string(request, "deviceNickName");
        JsonObject sdkData;
        try {
            sdkData = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(
                    string(request, "mcSdkRequest")), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new CloudError(400, "errorCode", "INVALID_SDK_REQUEST", "mcSdkRequest is not the SDK's data");
        }
        if (isEmpty(nickname) || idcmDevices.putIfAbsent(nickname, sdkData) != null) {
            throw new CloudError(409, "errorCode", "INVALID_NICKNAME", "The device nickname is missing or taken");
        }
        JsonObject sdkResponse = new JsonObject();
        sdkResponse.addProperty("deviceNickname", nickname);
        JsonObject reply = new JsonObject();
        reply.addProperty("mcDeviceNickName", nickname);
        reply.addProperty("mcStatus", "SUCCESS");
        reply.addProperty("mcResponseCode", "0");
        reply.addProperty("mcResponseMessage", "Device added");
        reply.addProperty("mcSDKResponse", Base64.getUrlEncoder().withoutPadding().encodeToString(
                sdkResponse.toString().getBytes(StandardCharsets.UTF_8)));
        return reply;
    }

    private JsonObject device(String appInstanceId) throws CloudError {
        JsonObject device = devices.get(appInstanceId);
        if (device == null) {
            throw new CloudError(404, "errorCode", "DEVICE_NOT_FOUND", "No device " + appInstanceId);
        }
        return device;
    }

    /** DeviceRegistrationResponse: the registration under deviceInfo, the cloud's members beside it. */
    private static JsonObject registrationReply(JsonObject device) {
        JsonObject info = device.deepCopy();
        JsonObject reply = new JsonObject();
        for (String key : new String[]{"appInstanceID", "creationDate", "lastUpdate", "pushTokens"}) {
            reply.add(key.equals("appInstanceID") ? "appInstanceId" : key, info.remove(key));
        }
        info.remove("status");
        info.remove("subject");
        reply.add("deviceInfo", info);
        return reply;
    }

    // The user's IDCM account.
    /** Registers the user's account (its tenant account id is the user's), with the calling app instance when it has no user yet. */
    private JsonElement registerAccount(String subject, String appInstanceId) {
        JsonObject caller = appInstanceId == null ? null : devices.get(appInstanceId);
        if (caller != null && string(caller, "subject") == null) {
            caller.addProperty("subject", subject);
            caller.addProperty("status", "BANK_VERIFIED");
        }
        JsonObject account = accounts.computeIfAbsent(subject, s -> {
            JsonObject created = new JsonObject();
            String tenantAccountId = s;
            created.addProperty("tenantAccountId", tenantAccountId);
            created.addProperty("accountIdentifier", tenantAccountId);
            created.addProperty("accountType", "CUSTOMER");
            created.addProperty("enrollmentDate", Instant.now().toString());
            created.addProperty("status", "ACTIVE");
            created.addProperty("subject", s);
            return created;
        });
        JsonObject reply = new JsonObject();
        reply.addProperty("tenantAccountId", string(account, "tenantAccountId"));
        reply.addProperty("status", string(account, "status"));
        return reply;
    }

    private JsonObject account(String subject) throws CloudError {
        JsonObject account = accounts.get(subject);
        if (account == null) {
            throw new CloudError(404, "errorCode", "ACCOUNT_NOT_FOUND", "The user has no account");
        }
        return account;
    }

    /** AccountData: the account and the devices its user has registered. */
    private JsonElement accountData(JsonObject account) {
        JsonObject reply = account.deepCopy();
        String subject = string(reply, "subject");
        reply.remove("subject");
        JsonArray accountDevices = new JsonArray();
        for (JsonObject device : devices.values()) {
            if (subject.equals(string(device, "subject"))) {
                JsonObject data = device.deepCopy();
                data.remove("subject");
                data.remove("pushTokens");
                if (!data.has("deviceNickName")) {
                    data.add("deviceNickName", data.get("deviceName"));
                }
                accountDevices.add(data);
            }
        }
        reply.add("devices", accountDevices);
        reply.add("cards", new JsonArray());
        return reply;
    }

    private JsonElement deviceStatus(String tenantAccountId, String appInstanceId) throws CloudError {
        JsonObject device = device(appInstanceId);
        String subject = string(device, "subject");
        JsonObject account = subject == null ? null : accounts.get(subject);
        // An app instance that no user has yet is in its first status on any account.
        if (subject != null && (account == null || !tenantAccountId.equals(string(account, "tenantAccountId")))) {
            throw new CloudError(404, "errorCode", "DEVICE_NOT_FOUND", "The device is not on account " + tenantAccountId);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", string(device, "status"));
        return reply;
    }

    // Parsing.
    private static JsonObject parseObject(String body) {
        return JsonParser.parseString(body).getAsJsonObject();
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
