package unnamed;

/**
 * A usage item of an authentication method that is always usable.
 */
public interface Reservation extends Bindable {
}
