// Stand-in for a library's action event: only the sources that its switch maps name.
package unnamed;

public class ActionEvent {
    public enum ActionSource {
        REFERRER,
        LIFECYCLE
    }
}
