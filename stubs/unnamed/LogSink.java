// Stand-in for the screen-analytics SDK's remote log (not carried): where the SDK's log entries go.
package unnamed;

public interface LogSink {
    void send(org.json.JSONObject entry);
}
