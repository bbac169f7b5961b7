// Part of the stand-in for the bank's servers: the customer's cards (list, status, options and
// blocking), the signed token of the PIN reminder, the encrypted card, and online payments of late
// or unpaid monthly payments, which pay the amount back onto the credit.
package bankserver;

import com.fasterxml.jackson.databind.JsonNode;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static bankserver.Routes.obj;

public final class CardHandlers extends Routes {

    /** Online payments opened by initialization, by transaction id: the account and amounts to settle. */
    private final Map<String, Map<String, Double>> payments = new HashMap<>();

    public CardHandlers(Bank bank) {
        super(bank);
        on("GET", "cpay_cards/v2/?", call -> {
            List<Object> cards = new ArrayList<>();
            for (Bank.Card card : call.customer().cards) cards.add(card(card));
            return cards;
        });
        on("GET", "cpay_cards/v1/status", call -> obj("card_available", !call.customer().cards.isEmpty()));
        on("PUT", "cpay_cards/v2/?", this::updateCard);
        on("POST", "cpay_cards/v1/pin_reminder_token", call -> {
            String partial = call.json().path("partial_javel_number").asText();
            Bank.Card card = call.customer().cards.stream().filter(c -> c.number.endsWith(partial) && !partial.isEmpty()).findFirst()
                    .orElseThrow(() -> new ApiError(404, "MSG_ERROR_0404", "No card ends with " + partial));
            String token = Base64.getUrlEncoder().withoutPadding().encodeToString(
                    (card.number + ":" + System.currentTimeMillis()).getBytes(StandardCharsets.UTF_8));
            return obj("token", token, "signature", AuthHandlers.s256(token + call.customer().id));
        });
        on("GET", "cpay_cards/v1/([^/]+)/encrypted_card", call -> {
            Bank.Account a = call.account(1);
            Bank.Card card = call.customer().cards.stream().filter(c -> c.accountId.equals(a.id)).findFirst()
                    .orElseThrow(() -> new ApiError(404, "MSG_ERROR_0404", "No card on account " + a.id));
            return obj("funding_account_data", Base64.getEncoder().encodeToString(card.number.getBytes(StandardCharsets.UTF_8)),
                    "bin_card", card.number.substring(0, 6));
        });

        // The issuer's PIN server (digital PIN distribution): the bank's signed token of a card gives its PIN, drawn as an image.
        on("POST", "pp/MONEXT/pin", call -> {
            JsonNode request = call.json();
            String token = request.path("token").asText();
            String signed = Base64.getUrlEncoder().withoutPadding().encodeToString(token.getBytes(StandardCharsets.UTF_8));
            for (Bank.Customer customer : bank.customers.values()) {
                for (Bank.Card card : customer.cards) {
                    if (token.startsWith(card.number + ":") && AuthHandlers.s256(signed + customer.id).equals(request.path("signature").asText())) {
                        return obj("errorCode", "0", "sessionId", UUID.randomUUID().toString(), "pinCaptcha", pinImage(card.pin));
                    }
                }
            }
            return obj("errorCode", "100");
        });
        on("POST", "pp/MONEXT/delivery", call -> Reply.status(204));

        String online = "cpay_online_payment/v1";
        on("GET", online, call -> {
            List<Object> late = new ArrayList<>();
            for (Bank.Account a : call.customer().accounts.values()) {
                if (a.cashDue > 0) late.add(obj("account_id", a.id, "account_type", a.type, "monthly_payment", obj("amount_to_be_paid", a.cashDue,
                        "amount_limit_min", Math.min(10.0, a.cashDue), "amount_limit_max", a.cashDue, "selectedAmount", a.cashDue)));
            }
            return obj("late_payment_accounts", late, "unpaid_accounts", List.of(), "in_progress_accounts", List.of());
        });
        on("GET", online + "/([^/]+)/eligibility", call -> TransferHandlers.eligibility(call.account(1), call.account(1).cashDue > 0, "UNFUNDABLE_ACCOUNT"));
        on("GET", online + "/([^/]+)/transaction_informations", call -> {
            call.account(1);
            return obj("transaction_id", UUID.randomUUID().toString(), "client_id", call.customer().id, "merchant_id", "CPAY-ONLINE");
        });
        on("POST", online + "/initialization", this::initialize);
        on("POST", online + "/status", this::validate);
    }

