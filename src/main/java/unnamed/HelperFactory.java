/*
 * Lazy-value factory that returns a new FileExportPresenter on each invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class HelperFactory extends LambdaBase implements Function0 {
    public static final HelperFactory INSTANCE = new HelperFactory(0);

    public HelperFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new FileExportPresenter();
    }
}
