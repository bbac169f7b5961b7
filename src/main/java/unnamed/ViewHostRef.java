package unnamed;

/** A step that takes nothing and returns nothing, run when its host asks. */
public interface ViewHostRef {
    void accept();
}
