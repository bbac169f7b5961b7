// Part of the stand-in for the bank's servers: enrolment of the mobile app, strong-authentication
// challenges (a page asks for the customer's secure code and checks it), the app's settings, its
// events, and the device status and pending count that the app reads for a customer.
package bankserver;

import com.fasterxml.jackson.databind.JsonNode;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import static bankserver.Routes.obj;

public final class EnrolmentHandlers extends Routes {

    private static final String MONEXT = "MONEXT_ENROLMENT";
    private final List<Map<String, Object>> events = new ArrayList<>();

    public EnrolmentHandlers(Bank bank) {
        super(bank);
        String base = "enrolment_for_mobileapp/v1/";
        on("GET", base + "enrolment_status", call -> obj("enrolment_status", call.customer().enrolmentStatus, "to_be_renewed", false));
        on("PUT", base + "enrolment_status", call -> {
            call.customer().enrolmentStatus = call.json().path("enrolment_status").asInt();
            return obj("message", "OK");
        });
        // The card enrolment: a challenge whose page asks for the customer's secure code; answered, the
        // customer is enrolled (status 3) and the page sends the browser to the app's callback.
        on("POST", base + "monext_enrolment_url", call -> {
            String callbackUrl = call.json().path("callback_url").asText(null);
            if (callbackUrl == null) throw new ApiError(400, "MSG_ERROR_0400", "callback_url is required");
            // The card enrolment enrols a card: a customer who holds none is refused.
            if (call.customer().cards.isEmpty()) throw new ApiError(422, "MSG_ERROR_0422", "No card to enrol");
            Bank.Challenge challenge = bank.openChallenge(call.customer(), callbackUrl, MONEXT);
            return obj("redirect_url", call.baseUrl() + base + "challenge/" + challenge.id);
        });
        on("POST", base + "challenge", this::openChallenge);
        on("GET", base + "challengeStatus", this::challengeStatus);
        on("GET", base + "challenge/([^/]+)", call -> Reply.page(page(challenge(call.path(1)), "")));
        on("POST", base + "challenge/([^/]+)", this::answer);
        on("GET", "settings/v1", this::settings);
        on("POST", "cpay_event/v1/event", call -> {
            JsonNode event = call.json();
            events.add(obj("customer", call.customer().id, "auth_mode", event.path("auth_mode").asText(),
                    "type_event", event.path("type_event").asText()));
            return Reply.status(204);
        });
        on("GET", "bnppidcm/accounts/([^/]+)/device", call -> obj("status",
                tenant(call).devices.containsKey(String.valueOf(call.header("X-app-instance-id"))) ? "ONBOARDING_COMPLETED" : "INIT"));
        on("GET", "bnppidcm/transactions/([^/]+)/metadata", call -> {
            Bank.Customer customer = tenant(call);
            long open = bank.challenges.values().stream().filter(c -> c.customer == customer && !c.validated).count();
            return obj("pendingTransactionsCount", open);
        });
    }

    public static void install(BankServer server, Bank bank) {
        EnrolmentHandlers handlers = new EnrolmentHandlers(bank);
        server.route("/enrolment_for_mobileapp/", handlers);
        server.route("/settings/", handlers);
        server.route("/cpay_event/", handlers);
        server.route("/bnppidcm/", handlers);
    }

    private Object openChallenge(Call call) throws Exception {
        JsonNode body = call.json();
        String callbackUrl = body.path("callback_url").asText(null);
        if (callbackUrl == null) throw new ApiError(400, "MSG_ERROR_0400", "callback_url is required");
        Bank.Challenge challenge = bank.openChallenge(call.customer(), callbackUrl, body.path("nature").asText());
        return obj("auth_process_id", challenge.id,
                "redirect_url", call.baseUrl() + "enrolment_for_mobileapp/v1/challenge/" + challenge.id);
    }

    private Object challengeStatus(Call call) {
        Bank.Challenge challenge = challenge(String.valueOf(call.query("authProcessId")));
        if (challenge.customer != call.customer()) throw new ApiError(404, "MSG_ERROR_0404", "Unknown challenge");
        return obj("status", challenge.validated ? "VALIDATED" : "INPROGRESS");
    }

    private Object answer(Call call) {
        Bank.Challenge challenge = challenge(call.path(1));
        if (bank.answer(challenge, call.form("code"))) {
            if (MONEXT.equals(challenge.nature)) challenge.customer.enrolmentStatus = 3;
            return Reply.redirect(challenge.callbackUrl);
        }
        return Reply.page(page(challenge, "Code incorrect"));
    }

    private Bank.Challenge challenge(String id) {
        Bank.Challenge challenge = bank.challenges.get(id);
        if (challenge == null) throw new ApiError(404, "MSG_ERROR_0404", "Unknown challenge " + id);
        return challenge;
    }

    private Bank.Customer tenant(Call call) {
        String tenant = call.path(1);
        return bank.customers.values().stream().filter(c -> c.id.equals(tenant)).findFirst()
                .orElseThrow(() -> new ApiError(404, "MSG_ERROR_0404", "Unknown tenant account " + tenant));
    }

    /** The app's secrets: a Base64 JSON list of the outside services and where they answer. */
    private Object settings(Call call) throws Exception {
        String base = call.baseUrl();
        Map<String, Object> secrets = obj("values", List.of(
                obj("serviceName", "genesys", "id", "kb-1", "baseURL", base + "genesys", "authURL", base + "genesys/",
                        "username", "melvania-app", "password", "genesys-secret", "grantType", "client_credentials",
                        "knowledgeBaseId", "kb-1"),
                obj("serviceName", "advantage", "id", "7", "privateBaseURL", base + "advantage/",
                        "publicBaseURL", base + "advantage/public/")));
        return Reply.text(Base64.getEncoder().encodeToString(JSON.writeValueAsBytes(secrets)));
    }

    private static String page(Bank.Challenge challenge, String message) {
        return "<html><body><h1>Authentification forte</h1><p>" + message + "</p>"
                + "<form method=\"post\" action=\"/enrolment_for_mobileapp/v1/challenge/" + challenge.id + "\">"
                + "<input name=\"code\" inputmode=\"numeric\"/><button type=\"submit\">Valider</button></form></body></html>";
    }
}
