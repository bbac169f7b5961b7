package unnamed;

/** What a dialog does once shown instead of being dismissed, when its host sets it. */
public class DialogHost {
    public interface DismissAction {
        void invoke();
    }

    public DismissAction dismissAction;
}
