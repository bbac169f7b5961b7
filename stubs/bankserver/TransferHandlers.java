// Part of the stand-in for the bank's servers: the moves of money on a revolving credit. A cash
// transfer moves what is due in cash onto the credit, a DTS transfer moves special revolving
// parts onto it, a funding request draws on it, a modulation changes its monthly payment, a
// report postpones one, and expenses of an outside account are spread over it. Each move is
// written among the account's transactions.
package bankserver;

import com.fasterxml.jackson.databind.JsonNode;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static bankserver.AccountHandlers.nextWithdrawal;
import static bankserver.Routes.date;
import static bankserver.Routes.local;
import static bankserver.Routes.obj;

public final class TransferHandlers extends Routes {

    private static final double TAEG = 19.8;

    public TransferHandlers(Bank bank) {
        super(bank);
        String cash = "cpay_cash_payment_transfer/v1/([^/]+)";
        on("GET", cash, call -> {
            Bank.Account a = call.account(1);
            double amount = Double.parseDouble(call.query("amount"));
            return obj("actual_situation", situation(a.used, a.monthlyPayment), "futur_situation", situation(a.used + amount, a.monthlyPayment),
                    "reminder", obj("cash_amt", a.cashDue, "remaining_cash_amt", a.cashDue - amount, "cash_withdrawal_date", date(nextWithdrawal())));
        });
        on("GET", cash + "/eligibility", call -> eligibility(call.account(1), call.account(1).cashDue > 0, "NOT_ENOUGH_AVAILABLE_AMT"));
        on("GET", cash + "/deadline", call -> obj("cash_to_credit_choice_deadline", date(nextWithdrawal().minusDays(2))));
        on("GET", cash + "/limit", call -> {
            Bank.Account a = call.account(1);
            return obj("max", Math.min(a.cashDue, a.available()), "min", Math.min(20.0, a.cashDue), "default_amt", a.cashDue);
        });
        on("PUT", cash, this::cashTransfer);

        String dts = "cpay_special_revolving_payment_transfer/v1/([^/]+)";
        on("GET", dts + "/special_revolving_accounts", call -> AccountHandlers.specialRevolving(call.account(1)));
        on("GET", dts + "/simulation", call -> {
            Bank.Account a = call.account(1);
            double moved = selected(a, call.queryAll("special_revolving_account_ids")).stream().mapToDouble(s -> s.remaining).sum();
            double special = a.specialRevolving.stream().mapToDouble(s -> s.remaining).sum();
            return obj("special_revolving", obj("actual_situation", situation(special, 0), "futur_situation", situation(special - moved, 0)),
                    "revolving", obj("actual_situation", situation(a.used, a.monthlyPayment), "futur_situation", situation(a.used + moved, a.monthlyPayment)),
                    "reminder", dtsReminder(a, moved));
        });
        on("PUT", dts, this::dtsTransfer);
        on("GET", dts + "/eligibility", call -> eligibility(call.account(1), !call.account(1).specialRevolving.isEmpty(), "UNFUNDABLE_ACCOUNT"));

        String funding = "cpay_funding_request/v1/";
        on("POST", funding, this::fundingRequest);
        on("GET", funding + "([^/]+)/eligibility", call -> eligibility(call.account(1), call.account(1).available() >= 500, "NOT_ENOUGH_AVAILABLE_AMT"));
        on("GET", funding + "([^/]+)/limit", call -> obj("max", call.account(1).available(), "min", 500.0, "default_amt", Math.min(1000, call.account(1).available())));
        on("GET", funding + "([^/]+)/monthly/limit", call -> {
            double amount = Double.parseDouble(call.query("amount"));
            return obj("max", Math.max(15, amount / 6), "min", Math.max(15, amount / 60), "default_mens", Math.max(15, amount / 24));
        });
        on("GET", funding + "([^/]+)/monthly", call -> {
            Bank.Account a = call.account(1);
            double amount = Double.parseDouble(call.query("amount"));
            double monthly = Double.parseDouble(call.query("monthlyPayment"));
            return obj("actual_situation", situation(a.used, a.monthlyPayment), "futur_situation", situation(a.used + amount, a.monthlyPayment + monthly),
                    "reminder", obj("monthly_payment_by_rev_credit", a.monthlyPayment + monthly, "monthly_payment_by_special_rev_credit", 0.0,
                            "rev_credit_withdrawal_date", date(nextWithdrawal())));
        });

        String monthly = "cpay_monthly_payment/v1/([^/]+)";
        on("PUT", monthly + "/modulation", this::modulate);
        on("GET", monthly + "/modulation", call -> {
            Bank.Account a = call.account(1);
            int wanted = Integer.parseInt(call.query("monthlyPayment"));
            return obj("actual_situation", situation(a.used, a.monthlyPayment), "futur_situation", situation(a.used, wanted),
                    "reminder", obj("monthly_payment_by_rev_credit", (double) wanted, "monthly_payment_by_special_rev_credit", 0.0,
                            "rev_credit_withdrawal_date", date(nextWithdrawal())));
        });
        on("GET", monthly + "/modulation/eligibility", call -> eligibility(call.account(1), call.account(1).used > 0, "UNFUNDABLE_ACCOUNT"));
        on("GET", monthly + "/modulation/limit", call -> {
            Bank.Account a = call.account(1);
            return obj("max", Math.max(a.monthlyPayment, a.used / 6), "min", Math.min(a.monthlyPayment, Math.max(15, a.used / 60)), "default_value", a.monthlyPayment);
        });
        on("GET", monthly + "/report/eligibility", call -> eligibility(call.account(1), call.account(1).monthlyPayment > 0, "UNFUNDABLE_ACCOUNT"));
        on("GET", monthly + "/report", call -> {
            Bank.Account a = call.account(1);
            if (a.monthlyPayment <= 0) throw new ApiError(403, "UNFUNDABLE_ACCOUNT", "No monthly payment to postpone");
            return report(a, nextWithdrawal());
        });
        on("POST", monthly + "/report", call -> {
            Bank.Account a = call.account(1);
            a.record(a.monthlyPayment, "Report de mensualite", "REV_CREDIT", "SERVICES", "DEBIT");
            return report(a, nextWithdrawal().plusMonths(1));
        });

        String spreading = "cpay_spreading_expenses/v1/([^/]+)";
        on("POST", spreading + "/init", call -> sync(call));
        on("GET", spreading + "/sync_url", call -> sync(call));
        // The aggregator's page that a started synchronisation opens: the customer names the bank that
        // holds the outside account, and the page sends the browser back to the app, with an error
        // when the aggregator does not reach that bank or it is not the account's.
        on("GET", "aggregation/([^/]+)", call -> Reply.page(aggregationPage(call.path(1))));
        on("POST", "aggregation/([^/]+)", call -> {
            Bank.Customer customer = bank.customers.values().stream().filter(c -> c.id.equals(call.path(1))).findFirst()
                    .orElseThrow(() -> new ApiError(404, "MSG_ERROR_0404", "Unknown customer " + call.path(1)));
            String chosen = String.valueOf(call.form("bank")).trim();
            if (!AGGREGATED_BANKS.contains(chosen)) return Reply.redirect(AGGREGATION_CALLBACK + "?error=bank_not_found");
            if (!chosen.equals(customer.outsideAccount.bankName)) return Reply.redirect(AGGREGATION_CALLBACK + "?error=account_not_found");
            customer.outsideAccount.synced = true;
            return Reply.redirect(AGGREGATION_CALLBACK);
        });
        on("GET", spreading + "/eligibility", call -> {
            Bank.Account a = call.account(1);
            if (a.available() <= 0) return eligibility(a, false, "SPREADING_EXPENSES_NOT_ENOUGH_AMOUNT");
            // Eligible: the warning tells whether the outside account is linked (enrolled) yet.
            return obj("eligible", true, "warning", obj("message", "Etalement disponible", "warning_type",
                    call.customer().outsideAccount.synced ? "SPREADING_EXPENSES_ENROLLED" : "SPREADING_EXPENSES_NOT_ENROLLED"));
        });
        on("GET", spreading + "/account", call -> {
            call.account(1);
            Bank.OutsideAccount o = call.customer().outsideAccount;
            return obj("bank_name", o.bankName, "name", o.name, "number", o.number, "balance", o.balance, "currency", "EUR");
        });
        on("GET", spreading + "/transactions", call -> {
            call.account(1);
            List<Object> list = new ArrayList<>();
            for (Bank.OutsideTransaction t : call.customer().outsideAccount.transactions) {
                if (t.value < 0) list.add(obj("id", t.id, "label", t.label, "value", t.value, "date", t.date.toLocalDate().toString(), "refunded", t.refunded));
            }
            return obj("transactions", list);
        });
        on("POST", spreading + "/transactions", this::spreadExpenses);
        on("GET", "cpay_dts/v1/([^/]+)/simulation", call -> {
            call.account(1);
            double amount = Double.parseDouble(call.query("amount"));
            List<Object> plans = new ArrayList<>();
            for (int duration : new int[]{3, 6, 10}) {
                double total = amount * (1 + TAEG / 100 * duration / 12);
                plans.add(obj("duration", duration, "credit_amt_with_fees", round(total), "amount", amount, "taeg", TAEG,
                        "interest_and_insurance_fees", round(total - amount), "funding_date", LocalDate.now().toString(),
                        "monthly_payment", round(total / duration), "last_monthly_payment", round(total - round(total / duration) * (duration - 1))));
            }
            return obj("dts", plans);
        });
        on("POST", "cpay_dts/v1/([^/]+)/registration", call -> {
            Bank.Account a = call.account(1);
            double amount = Double.parseDouble(call.query("amount"));
            int duration = Integer.parseInt(call.query("duration"));
            draw(a, amount, "Paiement en " + duration + " fois", "SPECIAL_REV_CREDIT");
            a.specialRevolving.add(new Bank.SpecialRevolving("2" + System.nanoTime() % 10000000000L, "Paiement en " + duration + " fois",
                    amount, round(amount / duration), duration));
            return Reply.status(204);
        });
    }

