// cycle: java-misc-1
package unnamed;

/** The state of a user's registration, as a RegistrationRecord carries it; the code names none of its values. */
public enum RegistrationStatus {
}
