package unnamed;

public final class DismissAction extends bl3 implements lq2 {
    public final hs8 owner;

    public DismissAction(hs8 dialog) {
        super(0);
        this.owner = dialog;
    }

    @Override
    public final Object invoke() {
        this.owner.b.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
