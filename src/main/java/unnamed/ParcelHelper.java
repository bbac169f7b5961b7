package unnamed;

/** The Play Core parcel helper that binder stubs load before reading a parcel. */
public final class ParcelHelper {
    public static final int id = 0;

    private ParcelHelper() {
    }
}
