package unnamed;

import android.view.View;

import java.util.List;

/**
 * A TouchHandler composing a list of handlers into a single one; the first non-null result wins.
 */
public final class CompositeViewHandler implements TouchHandler {

    public final List<TouchHandler> handlers;

    /**
     * Handlers keep argument order. With none given, handleTouch always returns null.
     */
    public CompositeViewHandler(TouchHandler... handlers) {
        this.handlers = kotlin.collections.ArraysKt.toList(handlers);
    }

    @Override
    public final GestureTarget handleTouch(View v, TouchRequest event) {
        // Once one handler returns a non-null target, later handlers are not called.
        for (TouchHandler handler: handlers) {
            GestureTarget action = handler.handleTouch(v, event);
            if (action!= null) {
                return action;
            }
        }

        return null;
    }

}
