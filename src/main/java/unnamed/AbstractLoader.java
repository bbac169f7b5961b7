/*
 * Abstract resource group over Object entries; its static initializer calls two empty hooks and
 * its constructor only forwards the name and filter.
 */
package unnamed;

public abstract class AbstractLoader extends ResourceGroup<Object> {

    static {
        initEmptyBytes();
        initSecond();
    }

    public static void initEmptyBytes() {
    }

    public static void initSecond() {
    }

    public AbstractLoader(String name, EntryFilter entryFilter) {
        super(name, entryFilter);
    }
}
