/*
 * Declares a final, empty subclass of ObjectBase with no members.
 */
package unnamed;

public final class ApplicationComponent extends ObjectBase {
}
