package unnamed;

/** An interface of a bound service, with its binder. */
public interface BinderInterface {
    android.os.IBinder asBinder();
}
