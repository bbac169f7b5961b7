/*
 * Picks one wallet to use from the registry's PRIMARY-filtered entries and pairs it with a
 * matching auth type from a caller-supplied item registry. selectCandidate sorts the candidates,
 * then gives each one a Decision from the eligibility checker and the location record. Conditional
 * wallets must then pass amount and term checks, and card wallets must pass a blocking callback
 * check. An auth-type lookup comes last. The first wallet to clear every stage ends the search,
 * and wallets that fail only the auth-type lookup are collected as skipped.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CandidateSelector {
    // Counters stepped modulo 128 as the code runs; their parity picks between branches.
    public static int counter;
    public static int nextSlot;
    public final EligibilityChecker eligibility;
    /**
     * Compared against the location's address in the conditional stage; a match turns on the
     * amount check there.
     */
    public final EntryFilterAmount amountInfo;
    /**
     * Obtained through EntryRegistry.getInstance() in the constructor rather than passed in like
     * the other three collaborators.
     */
    public final EntryRegistry repository;
    public final LocationRecord session;

    static {
        // Runs at class load, so the string table is loaded before any instance exists.
        nextSlot = 1;
        loadStrings();
        Process.myTid();
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getMaximumFlingVelocity();
        int step = counter + 11;
        // counter is still 0 here, so nextSlot ends at 11 and replaces the 1 set above.
        nextSlot = step % 128;
    }

    public CandidateSelector(EntryFilterAmount amountInfo, EligibilityChecker eligibilityChecker, LocationRecord locationRecord) {
        this.amountInfo = amountInfo;
        this.eligibility = eligibilityChecker;
        this.repository = EntryRegistry.getInstance();
        this.session = locationRecord;
    }

    /**
     * Called from the static initializer with a 1178-character buffer, offset 0 and the same
     * count, using the ISO-8859-1 charset name.
     */
    public static void loadStrings() {
        StringTable.load("",
                "ISO-8859-1", new char[1178], 0, 1178);
    }

    /**
     * Tries the sorted wallets in order and stops at the first one that clears every stage. The
     * returned SelectionResult reports success only when a wallet was chosen. The skipped list
     * holds wallets that reached the auth-type lookup without finding a type. A card wallet's
     * check blocks the calling thread until its callback counts down the latch.
     */
    public final SelectionResult selectCandidate(ItemRegistry itemRegistry) {
        Process.myTid();
        ImageFormat.getBitsPerPixel(0);
        View.combineMeasuredStates(0, 0);
        Logger3.trace();
        Logger3.trace();
        ArrayList<AbstractWallet> candidates = this.repository.entriesMatching(EntryFilter.PRIMARY);
        // The comparator sets the order in which wallets are tried, so it decides which of several
        // eligible wallets wins.
        Collections.sort(candidates, new PriorityComparator2());
        int registryStep = EntryRegistry.counter + 11;
        EntryRegistry.nextSlot = registryStep % 128;
        ArrayList<AbstractWallet> skipped = new ArrayList<>();
        // One timestamp serves the whole pass, so every expiry check compares against the same
        // instant.
        Date now = new Date();
        AbstractWallet selected = null;
        AuthTypes selectedType = null;

        search:
        for (AbstractWallet wallet : candidates) {
            Logger3.trace();
            EligibilityChecker checker = this.eligibility;
            ViewConfiguration.getMaximumDrawingCacheSize();
            KeyEvent.normalizeMetaState(0);
            // Wallets whose own keys lack PRIMARY are rejected, even though the registry query
            // used the same filter.
            boolean hasFilter = wallet.getKeys().contains(EntryFilter.PRIMARY);
            LocationRecord location = this.session;
            Decision decision;
            // Each path assigns decision before it leaves this block, so decision is always set
            // when the check block starts. REJECTED drops the wallet, ACCEPTED skips the
            // conditional checks, and CONDITIONAL must pass them.
            evaluate: {
                if (!hasFilter) {
                    int step = EligibilityChecker.counter + 55;
                    EligibilityChecker.nextSlot = step % 128;
                    if (step % 2 == 0) {
                        Logger3.trace();
                        decision = Decision.REJECTED;
                        int trap = 96 / 0;
                    } else {
                        Logger3.trace();
                        decision = Decision.REJECTED;
                    }
                } else if (wallet.getState() != ModuleState.ACTIVE) {
                    Logger3.trace();
                    decision = Decision.REJECTED;
                } else if (checker.isPreApproved(wallet, location)) {
                    int step = EligibilityChecker.counter + 89;
                    EligibilityChecker.nextSlot = step % 128;
                    if (step % 2 == 0) {
                        Logger3.trace();
                        throw null;
                    }
                    Logger3.trace();
                    decision = Decision.ACCEPTED;
                } else if (wallet.getAccount() == null) {
                    decision = Decision.REJECTED;
                } else {
                    BalanceRecord account = wallet.getAccount();
                    int step = BalanceRecord.counter + 29;
                    BalanceRecord.nextSlot = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    Mode category = account.category;
                    // The location picks the category rule. A location whose address matches the
                    // checker's reference address goes on to isEligible only on one counter
                    // parity. A disabled location allows FULL or BASIC, and an enabled one
                    // requires FULL.
                    if (location.getAddress() != null && location.getAddress().equals(checker.referenceAddress)) {
                        int step2 = EligibilityChecker.nextSlot + 39;
                        int slot = step2 % 128;
                        EligibilityChecker.counter = slot;
                        // Example: with nextSlot 10, step2 is 49, which is odd, so parity is 0 and
                        // the wallet is rejected. With nextSlot 11, step2 is 50, parity is 1, and
                        // the wallet goes on to isEligible.
                        int parity = step2 % 2 != 0 ? 0 : 1;
                        slot += 39;
                        EligibilityChecker.nextSlot = slot % 128;
                        if (parity == 0) {
                            Logger3.trace();
                            decision = Decision.REJECTED;
                            break evaluate;
                        }
                    } else if (!location.isEnabled()) {
                        int step2 = EligibilityChecker.nextSlot + 77;
                        EligibilityChecker.counter = step2 % 128;
                        if (!category.equals(Mode.FULL) && !category.equals(Mode.BASIC)) {
                            Logger3.trace();
                            decision = Decision.REJECTED;
                            break evaluate;
                        }
                    } else {
                        if (!category.equals(Mode.FULL)) {
                            Logger3.trace();
                            decision = Decision.REJECTED;
                            break evaluate;
                        }
                        int step2 = EligibilityChecker.counter + 101;
                        EligibilityChecker.nextSlot = step2 % 128;
                        if (step2 % 2 == 0) {
                            Logger3.trace();
                            decision = Decision.REJECTED;
                            break evaluate;
                        }
                    }
                    int step2 = EligibilityChecker.counter + 117;
                    EligibilityChecker.nextSlot = step2 % 128;
                    // Passing every gate still gives only CONDITIONAL, leaving the amount and term
                    // checks to decide.
                    if (checker.isEligible(wallet, location)) {
                        Logger3.trace();
                        decision = Decision.CONDITIONAL;
                    } else {
                        Logger3.trace();
                        decision = Decision.REJECTED;
                    }
                }
            }

            // For CONDITIONAL wallets, continue drops the wallet, while break check or falling
            // through keeps it.
            check: {
                if (decision == Decision.CONDITIONAL) {
                    View.resolveSizeAndState(0, 0, 0);
                    ViewConfiguration.getZoomControlsTimeout();
                    ViewConfiguration.getScrollFriction();
                    if (wallet.getAccount() != null && location.getAddress() != null) {
                        int step = counter + 125;
                        nextSlot = step % 128;
                        // On a match, only the amount check decides and the term check is skipped.
                        if (location.getAddress().equals(amountInfo)) {
                            if (wallet.getAccount().computeNetAmount() != null) {
                                int step2 = counter + 7;
                                nextSlot = step2 % 128;
                                // Example: a location amount of 120 against a net amount of 100
                                // compares greater than zero and drops the wallet, while 100
                                // against 100 keeps it. A null net amount also keeps it.
                                if (location.getAmount().compareTo(wallet.getAccount().computeNetAmount()) > 0) {
                                    Logger3.trace();
                                    continue;
                                }
                            }
                            Logger3.trace();
                            break check;
                        }
                    }
                    // Reached when the account or the address is missing, or the address does not
                    // match amountInfo.
                    Logger3.trace();
                    if (wallet.getAccount() != null) {
                        int step = nextSlot + 63;
                        counter = step % 128;
                        if (wallet.getAccount().getTerm() != null) {
                            int step2 = nextSlot + 51;
                            counter = step2 % 128;
                            // Example: with maxTerm 5 and term 6, the test 6 > 6 is false and the
                            // wallet is kept. A term of 5 or less drops it.
                            if (wallet.getAccount().getMaxTerm() + 1 > wallet.getAccount().getTerm()) {
                                Logger3.trace();
                                continue;
                            }
                        }
                    }
                    Logger3.trace();
                } else if (decision != Decision.ACCEPTED) {
                    continue;
                }
            }

            Logger3.trace();
            // Card wallets need an asynchronous check: callbacks gets the provider, result flag
            // and latch, process starts the work, and await blocks until the latch is counted
            // down.
            if (wallet.getKind().equals(Kind.CARD)) {
                Logger3.trace();
                Encryptor encryptor = new AuthDefaults();
                WalletCardProvider provider = (WalletCardProvider) wallet;
                ItemRegistry registry = AuthDefaults.REGISTRY;
                CountDownLatch latch = new CountDownLatch(1);
                AtomicBoolean result = new AtomicBoolean(false);
                EncodedEvent event = new EncodedEvent(AuthTypes.AuthStrength.DEFAULT, new Date(), new KeyedChannel(new byte[0]));
                TaskCallbacks callbacks = new TaskCallbacks();
                callbacks.provider = provider;
                callbacks.result = result;
                callbacks.latch = latch;
                encryptor.process(null, registry, event, callbacks);
                try {
                    latch.await();
                } catch (InterruptedException e) {
                    Logger3.trace();
                }
                // A false result drops the card wallet and moves on to the next candidate.
                if (!result.get()) {
                    continue;
                }
                int step = WalletCardProvider.counter + 85;
                WalletCardProvider.nextSlot = step % 128;
            }

            // Look for an auth type of the wallet's kind that is not expired.
            Iterator<AuthTypes> iterator = itemRegistry.getEntries().iterator();
            // continue moves to the next entry. Once the iterator runs out, type becomes null and
            // the selection rule below decides.
            while (true) {
                AuthTypes type;
                if (iterator.hasNext()) {
                    type = iterator.next();
                    int step;
                    // Entries of another kind are passed over, as are expired ones, so type ends
                    // as the first matching, unexpired entry.
                    if (!type.getKind().equals(wallet.getKind())) {
                        step = nextSlot + 63;
                        counter = step % 128;
                        continue;
                    }
                    int step2 = counter + 11;
                    nextSlot = step2 % 128;
                    if (type.isExpired(wallet.getVersion(), now)) {
                        step = nextSlot + 63;
                        counter = step % 128;
                        continue;
                    }
                } else {
                    type = null;
                }
                // An OPEN wallet may be chosen with a null type. Any other kind without a match is
                // recorded as skipped, and the outer loop moves on.
                if (wallet.getKind() != Kind.OPEN && type == null) {
                    Logger3.trace();
                    skipped.add(wallet);
                    break;
                }
                Logger3.trace();
                selectedType = type;
                selected = wallet;
                // Leaving the labelled outer loop means later candidates are never evaluated.
                break search;
            }
        }

        if (selected != null) {
            Logger3.trace();
        } else {
            Logger3.trace();
        }

        // selected and selectedType are set together, so a successful result carries the type
        // found for that same wallet.
        return new SelectionResult(selected != null, selectedType, selected, skipped);
    }
}
