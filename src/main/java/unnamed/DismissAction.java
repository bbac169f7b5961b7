package unnamed;

public final class DismissAction extends LambdaBase implements lq2 {
    public final LongSnapshotExplanationLayoutManager owner;

    public DismissAction(LongSnapshotExplanationLayoutManager dialog) {
        super(0);
        this.owner = dialog;
    }

    @Override
    public final Object invoke() {
        this.owner.dialog.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
