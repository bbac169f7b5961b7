/*
 * Three no-argument callbacks an implementer receives: cancel, confirm and dismiss.
 */
package unnamed;

public interface ConsentActionListener {

    void onCancel();

    void onConfirm();

    void onDismiss();
}
