// Stand-in for the consent SDK's source of a banner value: the script that the banner's web view evaluates, its
// name in the logs, and what it does with the value that the script gives.
package unnamed;

public interface CookieDataSource {
    String getScript();

    String getName();

    void onDataReceived(String data);
}