    public static void install(BankServer server, Bank bank) {
        TransferHandlers handlers = new TransferHandlers(bank);
        for (String area : new String[]{"cpay_cash_payment_transfer", "cpay_special_revolving_payment_transfer",
                "cpay_funding_request", "cpay_monthly_payment", "cpay_spreading_expenses", "cpay_dts", "aggregation"}) {
            server.route("/" + area + "/", handlers);
        }
    }

    private Object cashTransfer(Call call) throws Exception {
        Bank.Account a = call.account(1);
        double amount = call.json().path("amount").asDouble();
        if (amount <= 0 || amount > a.cashDue || amount > a.available()) {
            throw new ApiError(422, "MSG_ERROR_0091", "The amount must be positive and at most " + Math.min(a.cashDue, a.available()));
        }
        a.cashDue -= amount;
        a.used += amount;
        a.record(amount, "Report du paiement comptant sur le credit", "CASH", "SERVICES", "DEBIT");
        LocalDateTime withdrawal = nextWithdrawal();
        return obj("reminder", obj("cash_amt", a.cashDue + amount, "remaining_cash_amt", a.cashDue, "cash_withdrawal_date", date(withdrawal)),
                "new_deadline", obj("amount", a.monthlyPayment + a.cashDue, "withdrawal_date", date(withdrawal)),
                "next_deadline", obj("amount", a.monthlyPayment, "withdrawal_date", date(withdrawal.plusMonths(1))),
                "next_billing_date", date(withdrawal.minusDays(10)));
    }

