package unnamed;

public final class ResumeRunnable implements Runnable {
    public final Resumable continuation;

    public ResumeRunnable(Resumable continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        am6 unit = am6.a;
        this.continuation.resumeWith(unit);
    }
}
