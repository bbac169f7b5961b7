package unnamed;

/** What a record reader reads a card's records against (TokenRecordFactory); nothing reads its content. */
public class RecordContext {
}
