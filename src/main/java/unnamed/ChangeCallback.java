/*
 * Marks an input change on EditTextBinding by setting bit 2 of its dirty flags under the binding's
 * lock. It then calls invalidateAll, which sets the flags to 4 and requests a rebind.
 */
package unnamed;

public final class ChangeCallback implements ActionCallback2 {
    public final EditTextBinding binding;

    public ChangeCallback(EditTextBinding editTextBinding) {
        this.binding = editTextBinding;
    }

    @Override // unnamed.ActionCallback2
    public final void onChange() {
        EditTextBinding editTextBinding;
        synchronized (this.binding) {
            editTextBinding = this.binding;
            editTextBinding.dirtyFlags |= 2;
        }
        editTextBinding.invalidateAll();
    }
}
