/*
 * Models one user's session: identity and profile fields fixed at construction, plus a mutable
 * owner, account state, an ordered map of ApplicationList pages, a registration record and a
 * store. Page queries resolve a preferred key from the WalletManager's active settings, find pages
 * by map key or by label, detect active entries, locate the first ProtocolProvider node, and fold
 * node owner statuses into an AccountStatus. copyFor deep-copies the pages under a new status,
 * while clone shares them. Most methods also advance the static counters counterA and counterB,
 * which every instance shares; each new value is a counter plus a constant, taken modulo 128. The
 * static tables lifConfig and lookupChars are filled when the class loads and feed decodeSegment.
 */
package unnamed;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UserSession {

    /**
     * Delta table read by decodeSegment; it is null until the static initializer calls
     * initLifConfig, which runs before any other static setup.
     */
    public static byte[] lifConfig = null;
    /**
     * Character table filled together with seed by initLookupChars while the class loads.
     */
    public static char[] lookupChars;
    public static int seed;
    /**
     * Both flags become true only after lookupChars has been assigned in initLookupChars.
     */
    public static boolean initialized;
    public static boolean ready;
    public static int baseIndex;
    public static int stepIndex;
    /**
     * Every update takes these values modulo 128, so they stay in 0..127; because they are static,
     * all sessions share them, and the static initializer changes them too.
     */
    public static int counterA;
    public static int counterB;

    static {
        // The order matters: the delta table is installed first, then the counters start at 0 and
        // 1, then the character table and its flags are set.
        initLifConfig();
        baseIndex = 0;
        stepIndex = 1;
        counterA = 0;
        counterB = 1;
        initLookupChars();
        ViewConfiguration.getZoomControlsTimeout();
        TextUtils.indexOf("", '0', 0, 0);
        // With counterA at 0, this leaves counterB at 59.
        int step = counterA + 59;
        counterB = step % 128;
        if (step % 2 == 0) {
            int trap = 59 / 0;
        }
    }

    /**
     * Stores every argument as given, with no validation or copying; pages, profile and store are
     * not parameters and stay null until they are set.
     */
    public UserSession(String id, Account2 owner, String displayName, String userName, String email, String token, String locale, String language, Boolean sessionFlag, byte[] payload,
                        String region, Preferences2 preferences, ConfigHolder2 settings, AccountState2 accountState, boolean active) {
        // Every construction, including those in copyFor, clone and createSession, builds a fresh
        // Config from the WalletManager singleton rather than sharing one.
        clant = new Config(WalletManager.getInstance());
        this.id = id;
        this.owner = owner;
        this.displayName = displayName;
        this.userName = userName;
        this.email = email;
        this.token = token;
        this.locale = locale;
        this.language = language;
        // The Boolean argument is auto-unboxed into a primitive field, so passing null throws
        // NullPointerException here.
        this.sessionFlag = sessionFlag;
        // The payload array is stored by reference, so the caller and every copy share its
        // contents.
        this.payload = payload;
        this.region = region;
        this.preferences = preferences;
        this.settings = settings;
        this.accountState = accountState;
        this.active = active;
    }

    /**
     * Picks the page key this session should treat as current. The WalletManager singleton must
     * report ready; the method then reads its active settings store and tries two maps there keyed
     * by this session's id, flatFilters first and then flatEntries. A hit is returned only if
     * pages also contains it as a key. If both fail, it falls back to a page label chosen from
     * pages.
     */
    public final String resolveKey() {
        int step = counterB + 125;
        counterA = step % 128;
        int parity = step % 2;
        String result = null;
        WalletManager manager;
        // The labeled block exits by break only when the manager reports ready; otherwise the
        // method returns null without touching the key store.
        checkReady: {
            if (parity != 0) {
                manager = WalletManager.getInstance();
                boolean isReady = manager.waitForReady();
                int trap = 57 / 0;
                if (isReady) {
                    break checkReady;
                }
            } else {
                manager = WalletManager.getInstance();
                if (manager.waitForReady()) {
                    break checkReady;
                }
            }
            int notReadyStep = counterB + 71;
            counterA = notReadyStep % 128;
            if (notReadyStep % 2 != 0) {
                throw null;
            }
            return null;
        }
        // The first candidate comes from the active store's flatFilters map, looked up by this
        // session's id.
        SettingsStore keyStore = manager.getProfileStore().getActiveKey();
        // This method also advances the static cursors of SettingsStore, so calling it changes
        // state outside this class.
        int storeStep = SettingsStore.cursorC + 37;
        SettingsStore.cursorD = storeStep % 128;
        int storeParity = storeStep % 2;
        AbstractMap filters = keyStore.flatFilters;
        String sessionId = this.id;
        String storedKey = (String) filters.get(sessionId);
        if (storeParity == 0) {
            int trap = 2 / 0;
        }
        // A stored key counts only if it is also a key of pages; a key that names a page this
        // session lacks falls through to the next source.
        if (storedKey != null) {
            int foundStep = counterB + 59;
            counterA = foundStep % 128;
            int foundParity = foundStep % 2;
            AbstractMap pages = this.pages;
            if (pages != null && pages.containsKey(storedKey)) {
                return storedKey;
            }
        }
        // Readiness is checked again before the second lookup, so a manager that is not ready at
        // this point makes the method return null.
        int secondStep = counterB + 77;
        counterA = secondStep % 128;
        WalletManager secondManager;
        if (secondStep % 2 != 0) {
            secondManager = WalletManager.getInstance();
            boolean isReady = secondManager.waitForReady();
            int trap = 38 / 0;
            if (!isReady) {
                return result;
            }
        } else {
            secondManager = WalletManager.getInstance();
            if (!secondManager.waitForReady()) {
                return result;
            }
        }
        SettingsStore entryStore = secondManager.getProfileStore().getActiveKey();
        int entryStep = SettingsStore.cursorC + 93;
        SettingsStore.cursorD = entryStep % 128;
        int entryParity = entryStep % 2;
        // The second candidate is the same id looked up in flatEntries, and it is accepted under
        // the same rule: it must be present in pages.
        String entryKey = entryStore.flatEntries.get(sessionId);
        int entryNextStep = SettingsStore.cursorD + 51;
        SettingsStore.cursorC = entryNextStep % 128;
        int entryNextParity = entryNextStep % 2;
        if (entryKey != null) {
            AbstractMap pages = this.pages;
            if (pages != null && pages.containsKey(entryKey)) {
                return entryKey;
            }
        }
        // basic fallback if neither stored entry is valid
        LinkedHashMap<String, ApplicationList> pages = this.pages;
        // The fallback returns a label, not a map key. It takes the first page in insertion order
        // that has an active entry, or else the first page. For example, pages A (inactive) and B
        // (active) give B's label, A and B both inactive give A's label, and an empty or null map
        // gives null.
        if (pages != null) {
            Iterator<ApplicationList> iterator = pages.values().iterator();
            ApplicationList first = null;
            ApplicationList page;
            // The do-while advances until a page reports hasActiveEntry, recording the very first
            // page on the way for the case where no page is active.
            do {
                if (!iterator.hasNext()) {
                    if (first != null) {
                        result = first.getLabel();
                    }
                    return result;
                }
                page = iterator.next();
                if (first == null) {
                    int firstStep = counterB + 37;
                    counterA = firstStep % 128;
                    if (firstStep % 2 != 0) {
                        throw null;
                    }
                    first = page;
                }
            } while (!page.hasActiveEntry());
            int activeStep = counterB + 21;
            counterA = activeStep % 128;
            int activeParity = activeStep % 2;
            result = page.getLabel();
        }
        return result;
    }

    /**
     * Returns true as soon as any page reports an active entry; a null or empty page map gives
     * false.
     */
    public final boolean hasActivePage() {
        LinkedHashMap<String, ApplicationList> pages = this.pages;
        if (pages == null)
            return false;
        Iterator<ApplicationList> iterator = pages.values().iterator();
        while (iterator.hasNext()) {
            int step = counterB + 71;
            counterA = step % 128;
            if (step % 2 != 0) {
                iterator.next().hasActiveEntry();
                throw null;
            }
        	if (iterator.next().hasActiveEntry()) {
                int current = counterA;
                int next = current + 95;
                counterB = next % 128;
                int parity = next % 2;
                int last = current + 89;
                counterB = last % 128;
                int lastParity = last % 2;
        		return true;
        	}
        }
        
        return false;
	}

	/**
	 * Returns the live iterator over the values of pages in insertion order, or an empty iterator
	 * when pages is null, so callers need no null check. Changing pages while iterating makes
	 * LinkedHashMap's iterator throw ConcurrentModificationException.
	 */
	public final Iterator<ApplicationList> pageIterator() {
        int step = counterA + 123;
        counterB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        LinkedHashMap<String, ApplicationList> pages = this.pages;
        if (pages == null) {
            return Collections.<ApplicationList>emptyIterator();
        }
        Iterator<ApplicationList> iterator = pages.values().iterator();
        int next = counterB + 73;
        counterA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return iterator;
    }

    /**
     * Fills the character table and seed, and only afterwards sets initialized and ready.
     */
    public final static void initLookupChars() {
        seed = 1503967580;
    	
		lookupChars = new char[] { 
				'\ub985', '\ub9ee', '\ub9f9', '\ub9ea', '\ub99b',
				'\ub9fd', '\ub9f8', '\ub9eb', '\ub9e8', '\ub98e',
				'\ub9d4', '\ub988', '\ub9fb', '\ub9e5', '\ub9ef',
				'\ub987', '\ub9e9', '\ub9ec', '\ub9bc', '\ub9a1',
				'\ub992', '\ub9b9', '\ub9f7', '\ub9e0', '\ub9e7',
				'\ub9a0', '\ub9ed', '\ub998', '\ub9e6', '\ub9e1',
				'\ub9d6' };
		initialized = true;
		ready = true;
	}

    /*
        decodeSegment:
            builds a string of (1 - 2 * length) bytes from the byte table and stores it in out[0]
    */
    public static void decodeSegment(int startIndex, byte length, int subStart, Object[] out) {
        // Table reading starts at index 4 - 2 * startIndex, so startIndex 2 starts at index 0 and
        // startIndex 1 at index 2.
        int encodedIndex = 4 - startIndex * 2;
        int count = 1 - length * 2;
        // The first output byte is subStart + 102, cut to its low 8 bits when stored; for example,
        // subStart 0 gives 102.
        int value = subStart + 102;
        // The length must be zero or negative: 0 gives one byte and -2 gives five, while a
        // positive length makes count negative, so the allocation throws
        // NegativeArraySizeException.
        byte[] decoded = new byte[count];
        byte[] table = lifConfig;
        int decodedIndex;
        if (table == null) {
            int nextIndex = encodedIndex;
            nextIndex++;
            decodedIndex = 0;
            value = -encodedIndex + value;
            encodedIndex = nextIndex;
        } else {
            decodedIndex = 0;
        }
        // Each later byte is the previous value minus the next table entry, read forward from
        // encodedIndex; the loop stops when decodedIndex reaches count, so count - 1 entries are
        // read.
        while (true) {
            decoded[decodedIndex] = (byte) value;
            if (++decodedIndex == count) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to the
                // char of its unsigned value (0..255), without using the platform charset.
                out[0] = new String(decoded, 0);
                return;
            }
            byte delta = table[encodedIndex];
            encodedIndex++;
            value = -delta + value;
        }
    }

    /**
     * Creates a minimal session from an id, a language and an owner. Every other string and object
     * field is null, sessionFlag and active are false, and the session gets an empty page map and
     * a profile holding only the language.
     */
    public static UserSession createSession(String name, String language, Account2 owner) {
        UserSession userSession = new UserSession(name, owner, null, null, null, null, null, language, Boolean.FALSE, null, null, null, null, null, false);
        // Setting an empty map instead of null means page lookups and copyFor work on an empty map
        // rather than taking their null-pages branches.
        userSession.setPages(new LinkedHashMap<>());
        // The profile carries only the language; its other four fields are null.
        userSession.profile = new RegistrationRecord(null, null, null, null, language);
        int step = counterA + 5;
        counterB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return userSession;
    }

    /**
     * Installs the delta table used by decodeSegment; the static initializer calls this before
     * anything else.
     */
    public static void initLifConfig() {
        lifConfig = new byte[]{8, 72, -108, -33};
    }

    public final Config clant;

    /**
     * Returns a session with the same constructor fields whose pages are deep-copied, with every
     * node's owner set to newStatus, leaving this session's nodes untouched. Constructor
     * arguments, including the payload array, are passed as they are, so those values are shared.
     */
    public final UserSession copyFor(ApplicationStatus newStatus) {
        UserSession copy = new UserSession(
                this.id,
                this.owner,
                this.displayName,
                this.userName,
                this.email,
                this.token,
                this.locale,
                this.language,
                this.sessionFlag,
                this.payload,
                this.region,
                this.preferences,
                this.settings,
                this.accountState,
                this.active
        );

        // When pages is null, the copy keeps a null map; otherwise the copy gets a new
        // LinkedHashMap filled in the original insertion order.
        if (pages != null) {
            LinkedHashMap<String, ApplicationList> pagesClone = new LinkedHashMap<>();
            //cloning ApplicationLists to associate the given status
            Iterator<Map.Entry<String, ApplicationList>> entries = pages.entrySet().iterator();
            int step = counterA + 125;
            counterB = step % 128;
            while (true) {
                int parity = step % 2;
                if (!entries.hasNext()) {
                    break;
                }
                int entryStep = counterA + 95;
                counterB = entryStep % 128;
                int entryParity = entryStep % 2;
                Map.Entry<String, ApplicationList> entry = entries.next();
                String key = entry.getKey();
                ApplicationList value = entry.getValue();

                // Each ApplicationList is rebuilt from its identifier. Label and alias are shared,
                // while the two byte arrays are duplicated, so edits to the copy's arrays do not
                // reach the original.
                ApplicationList newApplicationList = new ApplicationList(value.identifier);

                newApplicationList.label = value.label;
                newApplicationList.alias = value.alias;

                byte[] keyBytes = value.keyBytes;
                if (keyBytes != null) {
                    newApplicationList.keyBytes = Arrays.copyOf(keyBytes, keyBytes.length);
                }

                byte[] selectedBytes = value.selectedBytes;
                if (selectedBytes != null) {
                    newApplicationList.selectedBytes = Arrays.copyOf(selectedBytes, selectedBytes.length);
                }

                // Each node is replaced by the object resolveNode returns for its name, and that
                // clone's owner is set to newStatus; this is how the whole copy takes on the given
                // status.
                Iterator<AbstractResourceNode> applications = value.applications.iterator();
                int listStep = counterA + 73;
                while (true) {
                    counterB = listStep % 128;
                    int listParity = listStep % 2;
                    if (!applications.hasNext()) {
                        break;
                    }
                    AbstractResourceNode application = applications.next();
                    AbstractCollection target = newApplicationList.applications;
                    // The static phase and cycle fields of AbstractResourceNode are advanced here
                    // as well, so copying also changes that class's shared state.
                    int nodeStep = AbstractResourceNode.phase + 69;
                    AbstractResourceNode.cycle = nodeStep % 128;
                    int nodeParity = nodeStep % 2;
                    AbstractResourceNode cloneApplication = application.resolveNode(application.name);
                    cloneApplication.owner = newStatus;

                    // Child resources are copied one by one with copy() into a new HashMap with
                    // the same keys; a node without a children map leaves the clone's children as
                    // resolveNode produced them.
                    if (application.children != null) {
                        HashMap<String, ChildResource> newAttributes = new HashMap<>();
                        Iterator<Map.Entry<String, ChildResource>> attributes = application.children.entrySet().iterator();
                        while (attributes.hasNext()) {
                            int attributeStep = AbstractResourceNode.cycle + 87;
                            AbstractResourceNode.phase = attributeStep % 128;
                            int attributeParity = attributeStep % 2;
                            Map.Entry<String, ChildResource> att = attributes.next();
                            newAttributes.put(att.getKey(), att.getValue().copy());
                        }

                        cloneApplication.children = newAttributes;
                    }

                    // The active child is copied on its own, not looked up among the copied
                    // children, so it is a separate object from every entry in the new map.
                    ChildResource parent = application.activeChild;
                    if (parent != null) {
                        cloneApplication.activeChild = parent.copy();
                    }

                    int addStep = AbstractResourceNode.cycle + 105;
                    AbstractResourceNode.phase = addStep % 128;
                    if (addStep % 2 != 0) {
                        throw null;
                    }
                    target.add(cloneApplication);
                    listStep = counterA + 97;
                }

                int endStep = counterB + 33;
                counterA = endStep % 128;
                if (endStep % 2 != 0) {
                    int trap = 87 / 0;
                }
                pagesClone.put(key, newApplicationList);
                step = counterA + 57;
                counterB = step % 128;
            }

            copy.pages = pagesClone;
        }

        // profile and store are shared by reference with the original, unlike pages.
        copy.profile = this.profile;
        copy.store = this.store;

        return copy;
    }

    /**
     * Identity fields are final and fixed by the constructor; owner and accountState are the only
     * constructor-set fields that can change later.
     */
    public final String id;
    public Account2 owner;
    public final String displayName;
    public final String userName;
    public final String email;
    public final String token;
    public final String locale;
    public final String language;
    public final boolean sessionFlag;
    public final byte[] payload;
    public final String region;
    public final Preferences2 preferences;
    public final ConfigHolder2 settings;
    public AccountState2 accountState;
    public final boolean active;
    /**
     * Pages keyed by string, kept in insertion order. A null map means no pages, and every page
     * query treats it like an empty map.
     */
    public LinkedHashMap<String, ApplicationList> pages;
    public RegistrationRecord profile;
    public Store store;

    /**
     * Replaces the owner in place; copies made earlier keep the owner they were built with.
     */
    public final void setOwner(Account2 owner) {
        int current = counterA;
        int step = current + 99;
        counterB = step % 128;
        int parity = step % 2;
        this.owner = owner;
        int next = current + 93;
        counterB = next % 128;
        if (next % 2 == 0) {
            int trap = 74 / 0;
        }
    }

    /**
     * Stores the given map itself, not a copy, so later changes by the caller show through in
     * every query and in clones that share it.
     */
    public final void setPages(LinkedHashMap<String, ApplicationList> pages) {
        int current = counterA;
        int step = current + 61;
        counterB = step % 128;
        int parity = step % 2;
        this.pages = pages;
        int next = current + 39;
        counterB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public final void setProfile(RegistrationRecord profile) {
        int step = counterB + 1;
        counterA = step % 128;
        int parity = step % 2;
        this.profile = profile;
        if (parity != 0) {
            int trap = 17 / 0;
        }
    }

    public final void setStore(Store store) {
        int current = counterB;
        int step = current + 37;
        counterA = step % 128;
        int parity = step % 2;
        this.store = store;
        int next = current + 99;
        counterA = next % 128;
        if (next % 2 != 0) {
            int trap = 29 / 0;
        }
    }

    /**
     * Returns the current owner, which setOwner may have replaced since construction.
     */
    public final Account2 getOwner() {
        int step = counterB + 41;
        counterA = step % 128;
        int parity = step % 2;
        Account2 owner = this.owner;
        if (parity != 0) {
            int trap = 27 / 0;
        }
        return owner;
    }

    /**
     * Returns the live map itself, so callers can modify this session's pages directly.
     */
    public final LinkedHashMap<String, ApplicationList> getPages() {
        int current = counterB;
        int step = current + 115;
        counterA = step % 128;
        int parity = step % 2;
        LinkedHashMap<String, ApplicationList> pages = this.pages;
        int next = current + 15;
        counterA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return pages;
    }

    public final String getDisplayName() {
        int step = counterB + 9;
        int next = counterA = step % 128;
        int parity = step % 2;
        int last = next + 87;
        counterB = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
        return this.displayName;
    }

    public final String getUserName() {
        int step = counterA + 113;
        int next = counterB = step % 128;
        int parity = step % 2;
        int last = next + 93;
        counterA = last % 128;
        int lastParity = last % 2;
        return this.userName;
    }

    public final String getToken() {
        int current = counterA;
        int step = current + 13;
        counterB = step % 128;
        int parity = step % 2;
        int next = current + 97;
        counterB = next % 128;
        int nextParity = next % 2;
        return this.token;
    }

    /**
     * Returns the active field, not sessionFlag.
     */
    public final boolean isFlagSet() {
        int step = counterB + 107;
        int next = step % 128;
        counterA = next;
        if (step % 2 != 0) {
            throw null;
        }
        next += 39;
        counterB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return this.active;
    }

    /**
     * Derives one AccountStatus for the session. It returns null when there is no page map and the
     * terms status when the account state demands it. Otherwise it merges the owner status of
     * every node across all pages and maps the result onto the five AccountStatus values it
     * covers.
     */
    public final AccountStatus getActivationStatus() {
        LinkedHashMap<String, ApplicationList> pages = this.pages;
        if (pages == null) {
            return null;
        }
        AccountState2 accountState = this.accountState;
        if (accountState != null) {
            int step = counterA + 75;
            counterB = step % 128;
            int parity = step % 2;
            // Terms validation takes precedence over page statuses: with this account state, the
            // pages are never inspected.
            if (accountState == AccountState2.TERMS_VALIDATION_REQUIRED) {
                return AccountStatus.TermsAndConditionsValidationRequired;
            }
        }
        Iterator<ApplicationList> iterator = pages.values().iterator();
        ApplicationStatus status = null;
        while (iterator.hasNext()) {
            int step = counterB + 113;
            counterA = step % 128;
            int parity = step % 2;
            // Within a page, merge folds in the owner of each node, starting from null; a page
            // with no nodes contributes null.
            Iterator<AbstractResourceNode> nodes = iterator.next().applications.iterator();
            int listStep = counterA + 47;
            counterB = listStep % 128;
            int listParity = listStep % 2;
            ApplicationStatus pageStatus = null;
            while (nodes.hasNext()) {
                int nodeStep = counterA + 103;
                counterB = nodeStep % 128;
                if (nodeStep % 2 == 0) {
                    ApplicationStatus.merge(pageStatus, nodes.next().getOwner());
                    throw null;
                }
                pageStatus = ApplicationStatus.merge(pageStatus, nodes.next().getOwner());
            }
            int endStep = counterB + 65;
            counterA = endStep % 128;
            if (endStep % 2 != 0) {
                throw null;
            }
            // Page results are folded the same way into one status across all pages; with no nodes
            // anywhere, it stays null and the method returns null.
            status = ApplicationStatus.merge(status, pageStatus);
            int next = counterB + 27;
            counterA = next % 128;
            int nextParity = next % 2;
        }
        if (status == null) {
            int step = counterA + 89;
            counterB = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return null;
        }
        // folds the statuses of all pages into the public activation status
        switch (status) {
            case ACTIVE:
                return AccountStatus.Active;
            case ACTIVATION_REQUIRED:
                return AccountStatus.ActivationRequired;
            case ACTIVATING:
                return AccountStatus.Activating;
            case ACTIVATION_REFUSED:
                return AccountStatus.ActivationRefused;
            case LOCKED:
                return AccountStatus.Locked;
            // Any other ApplicationStatus constant has no AccountStatus counterpart and yields
            // null.
            default:
                return null;
        }
    }

    public final String getLanguage() {
        int current = counterB;
        int step = current + 41;
        counterA = step % 128;
        int parity = step % 2;
        int next = current + 39;
        counterA = next % 128;
        int nextParity = next % 2;
        return this.language;
    }

    public final Preferences2 getPreferences() {
        int step = counterB + 107;
        int next = counterA = step % 128;
        int parity = step % 2;
        int last = next + 25;
        counterB = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
        return this.preferences;
    }

    public final ConfigHolder2 getSettings() {
        int step = counterB + 63;
        counterA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return this.settings;
    }

    public final RegistrationRecord getProfile() {
        int step = counterA + 37;
        int next = step % 128;
        counterB = next;
        if (step % 2 == 0) {
            throw null;
        }
        RegistrationRecord profile = this.profile;
        next += 9;
        counterA = next % 128;
        int nextParity = next % 2;
        return profile;
    }

    /**
     * A shallow copy built through the constructor instead of super.clone. pages, profile and
     * store are the same objects as in this session, so a page changed through either session is
     * seen by both; copyFor is the deep alternative.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        int step = counterB + 107;
        counterA = step % 128;
        int parity = step % 2;
        UserSession userSession = new UserSession(this.id, this.owner, this.displayName, this.userName, this.email, this.token, this.locale, this.language, this.sessionFlag, this.payload, this.region, this.preferences, this.settings, this.accountState, this.active);
        userSession.pages = this.pages;
        userSession.profile = this.profile;
        userSession.store = this.store;
        int current = counterB;
        int next = current + 57;
        counterA = next % 128;
        if (next % 2 != 0) {
            int trap = 33 / 0;
        }
        current += 79;
        counterA = current % 128;
        if (current % 2 != 0) {
            throw null;
        }
        return userSession;
    }

    public final String getId() {
        int current = counterB;
        int step = current + 15;
        counterA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        current += 101;
        counterA = current % 128;
        if (current % 2 != 0) {
            throw null;
        }
        return this.id;
    }

    public final AccountState2 getAccountState() {
        int current = counterA;
        int step = current + 5;
        counterB = step % 128;
        int parity = step % 2;
        AccountState2 accountState = this.accountState;
        if (parity == 0) {
            int trap = 84 / 0;
        }
        current += 113;
        counterB = current % 128;
        int nextParity = current % 2;
        return accountState;
    }

    public final Store getStore() {
        int step = counterA + 73;
        int next = counterB = step % 128;
        int parity = step % 2;
        Store store = this.store;
        int last = next + 9;
        counterA = last % 128;
        if (last % 2 != 0) {
            throw null;
        }
        return store;
    }

    /**
     * Delegates the match to each page's hasNamed and stops at the first page that reports true.
     */
    public final boolean containsPageWith(String label) {
        LinkedHashMap<String, ApplicationList> pages = this.pages;
        if (pages == null) {
            return false;
        }

        Iterator<ApplicationList> iterator = pages.values().iterator();
        int step = counterA + 109;
        counterB = step % 128;
        int parity = step % 2;
        while (iterator.hasNext()) {
            if (iterator.next().hasNamed(label)) {
                int next = counterA + 79;
                counterB = next % 128;
                int nextParity = next % 2;
                return true;
            }
        }

        return false;
    }

    /**
     * Looks the argument up as a map key, not through getLabel; hasPageLabeled is the method that
     * compares labels.
     */
    public final ApplicationList getPage(String label) {
        AbstractMap pages = this.pages;
        if (pages == null) {
            int step = counterA + 123;
            int next = counterB = step % 128;
            int parity = step % 2;
            int last = next + 13;
            counterA = last % 128;
            if (last % 2 != 0) {
                throw null;
            }
            return null;
        }

        // A label that is not a key in the map also gives null.
        return (ApplicationList) pages.get(label);
    }

    /**
     * Scans every page and compares getLabel() with equals. A page whose label is null makes the
     * call throw NullPointerException, while a null argument simply never matches.
     */
    public final boolean hasPageLabeled(String label) {
        int step = counterA + 13;
        int next = step % 128;
        counterB = next;
        int parity = step % 2;
        LinkedHashMap<String, ApplicationList> pages = this.pages;
        if (pages == null) {
            next += 3;
            counterA = next % 128;
            int nextParity = next % 2;
            return false;
        }

        for (ApplicationList applicationList : pages.values()) {
            if (applicationList.getLabel().equals(label)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first node that is a ProtocolProvider, in page order and then in each page's own
     * iteration order, or null when there is none. Going through pageIterator makes a null page
     * map behave as empty.
     */
    public final AbstractResourceNode findCardRecord() {
        Iterator<ApplicationList> pageEntries = pageIterator();
        while (pageEntries.hasNext()) {
            Iterator<AbstractResourceNode> applets = pageEntries.next().iterator();
            int step = counterB + 125;
            counterA = step % 128;
            int parity = step % 2;
            while (applets.hasNext()) {
                int appletStep = counterA + 89;
                counterB = appletStep % 128;
                if (appletStep % 2 == 0) {
                    ProtocolProvider.class.isInstance(applets.next());
                    throw null;
                }
                Class<ProtocolProvider> type = ProtocolProvider.class;
                AbstractResourceNode applet = applets.next();
                if (type.isInstance(applet)) {
                    return applet;
                }
            }
        }
        return null;
    }

    // (appended) - the counters and key of the session's hidden-string table, as a card deletion
    // reads them; decodeName refuses: hidden strings are not decoded here.
    public static int decodeSeed;
    /**
     * decodeState starts at 1, while the other fields here start at the default 0 or false.
     */
    public static int decodeState = 1;
    public static int decodeKey;
    public static boolean useTable;
    public static boolean useFallback;

    /**
     * Passes through to SdkController.decodeText, widening index to char with sign extension, so
     * index -1 arrives as 65535 and 5 arrives as 5.
     */
    public static void decodeName(byte first, byte mode, byte index, Object[] out) {
        SdkController.decodeText(first, mode, (char) index, out);
    }
}
