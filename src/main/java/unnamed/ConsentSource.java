package unnamed;

/** A source of the screen-analytics SDK's consent status (ConsentStateResolver tries them in turn). */
public interface ConsentSource extends StatusProvider {
    int DENIED = 0;
    int GRANTED_BY_DEFAULT = 1;
    int GRANTED_BY_DEVICE = 2;
}