    private Object dtsTransfer(Call call) {
        Bank.Account a = call.account(1);
        List<Bank.SpecialRevolving> moved = selected(a, call.queryAll("special_revolving_account_ids"));
        if (moved.isEmpty()) throw new ApiError(422, "MSG_ERROR_0092", "No special revolving account to transfer");
        double amount = moved.stream().mapToDouble(s -> s.remaining).sum();
        a.specialRevolving.removeAll(moved);
        a.used += amount;
        a.record(amount, "Transfert de credit special", "SPECIAL_REV_CREDIT", "SERVICES", "DEBIT");
        LocalDateTime withdrawal = nextWithdrawal();
        return obj("reminder", dtsReminder(a, amount),
                "new_deadline", obj("amount", a.monthlyPayment, "withdrawal_date", date(withdrawal)),
                "next_deadline", obj("amount", a.monthlyPayment, "withdrawal_date", date(withdrawal.plusMonths(1))));
    }

    private Object fundingRequest(Call call) throws Exception {
        JsonNode body = call.json();
        Bank.Account a = call.customer().account(body.path("account_id").asText());
        if (a == null) throw new ApiError(404, "MSG_ERROR_0404", "Unknown account " + body.path("account_id").asText());
        double amount = body.path("amount").asDouble();
        draw(a, amount, "Demande de financement", "REV_CREDIT");
        boolean byDuration = body.hasNonNull("duration");
        if (!byDuration) a.monthlyPayment += body.path("monthly_payment").asDouble();
        return obj("rf_type", byDuration ? "BY_DURATION" : "BY_MONTHLY_PAYMENT");
    }

    private Object modulate(Call call) throws Exception {
        Bank.Account a = call.account(1);
        int wanted = call.json().path("monthly_payment").asInt();
        if (wanted <= 0) throw new ApiError(422, "MSG_ERROR_0093", "The monthly payment must be positive");
        if (a.used <= 0) throw new ApiError(422, "UNFUNDABLE_ACCOUNT", "Nothing is due on this credit");
        a.monthlyPayment = wanted;
        LocalDateTime withdrawal = nextWithdrawal();
        return obj("new_deadline", obj("amount", (double) wanted, "withdrawal_date", date(withdrawal)),
                "next_deadline", obj("amount", (double) wanted, "withdrawal_date", date(withdrawal.plusMonths(1))));
    }

