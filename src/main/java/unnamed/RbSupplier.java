package unnamed;

/**
 * RbSupplier —— Supplier 实现。
 * <p>构造时保存 AppComponent 引用，每次 {@link #get()} 调用时
 * 以其 module 构造新的 {@link ServiceHolder}。</p>
 */
public final class RbSupplier implements TypedProvider<Object> {

    /** 用于构造 ServiceHolder 的组件。 */
    public final AppComponent holder;

    /**
     * 构造方法：注入组件引用。
     *
     * @param holder 组件实例
     */
    public RbSupplier(AppComponent holder) {
        this.holder = holder;
    }

    /**
     * @return 新构造的服务实例
     */
    @Override
    public final Object get() {
        return new ServiceHolder(this.holder.module);
    }
}
