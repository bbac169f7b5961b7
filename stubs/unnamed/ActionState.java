// Stand-in for the consent SDK's vendor list state: whether the list is still loading.
package unnamed;

public class ActionState {
    public boolean loading;

    public boolean isLoading() {
        return loading;
    }
}
