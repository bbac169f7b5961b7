package unnamed;

/**
 * Each pair owns two separate wu3 instances, one for results and one for errors.
 */
public final class SubjectPair {

    public final wu3<Unit2> resultSubject = new wu3<>();
    public final wu3<Unit2> errorSubject  = new wu3<>();
}
