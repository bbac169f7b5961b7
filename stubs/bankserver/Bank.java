// Part of the stand-in for the bank's servers: the data that they keep, in memory. Customers log
// in with their login and password, hold accounts with their transactions, cards and an outside
// bank account; tokens, login codes and strong-authentication challenges live here too.
package bankserver;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Bank {

    public static final class Customer {
        public final String id;
        public final String login;
        final String password;
        /** The answer that a strong-authentication challenge of this customer expects. */
        final String secureCode;
        public final String title;
        public final String name;
        public final String email;
        public final String mobile;
        public final Map<String, Account> accounts = new LinkedHashMap<>();
        public final List<Card> cards = new ArrayList<>();
        public final OutsideAccount outsideAccount;
        public int enrolmentStatus;
        public boolean termsAccepted;
        public final Map<String, Map<String, Object>> devices = new LinkedHashMap<>();

        Customer(String id, String login, String password, String secureCode, String title, String name,
                 String email, String mobile, OutsideAccount outsideAccount) {
            this.id = id;
            this.login = login;
            this.password = password;
            this.secureCode = secureCode;
            this.title = title;
            this.name = name;
            this.email = email;
            this.mobile = mobile;
            this.outsideAccount = outsideAccount;
        }

        public Account account(String accountId) {
            return accounts.get(accountId);
        }

        Account add(Account account) {
            accounts.put(account.id, account);
            return account;
        }
    }

    /** A credit account: a revolving credit (with its special revolving parts) or a personal loan. */
    public static final class Account {
        public final String id;
        public final String type;
        public final double maxOverdraft;
        public double used;
        /** What is due in cash at the next withdrawal, which a cash transfer moves onto the credit. */
        public double cashDue;
        public double monthlyPayment;
        public final List<SpecialRevolving> specialRevolving = new ArrayList<>();
        /** Newest first. */
        public final List<Transaction> transactions = new ArrayList<>();
        /** A personal loan's VAT card (its number) and holder, once an update has set them. */
        public String vatCard;
        public String vatCardHolder;

        Account(String id, String type, double maxOverdraft, double used, double cashDue, double monthlyPayment) {
            this.id = id;
            this.type = type;
            this.maxOverdraft = maxOverdraft;
            this.used = used;
            this.cashDue = cashDue;
            this.monthlyPayment = monthlyPayment;
        }

        public double available() {
            return Math.max(0, maxOverdraft - used);
        }

        public Transaction record(double amount, String description, String type, String category, String sign) {
            Transaction transaction = new Transaction(amount, LocalDateTime.now().withNano(0), description, type,
                    category, false, sign);
            transactions.add(0, transaction);
            return transaction;
        }
    }

    public static final class SpecialRevolving {
        public final String id;
        public final String label;
        public double remaining;
        public final double monthlyPayment;
        public final int duration;

        SpecialRevolving(String id, String label, double remaining, double monthlyPayment, int duration) {
            this.id = id;
            this.label = label;
            this.remaining = remaining;
            this.monthlyPayment = monthlyPayment;
            this.duration = duration;
        }
    }

    public record Transaction(double amount, LocalDateTime date, String description, String type,
                              String category, boolean pending, String sign) {
    }

    public static final class Card {
        public final String number;
        public final String accountId;
        public final String name;
        public final String network;
        public String status = "ACTIVE";
        public boolean contactless = true;
        public boolean online = true;
        public boolean international = false;
        /** The card's secret code, which the PIN server gives. */
        public String pin = "0000";

        Card(String number, String accountId, String name, String network) {
            this.number = number;
            this.accountId = accountId;
            this.name = name;
            this.network = network;
        }
    }

    /** The customer's account at another bank, whose spendings may be spread over the credit. */
    public static final class OutsideAccount {
        public final String bankName;
        public final String name;
        public final String number;
        public double balance;
        public boolean synced;
        public final List<OutsideTransaction> transactions = new ArrayList<>();

        OutsideAccount(String bankName, String name, String number, double balance) {
            this.bankName = bankName;
            this.name = name;
            this.number = number;
            this.balance = balance;
        }
    }

    public static final class OutsideTransaction {
        public final String id;
        public final String label;
        public final double value;
        public final LocalDateTime date;
        public boolean refunded;

        OutsideTransaction(String id, String label, double value, LocalDateTime date) {
            this.id = id;
            this.label = label;
            this.value = value;
            this.date = date;
        }
    }

    /** A strong-authentication challenge: open until answered with the customer's secure code. */
    public static final class Challenge {
        public final String id = UUID.randomUUID().toString();
        public final Customer customer;
        public final String callbackUrl;
        public final String nature;
        public boolean validated;
        public int failures;

        Challenge(Customer customer, String callbackUrl, String nature) {
            this.customer = customer;
            this.callbackUrl = callbackUrl;
            this.nature = nature;
        }
    }

    record LoginCode(Customer customer, String clientId, String redirectUri, String codeChallenge) {
    }

    public final Map<String, Customer> customers = new LinkedHashMap<>();
    final Map<String, Customer> accessTokens = new HashMap<>();
    final Map<String, Customer> refreshTokens = new HashMap<>();
    final Map<String, LoginCode> loginCodes = new HashMap<>();
    public final Map<String, Challenge> challenges = new HashMap<>();

    public Customer login(String login, String password) {
        Customer customer = customers.get(login);
        return customer != null && customer.password.equals(password) ? customer : null;
    }

    public Customer customerByToken(String accessToken) {
        return accessTokens.get(accessToken);
    }

    public Challenge openChallenge(Customer customer, String callbackUrl, String nature) {
        Challenge challenge = new Challenge(customer, callbackUrl, nature);
        challenges.put(challenge.id, challenge);
        return challenge;
    }

    /** Checks an answer against the challenge's secure code; true when it is now validated. */
    public boolean answer(Challenge challenge, String answer) {
        if (!challenge.validated && challenge.customer.secureCode.equals(answer)) {
            challenge.validated = true;
        } else if (!challenge.validated) {
            challenge.failures++;
        }
        return challenge.validated;
    }

    /** The seeded customers; the README gives their logins. */
    public static Bank seeded() {
        Bank bank = new Bank();
        LocalDateTime now = LocalDateTime.now().withNano(0);

        OutsideAccount aliceOutside = new OutsideAccount("Banque du Port", "Compte courant", "30004000120000123456", 842.17);
        aliceOutside.transactions.add(new OutsideTransaction("tx-a1", "Supermarche", -86.40, now.minusDays(2)));
        aliceOutside.transactions.add(new OutsideTransaction("tx-a2", "Electromenager", -349.00, now.minusDays(5)));
        aliceOutside.transactions.add(new OutsideTransaction("tx-a3", "Salaire", 2100.00, now.minusDays(9)));
        aliceOutside.synced = true;
        Customer alice = bank.add(new Customer("C1001", "10011001", "Alice#2024", "123456", "MME", "Alice Martin",
                "alice.martin@example.org", "0600000001", aliceOutside));
        Account aliceRevolving = alice.add(new Account("10001234567", "REVOLVING_CPAY", 3000, 1200, 150, 60));
        aliceRevolving.specialRevolving.add(new SpecialRevolving("20001234567", "Achat TV", 480, 40, 12));
        aliceRevolving.specialRevolving.add(new SpecialRevolving("20001234568", "Achat velo", 300, 25, 12));
        aliceRevolving.transactions.add(new Transaction(59.90, now.minusDays(1), "Librairie", "REV_CREDIT", "SHOPPING", true, "DEBIT"));
        aliceRevolving.transactions.add(new Transaction(60.00, now.minusDays(20), "Mensualite", "REV_CREDIT", "SERVICES", false, "CREDIT"));
        aliceRevolving.transactions.add(new Transaction(120.00, now.minusDays(25), "Retrait DAB", "CASH", "ATM", false, "DEBIT"));
        alice.add(new Account("30001234567", "PERSONAL_LOAN", 8000, 5200, 0, 180));
        alice.cards.add(new Card("5132850000001234", "10001234567", "ALICE MARTIN", "MASTERCARD"));
        alice.cards.get(0).pin = "4821";

        OutsideAccount brunoOutside = new OutsideAccount("Credit des Halles", "Compte joint", "30002000550000987654", 1310.55);
        brunoOutside.transactions.add(new OutsideTransaction("tx-b1", "Garage", -612.00, now.minusDays(3)));
        Customer bruno = bank.add(new Customer("C1002", "10021002", "Bruno#2024", "654321", "M", "Bruno Leroy",
                "bruno.leroy@example.org", "0600000002", brunoOutside));
        Account brunoRevolving = bruno.add(new Account("10007654321", "REVOLVING_CPAY", 1500, 300, 80, 30));
        brunoRevolving.transactions.add(new Transaction(42.50, now.minusDays(4), "Pharmacie", "REV_CREDIT", "SHOPPING", false, "DEBIT"));
        bruno.cards.add(new Card("5132850000005678", "10007654321", "BRUNO LEROY", "MASTERCARD"));

        Customer chloe = bank.add(new Customer("C1003", "10031003", "Chloe#2024", "111222", "MME", "Chloe Petit",
                "chloe.petit@example.org", "0600000003", new OutsideAccount("Banque du Port", "Livret", "30004000120000555555", 95.00)));
        chloe.add(new Account("10005555555", "REVOLVING_CPAY", 1000, 1000, 0, 45));
        chloe.cards.add(new Card("6000120000009999", "10005555555", "CHLOE PETIT", "PRIVATIVE"));

        // A prospect: no account yet, so the home offers the solvency form.
        bank.add(new Customer("C1004", "10041004", "Denis#2024", "333444", "M", "Denis Moreau",
                "denis.moreau@example.org", "0600000004", new OutsideAccount("Banque du Port", "Compte courant", "30004000120000777777", 410.00)));
        return bank;
    }

    private Customer add(Customer customer) {
        customers.put(customer.login, customer);
        return customer;
    }
}
