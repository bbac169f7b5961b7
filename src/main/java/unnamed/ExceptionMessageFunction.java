package unnamed;

import java.util.function.Function;

import org.apache.commons.lang3.exception.ExceptionUtils;

public final class ExceptionMessageFunction implements Function {
    public final Throwable throwable;

    public ExceptionMessageFunction(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final Object apply(Object obj) {
        Throwable th = this.throwable;
        // The cause that the throwable's method of that name returns, as ExceptionUtils.getCause looks it up.
        return ExceptionUtils.getCause(th, new String[]{(String) obj});
    }
}
