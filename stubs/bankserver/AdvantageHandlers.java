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

        Member() {
            // Seeded: a cashback validated last year, one waiting for the merchant this year.
            cashbacks.add(cashback("cb-1", 7.5, LocalDateTime.now().minusYears(1).withNano(0), "Jardinerie Verte", "VALIDATED"));
            cashbacks.add(cashback("cb-2", 5.0, LocalDateTime.now().withNano(0), "Voyages Soleil", "PENDING_VALIDATION"));
        }

        Map<String, Object> cashback(String id, double amount, LocalDateTime at, String name, String status) {
            return obj("id", id, "amount", amount, "consumer_id", 1, "created_at", local(at),
                    "executed_at", at.atOffset(ZoneOffset.UTC).toString(), "name", name, "origin", "PURCHASE", "status", status, "type", "CASHBACK");
        }
    }

    private final Map<String, Member> members = new HashMap<>();

    public AdvantageHandlers(Bank bank) {
        super(bank);
        on("GET", "advantage/public/universes", call -> {
            if (call.header("KeyId") == null) throw new ApiError(401, "unauthorized", "KeyId required");
            // A universe's children are the offer universes that it lists; ALL (11) lists them all.
            return List.of(obj("id", 0, "name", "Maison et jardin", "children", List.of("0")),
                    obj("id", 1, "name", "Mode", "children", List.of("1")), obj("id", 3, "name", "Voyage", "children", List.of("3")),
                    obj("id", 11, "name", "Tous", "children", List.of("0", "1", "3")));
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
            String code = "CPN-" + o.id.toUpperCase() + "-" + call.customer().id;
            // An EAN coupon is the image of its bar code, as a data URL; any other type is the code.
            return Reply.text("EAN".equals(call.query("type")) ? barcode(code) : code);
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
            Map<String, Object> payment = m.cashback("cb-" + (m.cashbacks.size() + 1), m.pool, LocalDateTime.now().withNano(0), "Virement de la cagnotte", "PAID_OUT");
            payment.put("origin", "POOL");
            m.cashbacks.add(payment);
            m.pool = 0;
            return Reply.status(204);
        });
        on("DELETE", "advantage/account/unsubscribe", call -> {
            Member m = member(call);
            if (!m.enrolled) throw new ApiError(409, "not_enrolled", "Not enrolled in the programme");
            // With triggerPool, the pool is paid out to the member's IBAN on leaving.
            if ("true".equals(call.query("triggerPool")) && m.pool > 0) {
                if (m.iban == null) throw new ApiError(409, "no_iban", "An IBAN is needed to pay the pool");
                m.pool = 0;
            }
            m.enrolled = false;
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

    /** A PNG of the code's bars: each byte of the code drawn as 8 one-pixel bars, dark for a 1 bit. */
    private static String barcode(String code) {
        byte[] bytes = code.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(bytes.length * 8 + 20, 40, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            int bit = x - 10;
            boolean dark = bit >= 0 && bit < bytes.length * 8 && (bytes[bit / 8] >> (7 - bit % 8) & 1) == 1;
            for (int y = 0; y < image.getHeight(); y++) image.setRGB(x, y, dark ? 0x000000 : 0xFFFFFF);
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return "data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(png.toByteArray());
    }

    private static Map<String, Object> item(Offer o) {
        return obj("offer", obj("id", o.id, "name", o.name, "type", o.type, "cashback_rate", o.cashbackRate,
                "description", o.type.equals("CASHBACK") ? o.cashbackRate + " % de vos achats chez " + o.name + " reviennent dans votre cagnotte."
                        : "Une réduction chez " + o.name + " sur présentation du bon.",
                "legal_terms", "Offre valable jusqu'à sa date de fin, une fois par client.",
                "application_channel", "BOTH", "highlight_level", "NORMAL", "status", "ACTIVE",
                "start_date", local(LocalDateTime.now().minusDays(10)), "end_date", local(LocalDateTime.now().plusDays(50))),
                "universId", o.universe);
    }
}
