// Part of the stand-in for the bank's servers: the customer's accounts and their transactions,
// contracts, personal loans and insurances, the customer's profile, terms and devices, companies.
package bankserver;

import com.fasterxml.jackson.databind.JsonNode;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static bankserver.Routes.date;
import static bankserver.Routes.obj;

public final class AccountHandlers extends Routes {

    public AccountHandlers(Bank bank) {
        super(bank);
        on("GET", "cpay_accounts/v1", call -> {
            List<Object> accounts = new ArrayList<>();
            for (Bank.Account a : call.customer().accounts.values()) {
                accounts.add(obj("account_id", a.id, "account_type", a.type, "vendor_chain_code", "CPAY", "solvency_alert", false));
            }
            return obj("accounts", accounts, "warning", null);
        });
        on("GET", "cpay_accounts/v1/([^/]+)", call -> detail(call.account(1)));
        on("GET", "cpay_accounts/v1/([^/]+)/overview", call -> overview(call.customer(), call.account(1)));
        on("GET", "cpay_accounts/v1/([^/]+)/bank", call -> {
            Bank.OutsideAccount outside = call.customer().outsideAccount;
            return obj("bic", "BDPOFRPPXXX", "iban", "FR76" + outside.number, "code", 30004, "name", outside.bankName);
        });
        on("GET", "cpay_accounts/v1/([^/]+)/special_revolving_accounts", call -> specialRevolving(call.account(1)));
        on("GET", "cpay_transactions/v1/([^/]+)", this::transactions);
        on("GET", "cpay_requests/v1", call -> {
            List<Object> contracts = new ArrayList<>();
            for (Bank.Account a : call.customer().accounts.values()) {
                boolean loan = a.type.equals("PERSONAL_LOAN");
                contracts.add(obj("account_id", a.id, "account_type", loan ? "CL" : "CP",
                        "status", obj("code", "OK", "label", "Accepte", "information", "Contrat en cours"),
                        "account_created_date", "2023-03-01", "overdraft_amount", loan ? null : a.maxOverdraft,
                        "loan_duration", loan ? 48 : null, "amount_limit", a.maxOverdraft));
            }
            return obj("contracts", contracts);
        });
        on("GET", "cpay_personal_loans/v1/insurances/details", call -> List.of(
                obj("label", "Assurance " + call.query("insuranceType"), "description", "Deces, invalidite, incapacite")));
        on("GET", "cpay_personal_loans/v1/([^/]+)", call -> loan(call.account(1)));
        // The VAT card update: the bank opens a card page for the loan, where the customer enters the new
        // card; the page sends the browser to the app's return address with its code, and the update
        // is then validated (the accepted card replaces the loan's) or refused.
        on("POST", "cpay_personal_loans/v1/([^/]+)/card/init-update", call -> {
            Bank.Customer customer = call.customer();
            Bank.Account loan = call.account(1);
            if (!loan.type.equals("PERSONAL_LOAN")) throw new ApiError(404, "MSG_ERROR_0404", "Not a personal loan: " + loan.id);
            String[] names = customer.name.split(" ", 2);
            CardUpdate update = new CardUpdate(loan, customer.name);
            cardUpdates.put(update.id, update);
            return obj("url", call.baseUrl() + "cpay_personal_loans/v1/card/page/" + update.id, "payload", obj(
                    "sign", AuthHandlers.s256(customer.id + loan.id), "cardRef", loan.id, "threeDsRef", "3DS-" + loan.id,
                    "enseigneId", "CPAY", "idDossierExt", loan.id, "personRank", 1, "amountAuthent", 0, "amountAuto", 0,
                    "currencyCode", "EUR", "settlementsNumber", 1, "settlementsCycle", 1, "customerFirstName", names[0],
                    "customerLastName", names.length > 1 ? names[1] : "", "returnURL", call.baseUrl() + "card/return"));
        });
        on("GET", "cpay_personal_loans/v1/card/page/([^/]+)", call -> Reply.page(cardPage(cardUpdate(call.path(1)), "")));
        on("POST", "cpay_personal_loans/v1/card/page/([^/]+)", call -> {
            CardUpdate update = cardUpdate(call.path(1));
            String number = call.form("cardNumber");
            // The app's first post carries the update's form (sign, references): the page is shown.
            if (number == null) return Reply.page(cardPage(update, ""));
            update.card = number.replace(" ", "");
            update.accepted = validCard(update.card, call.form("expiry"));
            return Reply.redirect(call.baseUrl() + "card/return?returnCode=" + (update.accepted ? "00000" : "02101"));
        });
        on("POST", "cpay_personal_loans/v1/([^/]+)/card/validate-update", call -> {
            Bank.Account loan = call.account(1);
            CardUpdate update = cardUpdates.values().stream().filter(u -> u.loan == loan && u.card != null)
                    .reduce((first, second) -> second).orElse(null);
            if (update == null || !update.accepted) {
                throw new ApiError(422, "MSG_ERROR_0422", "The card was refused: the loan keeps its card");
            }
            cardUpdates.remove(update.id);
            loan.vatCard = update.card;
            loan.vatCardHolder = update.holder;
            return Reply.status(204);
        });
        on("GET", "cpay_customer/v1/profil", call -> profile(call.customer()));
        on("GET", "cpay_customer/v1/cgs", call -> obj("content", "<p>Conditions generales du service " + call.query("service") + "</p>"));
        on("GET", "cpay_customer/v1/terms_and_conditions", call -> {
            String type = call.query("type");
            boolean consulting = "true".equals(call.query("consulting"));
            return call.customer().termsAccepted && !consulting ? List.of()
                    // The content is Base64 HTML, as the terms screen reads it; without a type, the
                    // terms of use (TCU) are the document to accept.
                    : List.of(obj("content", java.util.Base64.getEncoder().encodeToString(
                            "<p>Conditions d'utilisation</p>".getBytes(java.nio.charset.StandardCharsets.UTF_8)),
                            "document_type", type == null ? "TCU" : type));
        });
        on("PUT", "cpay_customer/v2/terms_and_conditions", call -> {
            call.customer().termsAccepted = true;
            return Reply.status(204);
        });
        on("GET", "cpay_customer/v2/push_messages", call -> {
            List<Object> messages = new ArrayList<>();
            for (Bank.Account a : call.customer().accounts.values()) {
                if (!a.specialRevolving.isEmpty()) messages.add(obj("type_message", "DTS_TO_CR", "account_id", a.id));
            }
            return messages;
        });
        on("PUT", "cpay_customer/v2/device_info", call -> {
            JsonNode device = call.json();
            Map<String, Object> info = JSON.convertValue(device, Map.class);
            call.customer().devices.put(device.path("installation_id").asText(device.path("device_id").asText()), info);
            return Reply.status(204);
        });
        on("DELETE", "cpay_customer/v2/device_info", call -> {
            call.customer().devices.clear();
            return Reply.status(204);
        });
        // The lender itself is company 100: its recovery department (ASS. DRAJ) takes payments by check.
        on("GET", "cpay_companies/v1/([0-9]+)", call -> {
            if (Integer.parseInt(call.path(1)) != LENDER_ID) {
                throw new ApiError(404, "MSG_ERROR_0404", "Unknown company " + call.path(1));
            }
            return obj("raison_sociale", "Melvania Credit", "capital", "10000000 EUR", "organizational_structures", List.of(
                    obj("role", "ASS. DRAJ", "business_name", "Melvania Credit Recouvrement",
                            "address", obj("address_value", "1 avenue du Port", "city", "Lille", "country", "FR", "postal_code", 59800)),
                    obj("role", "ASS. WWW", "business_name", "Melvania Credit",
                            "address", obj("address_value", "2 avenue du Port", "city", "Lille", "country", "FR", "postal_code", 59800))));
        });
    }

