package unnamed;

/**
 * One page of a card's data (UserSession.pages): the group of EMV applications under its key, as
 * DigitalCard reads their activation methods.
 */
public final class CardGroupEntry {
    public final ApplicationList group;

    public CardGroupEntry(ApplicationList group) {
        this.group = group;
    }
}