    public static void install(BankServer server, Bank bank) {
        CardHandlers handlers = new CardHandlers(bank);
        server.route("/cpay_cards/", handlers);
        server.route("/cpay_online_payment/", handlers);
        server.route("/pp/", handlers);
    }

    /** The PIN's digits drawn black on white, as a PNG in Base64. */
    private static String pinImage(String pin) throws java.io.IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(240, 80, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D graphics = image.createGraphics();
        graphics.setColor(java.awt.Color.WHITE);
        graphics.fillRect(0, 0, 240, 80);
        graphics.setColor(java.awt.Color.BLACK);
        graphics.setFont(new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.BOLD, 48));
        graphics.drawString(pin, 40, 60);
        graphics.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }

    private Object updateCard(Call call) throws Exception {
        JsonNode update = call.json();
        Bank.Card card = call.customer().cards.stream().filter(c -> c.accountId.equals(update.path("account_id").asText())).findFirst()
                .orElseThrow(() -> new ApiError(404, "MSG_ERROR_0404", "No card on account " + update.path("account_id").asText()));
        if (card.status.equals("DEFINITIVELY_BLOCKED")) {
            throw new ApiError(409, "MSG_ERROR_0095", "The card is definitively blocked");
        }
        card.status = update.path("status").asText(card.status);
        JsonNode options = update.path("card_options");
        card.contactless = options.path("contactless_payment_enabled").asBoolean(card.contactless);
        card.online = options.path("online_payment_enabled").asBoolean(card.online);
        card.international = options.path("international_payment_enabled").asBoolean(card.international);
        return card(card);
    }

    private Object initialize(Call call) throws Exception {
        JsonNode request = call.json();
        Map<String, Double> toSettle = new HashMap<>();
        for (JsonNode payment : request.path("payments_to_be_settled")) {
            Bank.Account a = call.customer().account(payment.path("account_id").asText());
            double amount = payment.path("amount").asDouble();
            if (a == null || amount <= 0 || amount > a.cashDue) {
                throw new ApiError(422, "MSG_ERROR_0096", "Nothing of this amount to settle on " + payment.path("account_id").asText());
            }
            toSettle.put(a.id, amount);
        }
        String transactionId = request.path("transaction_id").asText();
        payments.put(transactionId, toSettle);
        return obj("public_key_value", AuthHandlers.s256(transactionId), "redirection_data", transactionId,
                "redirection_url", call.baseUrl() + "cpay_online_payment/v1/pay/" + transactionId, "redirection_version", "1");
    }

    /** Settles an initialized payment once the acquirer accepted it (response code 00). */
    private Object validate(Call call) throws Exception {
        JsonNode request = call.json();
        Map<String, Double> toSettle = payments.remove(request.path("transaction_reference").asText());
        if (toSettle == null) throw new ApiError(404, "MSG_ERROR_0404", "Unknown payment " + request.path("transaction_reference").asText());
        if (!"00".equals(request.path("acquirer_response_code").asText())) {
            throw new ApiError(402, "MSG_ERROR_0097", "Payment refused by the acquirer");
        }
        for (Map.Entry<String, Double> entry : toSettle.entrySet()) {
            Bank.Account a = call.customer().account(entry.getKey());
            a.cashDue -= entry.getValue();
            a.record(entry.getValue(), "Paiement en ligne", "CASH", "SERVICES", "CREDIT");
        }
        return Reply.status(204);
    }

    private static Map<String, Object> card(Bank.Card card) {
        return obj("number", card.number, "account_number", card.accountId, "name", card.name, "network", card.network,
                "status", card.status, "card_options", obj("contactless_payment_enabled", card.contactless,
                        "online_payment_enabled", card.online, "international_payment_enabled", card.international),
                "payment_option", "DEFERRED_DEBIT", "back_office_weekday_hotline", "0800000000", "back_office_weekend_hotline", "0800000001",
                // Where a fraud on the card is declared: the lender's card department.
                "block_card_information", obj("hotline", "0800000002", "address",
                        obj("company_name", "Melvania Credit Service Cartes", "postal_code", "59800", "city", "Lille")));
    }
}
