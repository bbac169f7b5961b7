/*
 * A Batch that passes its start and stop on to a fixed array of actions, in array order, handing
 * itself to each one.
 */
package unnamed;

public final class ActionArray extends Batch implements Target2 {
    public final Action[] actions;


    /**
     * The varargs array is stored as given, so later writes to it change which actions run.
     */
    public ActionArray(int id, Action... actions) {
        super(id);
        this.actions = actions;
    }


    @Override
    public final void onStart() {
        for (Action action : actions) {
            action.start(this);
        }
    }


    @Override
    public final void onStop() {
        for (Action action : actions) {
            action.stop(this);
        }
    }
}