    static final int LENDER_ID = 100;

    /** A VAT card update opened for a loan: the card entered on its page, and whether the bank accepts it. */
    static final class CardUpdate {
        final String id = java.util.UUID.randomUUID().toString();
        final Bank.Account loan;
        final String holder;
        String card;
        boolean accepted;

        CardUpdate(Bank.Account loan, String holder) {
            this.loan = loan;
            this.holder = holder;
        }
    }

    private final Map<String, CardUpdate> cardUpdates = new java.util.concurrent.ConcurrentHashMap<>();

    private CardUpdate cardUpdate(String id) {
        CardUpdate update = cardUpdates.get(id);
        if (update == null) throw new ApiError(404, "MSG_ERROR_0404", "Unknown card update " + id);
        return update;
    }

    /** A card is accepted when its 16 digits pass the Luhn check and its expiry (MM/YY) is not past. */
    static boolean validCard(String number, String expiry) {
        if (number == null || !number.matches("[0-9]{16}") || expiry == null || !expiry.matches("(0[1-9]|1[0-2])/[0-9]{2}")) return false;
        int sum = 0;
        for (int i = 0; i < 16; i++) {
            int digit = number.charAt(15 - i) - '0';
            if (i % 2 == 1 && (digit *= 2) > 9) digit -= 9;
            sum += digit;
        }
        java.time.YearMonth end = java.time.YearMonth.of(2000 + Integer.parseInt(expiry.substring(3)), Integer.parseInt(expiry.substring(0, 2)));
        return sum % 10 == 0 && !end.isBefore(java.time.YearMonth.now());
    }

