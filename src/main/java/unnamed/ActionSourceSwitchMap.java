/*
 * Maps each ActionEvent.ActionSource ordinal to a switch case number: REFERRER becomes 1,
 * LIFECYCLE becomes 2, and every other constant stays 0. Both arrays get identical contents, so
 * either table gives the same case.
 */
package unnamed;

public final class ActionSourceSwitchMap {
    public static final int[] $SwitchMap$unnamed$ActionEvent$ActionSource = new int[ActionEvent.ActionSource.values().length];
    public static final int[] $SwitchMap$unnamed$ActionEvent$ActionSource$;

    static {
        ActionEvent.ActionSource referrer = ActionEvent.ActionSource.REFERRER;
        $SwitchMap$unnamed$ActionEvent$ActionSource[referrer.ordinal()] = 1;
        ActionEvent.ActionSource lifecycle = ActionEvent.ActionSource.LIFECYCLE;
        $SwitchMap$unnamed$ActionEvent$ActionSource[lifecycle.ordinal()] = 2;
        // The second array is final with no initializer, so it must be allocated here before its
        // slots are filled.
        $SwitchMap$unnamed$ActionEvent$ActionSource$ = new int[ActionEvent.ActionSource.values().length];
        $SwitchMap$unnamed$ActionEvent$ActionSource$[referrer.ordinal()] = 1;
        $SwitchMap$unnamed$ActionEvent$ActionSource$[lifecycle.ordinal()] = 2;
    }
}
