package unnamed;

/** Shows the clear-text icon again once its delegate is torn down. */
public final class RevealRunnable implements Runnable {
    public final ClearTextIconDelegate owner;
    public final int type;

    public RevealRunnable(ClearTextIconDelegate owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final void run() {
        owner.animateIcon(true);
    }
}