    private static String cardPage(CardUpdate update, String message) {
        return "<html><body><h1>Nouvelle carte</h1><p>" + message + "</p>"
                + "<form method=\"post\" action=\"/cpay_personal_loans/v1/card/page/" + update.id + "\">"
                + "<input name=\"cardNumber\" inputmode=\"numeric\"/><input name=\"expiry\" placeholder=\"MM/AA\"/>"
                + "<button type=\"submit\">Enregistrer</button></form></body></html>";
    }

    public static void install(BankServer server, Bank bank) {
        AccountHandlers handlers = new AccountHandlers(bank);
        for (String area : new String[]{"cpay_accounts", "cpay_transactions", "cpay_requests", "cpay_personal_loans",
                "cpay_customer", "cpay_companies"}) {
            server.route("/" + area + "/", handlers);
        }
    }

    static Map<String, Object> detail(Bank.Account a) {
        LocalDateTime withdrawal = nextWithdrawal();
        double special = a.specialRevolving.stream().mapToDouble(s -> s.monthlyPayment).sum();
        return obj("account_id", a.id, "card_payment_option", "DEFERRED_DEBIT",
                "monthly_payment_by_cash", obj("amt", a.cashDue, "withdrawal_date", date(withdrawal)),
                "monthly_payment_by_rev_credit", obj("amt", a.monthlyPayment, "withdrawal_date", date(withdrawal)),
                "monthly_payment_by_special_rev_credit", obj("amt", special, "withdrawal_date", date(withdrawal)),
                "payment_mode", "DIRECT_DEBIT", "sum_of_monthly_payments", a.cashDue + a.monthlyPayment + special,
                "max_overdraft_amt", a.maxOverdraft, "available_overdraft_amt", a.available(),
                "remaining_overdraft_amt", a.used, "taeg", 19.8, "insurance_type", "DIM",
                "remaining_duration", (int) Math.ceil(a.used / Math.max(1, a.monthlyPayment)), "quantieme_prelevement", 5,
                "current_monthly_payment", a.monthlyPayment, "withdrawal_date", date(withdrawal),
                "account_type", a.type, "vendor_chain_code", "CPAY", "solvency_alert", false, "recovery_agency", "TSA 40012");
    }

    static Map<String, Object> overview(Bank.Customer customer, Bank.Account a) {
        Bank.Card card = customer.cards.stream().filter(c -> c.accountId.equals(a.id)).findFirst().orElse(null);
        boolean eligible = a.available() > 0;
        return obj("account_id", a.id, "max_overdraft_amt", a.maxOverdraft, "used_overdraft_amt", a.used,
                "available_overdraft_amt", a.available(), "min_amt_for_funding_request", 500.0, "eligible", eligible,
                "warning", eligible ? null : obj("message", "Montant disponible insuffisant", "warning_type", "NOT_ENOUGH_AVAILABLE_AMT"),
                "card", card == null ? null : obj("number", card.number, "name", card.name, "image", ""),
                "account_type", a.type, "vendor_chain_code", "CPAY", "solvency_alert", false);
    }

