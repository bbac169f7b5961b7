/*
 * RxJava Consumer that passes each received item to a UnaryFunction. The int type selects a switch
 * branch, but every branch, including default, makes the same single invoke call, so type does not
 * change what happens.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class FunctionConsumer2<T> implements Consumer<T> {
    /**
     * Any int is accepted; values outside 0 to 16 go to the default branch.
     */
    public final int type;
    /**
     * Not checked at construction, so a null function throws NullPointerException on the first
     * accept.
     */
    public final UnaryFunction function;

    public FunctionConsumer2(int i, UnaryFunction oModel) {
        this.type = i;
        this.function = oModel;
    }

    @Override
    public final void accept(T t0) {
        int i = this.type;
        UnaryFunction oModel = this.function;
        // Example: type 3 and type 42 both call invoke(t0) exactly once; whatever invoke returns
        // is not used.
        switch (i) {
            case 0: {
                oModel.invoke(t0);
                break;
            }
            case 1: {
                oModel.invoke(t0);
                break;
            }
            case 2: {
                oModel.invoke(t0);
                break;
            }
            case 3: {
                oModel.invoke(t0);
                break;
            }
            case 4: {
                oModel.invoke(t0);
                break;
            }
            case 5: {
                oModel.invoke(t0);
                break;
            }
            case 6: {
                oModel.invoke(t0);
                break;
            }
            case 7: {
                oModel.invoke(t0);
                break;
            }
            case 8: {
                oModel.invoke(t0);
                break;
            }
            case 9: {
                oModel.invoke(t0);
                break;
            }
            case 10: {
                oModel.invoke(t0);
                break;
            }
            case 11: {
                oModel.invoke(t0);
                break;
            }
            case 12: {
                oModel.invoke(t0);
                break;
            }
            case 13: {
                oModel.invoke(t0);
                break;
            }
            case 14: {
                oModel.invoke(t0);
                break;
            }
            case 15: {
                oModel.invoke(t0);
                break;
            }
            case 16: {
                oModel.invoke(t0);
                break;
            }
            default: {
                oModel.invoke(t0);
            }
        }
    }
}
