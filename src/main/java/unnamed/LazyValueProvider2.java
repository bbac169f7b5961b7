/*
 * Kotlin Function0 whose invoke reads owner.lazyValue and casts it to ConfigData2; a value of
 * another type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValueProvider2 extends LambdaBase implements Function0 {
    public final LazyHolder owner;

    public LazyValueProvider2(LazyHolder owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return (ConfigData2) owner.lazyValue.getValue();
    }
}
