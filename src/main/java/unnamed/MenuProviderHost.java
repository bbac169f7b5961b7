package unnamed;

/**
 * This interface accepts MenuProvider registrations; removal expects a provider passed to
 * addMenuProvider earlier.
 */
public interface MenuProviderHost {

    /**
     * Adds the given {@link MenuProvider} to this host.
     *
     * @param provider The provider that will be added
     */
    void addMenuProvider(MenuProvider provider);

    /**
     * Remove a previously added {@link MenuProvider} from this host.
     *
     * @param provider MenuProvider that was previously added to the host.
     * @see #addMenuProvider(MenuProvider)
     */
    void removeMenuProvider(MenuProvider provider);
}
