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
        return ExceptionUtils.a((String) obj, th);
    }
}
