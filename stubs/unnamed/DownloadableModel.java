// Stand-in for ML Kit's downloadable model (not carried): the key under which its download's begin
// time is kept.
package unnamed;

public abstract class DownloadableModel {
    public abstract String modelKey();
}
