// Part of the stand-in for the bank's servers: the customer's cards (list, status, options and
// blocking), the signed token of the PIN reminder, the encrypted card, and online payments of late
// or unpaid monthly payments, which pay the amount back onto the credit once the payment server (the
// card order, checked on the card's number, expiry and cryptogram) and the card issuer's 3-D Secure
// page (the customer's secure code) accepted the card.
package bankserver;

import com.fasterxml.jackson.databind.JsonNode;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static bankserver.Routes.obj;

public final class CardHandlers extends Routes {

    /** Online payments opened by initialization, by transaction id. */
    private final Map<String, Payment> payments = new HashMap<>();

    /** The payment server's key pair: the app encrypts the card order's session key with its public half. */
    private static final KeyPair KEYS = keyPair();

    /** An online payment: its customer, the amounts to settle by account, and its card's 3-D Secure state. */
    private static final class Payment {
        final Bank.Customer customer;
        final Map<String, Double> toSettle;
        String paReq;
        String termUrl;
        boolean authenticated;

        Payment(Bank.Customer customer, Map<String, Double> toSettle) {
            this.customer = customer;
            this.toSettle = toSettle;
        }
    }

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
        // The payment server and the card issuer's 3-D Secure page; the app calls them without the bank's token.
        on("POST", online + "/pay/([^/]+)", this::cardOrder);
        on("POST", online + "/pay/([^/]+)/3ds", call -> {
            Payment payment = payment(call.path(1));
            boolean accepted = payment.authenticated && call.json().path("paResMessage").asText().equals(payment.paReq);
            return obj("acquirerResponseCode", accepted ? "00" : "05", "inAppResponseCode", accepted ? "00" : "05",
                    "transactionReference", call.path(1), "returnContext", call.path(1));
        });
        on("POST", online + "/acs/([^/]+)", call -> {
            Payment payment = payment(call.path(1));
            if (payment.paReq == null || !payment.paReq.equals(call.form("PaReq"))) throw new ApiError(400, "MSG_ERROR_0400", "Unknown PaReq");
            payment.termUrl = call.form("TermUrl");
            return Reply.redirect(call.baseUrl() + online + "/acs/" + call.path(1));
        });
        on("GET", online + "/acs/([^/]+)", call -> Reply.page(acsPage(call.path(1), "Saisissez votre code de sécurité")));
        on("POST", online + "/acs/([^/]+)/code", call -> {
            Payment payment = payment(call.path(1));
            if (!payment.customer.secureCode.equals(call.form("code"))) return Reply.page(acsPage(call.path(1), "Code incorrect"));
            payment.authenticated = true;
            return Reply.redirect(payment.termUrl);
        });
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
        payments.put(transactionId, new Payment(call.customer(), toSettle));
        return obj("public_key_value", Base64.getEncoder().encodeToString(KEYS.getPublic().getEncoded()), "redirection_data", transactionId,
                "redirection_url", call.baseUrl() + "cpay_online_payment/v1/pay/" + transactionId, "redirection_version", "1");
    }

    /** Settles an initialized payment once the acquirer accepted it (response code 00). */
    private Object validate(Call call) throws Exception {
        JsonNode request = call.json();
        Payment payment = payments.remove(request.path("transaction_reference").asText());
        if (payment == null || payment.customer != call.customer()) {
            throw new ApiError(404, "MSG_ERROR_0404", "Unknown payment " + request.path("transaction_reference").asText());
        }
        Map<String, Double> toSettle = payment.toSettle;
        if (!payment.authenticated || !"00".equals(request.path("acquirer_response_code").asText())) {
            throw new ApiError(402, "MSG_ERROR_0097", "Payment refused by the acquirer");
        }
        for (Map.Entry<String, Double> entry : toSettle.entrySet()) {
            Bank.Account a = call.customer().account(entry.getKey());
            a.cashDue -= entry.getValue();
            a.record(entry.getValue(), "Paiement en ligne", "CASH", "SERVICES", "CREDIT");
        }
        return Reply.status(204);
    }

    /**
     * The payment server's card order: the card, encrypted under a session key that the server's public key
     * encrypts, is refused on a wrong number (Luhn), a past expiry or a cryptogram that is not three digits;
     * accepted, the card issuer's 3-D Secure page is next.
     */
    private Object cardOrder(Call call) throws Exception {
        Payment payment = payment(call.path(1));
        JsonNode order = call.json();
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, KEYS.getPrivate());
        byte[] key = rsa.doFinal(Base64.getDecoder().decode(order.path("redirectionSdkKey").asText()));
        Cipher aes = Cipher.getInstance("AES");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        JsonNode card = JSON.readTree(aes.doFinal(Base64.getDecoder().decode(order.path("redirectionSdkData").asText())));
        String number = card.path("cardNumber").asText();
        String code = !luhn(number) ? "14"
                : YearMonth.parse(card.path("cardExpiryDate").asText(), DateTimeFormatter.ofPattern("uuuuMM")).isBefore(YearMonth.now()) ? "33"
                : !card.path("cardCSCValue").asText().matches("\\d{3}") ? "34" : "00";
        if (!code.equals("00")) return obj("redirectionStatusCode", code);
        payment.paReq = UUID.randomUUID().toString();
        String base = call.baseUrl() + "cpay_online_payment/v1/";
        return obj("redirectionStatusCode", "00", "tokenPan", AuthHandlers.s256(number).substring(0, 16),
                "redirectionUrl", base + "pay/" + call.path(1) + "/3ds", "transactionContextData", call.path(1), "transactionContextVersion", "1",
                "authentRedirectionUrl", base + "acs/" + call.path(1), "paReqMessage", payment.paReq);
    }

    private Payment payment(String transactionId) {
        Payment payment = payments.get(transactionId);
        if (payment == null) throw new ApiError(404, "MSG_ERROR_0404", "Unknown payment " + transactionId);
        return payment;
    }

    private static boolean luhn(String number) {
        if (!number.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            sum += i % 2 == 0 ? digit : digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
        }
        return sum % 10 == 0;
    }

    private static String acsPage(String transactionId, String message) {
        return "<html><body><h1>3-D Secure</h1><p>" + message + "</p>"
                + "<form method=\"post\" action=\"/cpay_online_payment/v1/acs/" + transactionId + "/code\">"
                + "<input name=\"code\" inputmode=\"numeric\"/><button type=\"submit\">Valider</button></form></body></html>";
    }

    private static KeyPair keyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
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
