package unnamed;

import fr.melvania.android.ui.login.idPassword.LoginWebView;

import io.reactivex.functions.Consumer;

public final class FunctionConsumer implements Consumer<Object> {

    public final int lambdaId;
    public final UnaryFunction function;

    public FunctionConsumer(int lambdaId, UnaryFunction function) {
        this.lambdaId = lambdaId;
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.lambdaId) {
            case 0:
                y63.f(this.function, "");
                this.function.invoke(obj);
                return;
            case 1:
                y63.f(this.function, "");
                this.function.invoke(obj);
                return;
            case 2:
                y63.f(this.function, "");
                this.function.invoke(obj);
                return;
            case 3:
                y63.f(this.function, "");
                this.function.invoke(obj);
                return;
            case 4:
                y63.f(this.function, "");
                this.function.invoke(obj);
                return;
            case 5:
                y63.f(this.function, "");
                this.function.invoke(obj);
                return;
            case 6:
                y63.f(this.function, "");
                this.function.invoke(obj);
                return;
            case 7:
                y63.f(this.function, "");
                this.function.invoke(obj);
                return;
            case 8:
                y63.f(this.function, "");
                this.function.invoke(obj);
                return;
            case 9:
                y63.f(this.function, "");
                this.function.invoke(obj);
                return;
            case 10:
                y63.f(this.function, "");
                this.function.invoke(obj);
                return;
            case 11:
                y63.f(this.function, "");
                this.function.invoke(obj);
                return;
            case 12:
                y63.f(this.function, "");
                this.function.invoke(obj);
                return;
            case 13:
                y63.f(this.function, "");
                this.function.invoke(obj);
                return;
            case 14:
                y63.f(this.function, "");
                this.function.invoke(obj);
                return;
            case 15:
                y63.f(this.function, "");
                this.function.invoke(obj);
                return;
            case 16:
                y63.f(this.function, "");
                this.function.invoke(obj);
                return;
            case 17:
                y63.f(this.function, "");
                this.function.invoke(obj);
                return;
            case 18:
                y63.f(this.function, "");
                this.function.invoke(obj);
                return;
            case 19:
                y63.f(this.function, "");
                this.function.invoke(obj);
                return;
            case 20:
                // The static read of LoginWebView happens before the usual calls, and only on this
                // index.
                int unusedIndex = LoginWebView.UNUSED_INDEX;
                y63.f(this.function, "");
                this.function.invoke(obj);
                return;
            default:
                y63.f(this.function, "");
                this.function.invoke(obj);
                return;
        }
    }
}
