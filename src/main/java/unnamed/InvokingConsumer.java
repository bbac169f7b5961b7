/*
 * Adapts a UnaryFunction to an RxJava Consumer: accept() passes each item to the function and
 * drops its return value. The type code picks a branch of the switch, but every branch, default
 * included, makes the same call. Any int value therefore behaves the same, including values
 * outside 0 to 20.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class InvokingConsumer implements Consumer<Object> {
    public final UnaryFunction function;
    /**
     * Read only by the switch in accept(). Every value, including negatives and values above 20,
     * leads to the same invoke call.
     */
    public final int type;

    public InvokingConsumer(int type, UnaryFunction function) {
        this.type = type;
        this.function = function;
    }

    /**
     * obj is handed to the function as is, null included, and whatever the function returns is
     * discarded.
     */
    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 0:
                function.invoke(obj);
                return;
            case 1:
                function.invoke(obj);
                return;
            case 2:
                function.invoke(obj);
                return;
            case 3:
                function.invoke(obj);
                return;
            case 4:
                function.invoke(obj);
                return;
            case 5:
                function.invoke(obj);
                return;
            case 6:
                function.invoke(obj);
                return;
            case 7:
                function.invoke(obj);
                return;
            case 8:
                function.invoke(obj);
                return;
            case 9:
                function.invoke(obj);
                return;
            case 10:
                function.invoke(obj);
                return;
            case 11:
                function.invoke(obj);
                return;
            case 12:
                function.invoke(obj);
                return;
            case 13:
                function.invoke(obj);
                return;
            case 14:
                function.invoke(obj);
                return;
            case 15:
                function.invoke(obj);
                return;
            case 16:
                function.invoke(obj);
                return;
            case 17:
                function.invoke(obj);
                return;
            case 18:
                function.invoke(obj);
                return;
            case 19:
                function.invoke(obj);
                return;
            case 20:
                function.invoke(obj);
                return;
            default:
                function.invoke(obj);
                return;
        }
    }
}
