package unnamed;

import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;

/** Hands the present value of an Optional to a Kotlin function (variant 0: the interceptor registrar). */
public final class InterceptorConsumer implements Consumer<Object> {
    private final Function1<Object, ?> function;
    private final int variant;

    @SuppressWarnings("unchecked")
    public InterceptorConsumer(Object function, int variant) {
        this.function = (Function1<Object, ?>) function;
        this.variant = variant;
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }
}
