/*
 * Two-method callback that an owner implements to react to a confirm action or a dismiss action.
 */
package unnamed;

public interface CardActionListener {
    void onConfirm();

    void onDismiss();
}
