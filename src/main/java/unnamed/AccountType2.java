/*
 * Describes an account type: its order, action, index mapping, name and install-state rules
 * checked against a Messenger.
 */
package unnamed;

public interface AccountType2 {
    int getOrder();

    EasingType getAction();
    int mapIndex(int index);

    String getName();

    InstallState resolve(Messenger messenger);

    boolean isAllowed(InstallState installState);

    boolean matches(Messenger messenger, ChildSpec childSpec);
}
