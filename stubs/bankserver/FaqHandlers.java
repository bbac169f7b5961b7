// Part of the stand-in for the bank's servers: the FAQ knowledge base (Genesys), under /genesys/:
// its client-credentials token, guest sessions, paged documents, answers and search. Its errors
// answer code, status and message.
package bankserver;

import com.fasterxml.jackson.databind.JsonNode;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static bankserver.Routes.date;
import static bankserver.Routes.obj;

public final class FaqHandlers extends Routes {

    record FaqEntry(String id, String title, String answer) {
    }

    static final List<FaqEntry> FAQ = List.of(
            new FaqEntry("faq-1", "Comment reporter une mensualite ?", "Depuis le compte, choisissez Reporter ma mensualite."),
            new FaqEntry("faq-2", "Comment bloquer ma carte ?", "Dans Cartes, choisissez Bloquer temporairement."),
            new FaqEntry("faq-3", "Comment payer en plusieurs fois ?", "Choisissez une depense et un nombre de mensualites."));

    private final Set<String> sessions = new HashSet<>();
    private final Set<String> faqTokens = new HashSet<>();

    public FaqHandlers(Bank bank) {
        super(bank);
        String genesys = "genesys/";
        on("POST", genesys + "oauth/token", call -> {
            String basic = call.header("Authorization");
            String expected = "Basic " + Base64.getEncoder().encodeToString("melvania-app:genesys-secret".getBytes(StandardCharsets.UTF_8));
            if (!expected.equals(basic) || !"client_credentials".equals(call.form("grant_type"))) {
                throw new ApiError(401, "bad.credentials", "Bad client credentials");
            }
            String token = UUID.randomUUID().toString();
            faqTokens.add(token);
            return obj("access_token", token);
        });
        on("POST", genesys + "knowledge/guest/sessions", call -> {
            JsonNode request = call.json();
            String id = UUID.randomUUID().toString();
            sessions.add(id);
            return obj("id", id, "app", request.path("app"));
        });
        on("GET", genesys + "knowledge/guest/sessions/([^/]+)/documents/([^/]+)", call -> {
            session(call);
            FaqEntry entry = FAQ.stream().filter(e -> e.id.equals(call.path(2))).findFirst()
                    .orElseThrow(() -> new ApiError(404, "not.found", "Unknown document " + call.path(2)));
            Object text = obj("type", "Text", "text", obj("text", entry.answer));
            Object paragraph = obj("type", "Paragraph", "paragraph", obj("blocks", List.of(text)));
            return obj("variations", List.of(obj("body", obj("blocks", List.of(paragraph)),
                    "dateCreated", date(LocalDateTime.now().minusMonths(2)))));
        });
        on("GET", genesys + "knowledge/guest/sessions/([^/]+)/documents", call -> {
            session(call);
            int size = call.query("pageSize") == null ? 25 : Integer.parseInt(call.query("pageSize"));
            if (size < 1 || size > 100) throw new ApiError(400, "bad.request", "pageSize must be between 1 and 100");
            // The cursor is the id of the last document of the page before.
            int from = 0;
            while (call.query("after") != null && from < FAQ.size() && !FAQ.get(from++).id.equals(call.query("after"))) {
            }
            List<Object> page = new ArrayList<>();
            for (FaqEntry e : FAQ.subList(Math.min(from, FAQ.size()), Math.min(from + size, FAQ.size()))) page.add(obj("id", e.id, "title", e.title));
            return obj("entities", page, "nextUri", from + size < FAQ.size() ? "documents?after=" + FAQ.get(from + size - 1).id : null);
        });
        on("GET", genesys + "knowledge/knowledgebases/([^/]+)/documents", call -> {
            String token = call.header("Authorization");
            if (token == null || !faqTokens.contains(token.replace("Bearer ", ""))) throw new ApiError(401, "bad.credentials", "Token required");
            List<Object> found = new ArrayList<>();
            for (FaqEntry e : FAQ) if (call.query("documentId") == null || e.id.equals(call.query("documentId"))) found.add(obj("id", e.id, "title", e.title));
            return obj("entities", found);
        });
        on("POST", genesys + "knowledge/guest/sessions/([^/]+)/documents/search", call -> {
            session(call);
            String query = call.json().path("query").asText().toLowerCase(Locale.ROOT);
            List<Object> results = new ArrayList<>();
            for (FaqEntry e : FAQ) {
                if ((e.title + " " + e.answer).toLowerCase(Locale.ROOT).contains(query)) results.add(obj("document", obj("id", e.id, "title", e.title)));
            }
            return obj("results", results);
        });
    }

    public static void install(BankServer server, Bank bank) {
        server.route("/genesys/", new FaqHandlers(bank));
    }

    @Override
    protected Map<String, Object> errorBody(ApiError e) {
        return obj("code", e.code, "status", e.status, "message", e.getMessage());
    }

    private void session(Call call) {
        if (!sessions.contains(call.path(1))) {
            throw new ApiError(404, "session.not.found", "Unknown session " + call.path(1));
        }
    }

}
