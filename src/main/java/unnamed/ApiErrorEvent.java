package unnamed;

/** An error of the API, handed to a callback's listener. */
public class ApiErrorEvent {
}
