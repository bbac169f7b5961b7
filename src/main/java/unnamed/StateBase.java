package unnamed;

/** A node of the layout solver's dependency graph: it belongs to one widget run. */
public class StateBase {
    public final WidgetRunBase run;

    public StateBase(WidgetRunBase run) {
        this.run = run;
    }
}