    static List<Object> specialRevolving(Bank.Account a) {
        List<Object> list = new ArrayList<>();
        for (Bank.SpecialRevolving s : a.specialRevolving) {
            list.add(obj("account_id", s.id, "label", s.label, "monthly_payment", s.monthlyPayment, "duration", s.duration,
                    "funding_date", date(LocalDateTime.now().minusMonths(3)), "amount", s.monthlyPayment * s.duration,
                    "last_monthly_payment", s.monthlyPayment, "remaining_duration", (int) Math.ceil(s.remaining / s.monthlyPayment),
                    "credit_amt_with_fees", s.remaining * 1.05, "credit_amt_without_fees", s.remaining,
                    "interest_and_insurance_fees", s.remaining * 0.05));
        }
        return list;
    }

    private Object transactions(Call call) {
        // A special revolving part keeps no transactions of its own.
        if (call.customer().accounts.values().stream().anyMatch(c -> c.specialRevolving.stream().anyMatch(s -> s.id.equals(call.path(1))))) {
            return new ArrayList<>();
        }
        Bank.Account a = call.account(1);
        String pending = call.query("pending");
        int offset = call.query("offset") == null ? 0 : Integer.parseInt(call.query("offset"));
        int limit = call.query("limit") == null ? 20 : Integer.parseInt(call.query("limit"));
        List<Object> page = new ArrayList<>();
        List<Bank.Transaction> selected = a.transactions.stream()
                .filter(t -> pending == null || t.pending() == Boolean.parseBoolean(pending))
                .filter(t -> call.query("category") == null || t.category().equals(call.query("category"))).toList();
        for (Bank.Transaction t : selected.subList(Math.min(offset, selected.size()), Math.min(offset + limit, selected.size()))) {
            page.add(obj("amount", t.amount(), "date", date(t.date()), "system_date", date(t.date()),
                    "description", t.description(), "type", t.type(), "category", t.category(), "pending", t.pending(),
                    "sub_category", null, "sign", t.sign()));
        }
        return page;
    }

    private static Map<String, Object> loan(Bank.Account a) {
        if (!a.type.equals("PERSONAL_LOAN")) throw new ApiError(404, "MSG_ERROR_0404", "Not a personal loan: " + a.id);
        LocalDateTime withdrawal = nextWithdrawal();
        return obj("account_id", a.id, "account_type", a.type, "project_name", "Travaux", "category", "RENOVATION_AND_DECORATION_WORK",
                "reimbursed_amt", a.maxOverdraft - a.used, "remaining_amt", a.used, "credit_amt_with_fees", a.maxOverdraft * 1.08,
                "next_deadline", obj("amount", a.monthlyPayment, "withdrawal_date", date(withdrawal)),
                "amount", a.maxOverdraft, "funding_date", date(LocalDateTime.now().minusMonths(15)), "duration", 48,
                "end_date", date(LocalDateTime.now().plusMonths(33)), "remaining_duration", (int) Math.ceil(a.used / a.monthlyPayment),
                "withdrawal_date", 5, "monthly_payment_amt", a.monthlyPayment, "insurance_type", "DIM", "taeg", 5.9,
                "account_state", "EN_COURS", "subtype", "PP", "payment_mode", "DIRECT_DEBIT", "card", a.vatCard == null ? null
                        : obj("hidden_pan", "XXXXXXXXXXXX" + a.vatCard.substring(12), "holder_firstname", a.vatCardHolder.split(" ", 2)[0],
                        "holder_lastname", a.vatCardHolder.split(" ", 2)[1]));
    }

    private static Map<String, Object> profile(Bank.Customer c) {
        Bank.OutsideAccount outside = c.outsideAccount;
        return obj("address", address(), "auth_status", c.enrolmentStatus > 0 ? "ENROLLED_CLASSIC" : "NOT_ENROLLED",
                "bank_info", obj("bic", "BDPOFRPPXXX", "iban", "FR76" + outside.number, "code", 30004, "name", outside.bankName),
                "email", c.email, "phone_nb", obj("mobile", c.mobile), "title", c.title, "name", c.name, "id", c.id,
                "marital_status", "SINGLE", "children_number", 0, "monthly_income", 2100);
    }

    private static Map<String, Object> address() {
        return obj("addr_line1", "12 rue des Lilas", "city", "Lille", "country", "FR", "postal_code", 59000);
    }

    static LocalDateTime nextWithdrawal() {
        LocalDateTime now = LocalDateTime.now().withHour(0).withMinute(0).withSecond(0).withNano(0);
        LocalDateTime fifth = now.withDayOfMonth(5);
        return fifth.isAfter(now) ? fifth : fifth.plusMonths(1);
    }
}
