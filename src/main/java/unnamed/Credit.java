package unnamed;

/**
 * A usage item of an authentication method; usable while the method is active, and always with the
 * unrestricted method.
 */
public interface Credit extends Bindable {
}
