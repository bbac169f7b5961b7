// Stand-in for the Adobe mobile core's container of one registered extension (not carried): its name and
// its work dispatcher (i).
package unnamed;

public final class ExtensionContainer {
    public final String name;
    public final SerialWorkDispatcher i = new SerialWorkDispatcher();

    public ExtensionContainer(String name) {
        this.name = name;
    }
}
