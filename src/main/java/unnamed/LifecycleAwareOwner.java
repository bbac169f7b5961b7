package unnamed;

@Deprecated
public interface LifecycleAwareOwner extends zo3 {

    androidx.lifecycle.i getLifecycle();
}
