package unnamed;

public abstract class ViewModelFactories {

	/**
	 * owner must also be a zs6, or the cast throws ClassCastException.
	 */
	public static nr3 createViewModelHelper(zo3 owner) {
		return new nr3(owner, ((zs6)owner).getViewModelStore());
	}
}
