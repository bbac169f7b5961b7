/*
 * An RxJava Consumer that hands every item it receives to one stored UnaryFunction. The switch on
 * lambdaId has cases 0 to 20 plus a default, and all of them do the same thing: check that the
 * function is non-null, then call it with the item and return. The chosen id therefore has no
 * effect on behaviour, and values beyond 20 or below 0 work the same way.
 */
package unnamed;

import fr.melvania.android.ui.login.idPassword.LoginWebView;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer implements Consumer<Object> {

    /**
     * Set once in the constructor; it selects a branch of the switch, but every branch produces
     * the same result.
     */
    public final int lambdaId;
    /**
     * Called once per accepted item; a null here is only detected inside accept, which then throws
     * on every call.
     */
    public final UnaryFunction function;

    /**
     * Stores both values as given, with no validation, so a null function is not rejected at this
     * point.
     */
    public FunctionConsumer(int lambdaId, UnaryFunction function) {
        this.lambdaId = lambdaId;
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.lambdaId) {
            case 0:
                // Throws when function is null, so invoke never runs with a null receiver.
                Intrinsics.checkNotNullParameter(this.function, "");
                this.function.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.function, "");
                this.function.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.function, "");
                this.function.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(this.function, "");
                this.function.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(this.function, "");
                this.function.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(this.function, "");
                this.function.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(this.function, "");
                this.function.invoke(obj);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(this.function, "");
                this.function.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(this.function, "");
                this.function.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(this.function, "");
                this.function.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(this.function, "");
                this.function.invoke(obj);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(this.function, "");
                this.function.invoke(obj);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(this.function, "");
                this.function.invoke(obj);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(this.function, "");
                this.function.invoke(obj);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(this.function, "");
                this.function.invoke(obj);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(this.function, "");
                this.function.invoke(obj);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(this.function, "");
                this.function.invoke(obj);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(this.function, "");
                this.function.invoke(obj);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(this.function, "");
                this.function.invoke(obj);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(this.function, "");
                this.function.invoke(obj);
                return;
            case 20:
                int unusedIndex = LoginWebView.UNUSED_INDEX;
                Intrinsics.checkNotNullParameter(this.function, "");
                this.function.invoke(obj);
                return;
            default:
                // Ids with no numbered case fall here and get the same null check and call as
                // every other branch.
                Intrinsics.checkNotNullParameter(this.function, "");
                this.function.invoke(obj);
                return;
        }
    }
}
