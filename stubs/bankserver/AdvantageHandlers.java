// Part of the stand-in for the bank's servers: the advantage programme (cashback and coupon offers,
// enrolment, KYC, the IBAN that cashbacks are paid to, the cashback pool), under /advantage/.
package bankserver;

import com.fasterxml.jackson.databind.JsonNode;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static bankserver.Routes.local;
import static bankserver.Routes.obj;

public final class AdvantageHandlers extends Routes {

    record Offer(String id, String name, String type, int universe, int cashbackRate) {
    }

    static final List<Offer> OFFERS = List.of(
            new Offer("of-1", "Jardinerie Verte", "CASHBACK", 0, 5),
            new Offer("of-2", "Mode Urbaine", "GENERIC_COUPON", 1, 0),
            new Offer("of-3", "Voyages Soleil", "CASHBACK", 3, 3));

    /** What each customer did in the programme: enrolled, KYC nationality, IBAN, cashbacks. */
    static final class Member {
        boolean enrolled = true;
        String nationality;
        String iban;
        double pool = 12.5;
        final List<Map<String, Object>> cashbacks = new ArrayList<>();
    }

    private final Map<String, Member> members = new HashMap<>();

    public AdvantageHandlers(Bank bank) {
        super(bank);
        on("GET", "advantage/public/universes", call -> {
            if (call.header("KeyId") == null) throw new ApiError(401, "unauthorized", "KeyId required");
            return List.of(obj("id", 0, "name", "Maison et jardin", "children", List.of()),
                    obj("id", 1, "name", "Mode", "children", List.of()), obj("id", 3, "name", "Voyage", "children", List.of()));
        });
        on("GET", "advantage/offers", call -> {
            int page = Integer.parseInt(call.query("page"));
            int size = Integer.parseInt(call.query("size"));
            // The app sends the types and universes comma-separated, in one parameter each.
            List<String> universes = new ArrayList<>();
            for (String u : call.queryAll("universes")) universes.addAll(List.of(u.split(",")));
            String type = call.query("type");
            List<String> types = type == null || type.isEmpty() ? List.of() : List.of(type.split(","));
            List<Object> items = new ArrayList<>();
            List<Offer> matching = OFFERS.stream().filter(o -> types.isEmpty() || types.contains(o.type))
                    .filter(o -> universes.isEmpty() || universes.contains(String.valueOf(o.universe))).toList();
            for (Offer o : matching.subList(Math.min(page * size, matching.size()), Math.min((page + 1) * size, matching.size()))) items.add(item(o));
            return obj("items", items, "meta", obj("page", page, "per_page", size, "total", matching.size()));
        });
        on("GET", "advantage/offers/([^/]+)", call -> item(offer(call.path(1))));
        on("GET", "advantage/offers/([^/]+)/coupon", call -> {
            Offer o = offer(call.path(1));
            if (o.type.equals("CASHBACK")) throw new ApiError(409, "no_coupon", "A cashback offer has no coupon");
            return Reply.text("CPN-" + o.id.toUpperCase() + "-" + call.customer().id);
        });
        on("PUT", "advantage/iban", call -> {
            String iban = call.json().path("iban").asText().replace(" ", "");
            if (!iban.matches("[A-Z]{2}[0-9]{2}[A-Z0-9]{10,30}")) throw new ApiError(422, "invalid_iban", "Invalid IBAN");
            member(call).iban = iban;
            return Reply.status(204);
        });
        on("GET", "advantage/cashbacks", call -> {
            Member m = member(call);
            double total = m.cashbacks.stream().mapToDouble(c -> (Double) c.get("amount")).sum();
            return obj("cashbacks", m.cashbacks, "userMetric", obj("total_cashback", m.cashbacks.size(), "total_cashback_amount", total,
                    "total_paid_cashback_amount", 0.0, "total_pending_cashback_amount", total), "userPool", obj("total_amount", m.pool),
                    "lastYear", LocalDate.now().minusYears(1).toString());
        });
        on("GET", "advantage/enrollment/status", call -> obj("enrolled", member(call).enrolled));
        on("GET", "advantage/kyc/status", call -> obj("valid", member(call).nationality != null));
        on("PUT", "advantage/kyc", call -> {
            JsonNode body = call.json();
            if (!body.hasNonNull("nationality")) throw new ApiError(422, "invalid_kyc", "nationality is required");
            member(call).nationality = body.path("nationality").asText();
            return Reply.status(204);
        });
        on("GET", "advantage/kyc/countries", call -> obj("countries", List.of(obj("name", "France", "code", "FR"),
                obj("name", "Belgique", "code", "BE"), obj("name", "Espagne", "code", "ES"))));
        on("POST", "advantage/pool/trigger", call -> {
            Member m = member(call);
            if (m.iban == null) throw new ApiError(409, "no_iban", "An IBAN is needed to pay the pool");
            m.cashbacks.add(obj("id", "cb-" + (m.cashbacks.size() + 1), "amount", m.pool, "consumer_id", 1,
                    "created_at", local(LocalDateTime.now()), "executed_at", LocalDateTime.now().withNano(0).atOffset(ZoneOffset.UTC).toString(),
                    "name", "Virement de la cagnotte", "origin", "POOL", "status", "PAID_OUT", "type", "CASHBACK"));
            m.pool = 0;
            return Reply.status(204);
        });
        on("DELETE", "advantage/account/unsubscribe", call -> {
            member(call).enrolled = false;
            return Reply.status(204);
        });
    }

    public static void install(BankServer server, Bank bank) {
        server.route("/advantage/", new AdvantageHandlers(bank));
    }

    private Member member(Call call) {
        return members.computeIfAbsent(call.customer().id, id -> new Member());
    }

    private static Offer offer(String id) {
        return OFFERS.stream().filter(o -> o.id.equals(id)).findFirst()
                .orElseThrow(() -> new ApiError(404, "not_found", "Unknown offer " + id));
    }

    private static Map<String, Object> item(Offer o) {
        return obj("offer", obj("id", o.id, "name", o.name, "type", o.type, "cashback_rate", o.cashbackRate,
                "application_channel", "BOTH", "highlight_level", "NORMAL", "status", "ACTIVE",
                "start_date", local(LocalDateTime.now().minusDays(10)), "end_date", local(LocalDateTime.now().plusDays(50))),
                "universId", o.universe);
    }
}
