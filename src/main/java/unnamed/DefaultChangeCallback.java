package unnamed;

public final class DefaultChangeCallback extends bl3 implements dr2 {
    public static final DefaultChangeCallback INSTANCE = new DefaultChangeCallback(3);

    public DefaultChangeCallback(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        ((Number) first).intValue();
        ((Number) second).intValue();
        ((Number) third).longValue();
        return am6.a;
    }
}
