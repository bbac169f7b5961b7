/*
 * A concrete StateBase with no behavior of its own, built from a WidgetRunBase.
 */
package unnamed;

public final class StateHolder extends StateBase {
   public StateHolder(WidgetRunBase run) {
      super(run);
   }
}
