/*
 * Implements every ExpandableHost.Listener callback with an empty body, so a subclass can override
 * only the callbacks it needs.
 */
package unnamed;

public class NoOpHostListener implements ExpandableHost.Listener {
    @Override
    public void onNotified() {
    }

    @Override
    public void onAttach(ExpandableHost expandableHost) {
    }

    @Override
    public void onCollapse() {
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onExpand(ExpandableHost expandableHost) {
    }

    @Override
    public void onUpdate(ExpandableHost expandableHost) {
    }
}