    private Object spreadExpenses(Call call) throws Exception {
        Bank.Account a = call.account(1);
        Bank.OutsideAccount outside = call.customer().outsideAccount;
        double total = 0;
        List<Bank.OutsideTransaction> chosen = new ArrayList<>();
        for (JsonNode id : call.json().path("transactions")) {
            Bank.OutsideTransaction t = outside.transactions.stream().filter(o -> o.id.equals(id.path("id").asText())).findFirst()
                    .orElseThrow(() -> new ApiError(404, "MSG_ERROR_0404", "Unknown transaction " + id.path("id").asText()));
            if (t.refunded || t.value >= 0) throw new ApiError(422, "MSG_ERROR_0094", "Not refundable: " + t.id);
            chosen.add(t);
            total -= t.value;
        }
        // The credit was drawn by the spreading's DTS registration; here the purchases are marked spread.
        for (Bank.OutsideTransaction t : chosen) t.refunded = true;
        outside.balance += total;
        return Reply.status(204);
    }

    private Object sync(Call call) {
        call.account(1);
        return obj("url", call.baseUrl() + "aggregation/" + call.customer().id);
    }

    /** The banks that the aggregator reaches, and the app's address that its page sends the browser back to. */
    static final List<String> AGGREGATED_BANKS = List.of("Banque du Port", "Credit des Halles");
    static final String AGGREGATION_CALLBACK = "com.example.bankapp://obiCallback";

    private static String aggregationPage(String customerId) {
        return "<html><body><h1>Synchronisation</h1><p>Banques : " + String.join(", ", AGGREGATED_BANKS) + "</p>"
                + "<form method=\"post\" action=\"/aggregation/" + customerId + "\"><input name=\"bank\"/><button type=\"submit\">Valider</button></form></body></html>";
    }

    /** Draws an amount on the credit toward the customer, when the credit has room for it. */
    private static void draw(Bank.Account a, double amount, String description, String type) {
        if (amount <= 0 || amount > a.available()) {
            throw new ApiError(422, "MSG_ERROR_0091", "The amount must be positive and at most " + a.available());
        }
        a.used += amount;
        a.record(amount, description, type, "SERVICES", "CREDIT");
    }

    private static List<Bank.SpecialRevolving> selected(Bank.Account a, List<String> ids) {
        return a.specialRevolving.stream().filter(s -> ids.contains(s.id)).toList();
    }

    private static Map<String, Object> dtsReminder(Bank.Account a, double moved) {
        double special = a.specialRevolving.stream().mapToDouble(s -> s.monthlyPayment).sum();
        return obj("special_revolving_amount_to_transfer", moved, "remaining_monthly_payment_by_special_rev_credit_amt", special,
                "special_revolving_withdrawal_date", date(nextWithdrawal()));
    }

    private static Map<String, Object> report(Bank.Account a, LocalDateTime next) {
        double dts = a.specialRevolving.stream().mapToDouble(s -> s.monthlyPayment).sum();
        List<Object> details = new ArrayList<>();
        for (Bank.SpecialRevolving s : a.specialRevolving) {
            details.add(obj("account_id", s.id, "label", s.label, "monthly_payment", s.monthlyPayment, "last_due_date", date(next)));
        }
        return obj("monthly_payment", a.monthlyPayment, "next_scheduled_date", local(next), "special_revolving_details", details,
                "dts_total_amount", dts, "total_amount", a.monthlyPayment + dts, "next_report_available_date", local(next.plusMonths(6)));
    }

    static Map<String, Object> eligibility(Bank.Account a, boolean eligible, String warning) {
        return obj("eligible", eligible, "warning", eligible ? null : obj("message", "Operation indisponible", "warning_type", warning));
    }

    /** The credit's situation when it carries this amount at this monthly payment. */
    private static Map<String, Object> situation(double amount, double monthly) {
        int duration = monthly > 0 ? (int) Math.ceil(amount * (1 + TAEG / 100) / monthly) : 0;
        double withFees = round(amount * (1 + TAEG / 100 * Math.max(1, duration) / 12));
        return obj("credit_amt_with_fees", withFees, "credit_amt_without_fees", round(amount), "duration", duration,
                "interest_and_insurance_fees", round(withFees - amount), "last_monthly_payment", duration > 0 ? round(withFees - monthly * (duration - 1)) : 0.0,
                "monthly_payment", monthly, "taeg", TAEG);
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
