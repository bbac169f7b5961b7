package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The outcome of a wallet sync: what changed, the cards found, their entries and pending ids, and
 * whether the sync completed.
 */
public final class CardSyncReport {
    public static int stateA;
    public static int stateB = 1;
    public boolean changed;
    public boolean settingsChanged;
    public boolean accountChanged;
    public boolean configChanged;
    public BuildResult data;
    public final ArrayList<Profile> cards = new ArrayList<>();
    public List entries;
    public List pending;
    public boolean hasCards;
    public boolean complete;

    public final void applySyncResult(SyncResult result) {
        settingsChanged = result.settingsChanged;
        accountChanged = result.accountChanged;
        configChanged = result.configChanged;
    }

    public final ArrayList<Profile> getCards() {
        return cards;
    }

    public final void setEntries(List entries) {
        this.entries = entries;
    }

    public final void setPending(List pending) {
        this.pending = pending;
    }

    public final void setHasCards(boolean hasCards) {
        this.hasCards = hasCards;
    }

    public final void setComplete(boolean complete) {
        this.complete = complete;
    }
}
