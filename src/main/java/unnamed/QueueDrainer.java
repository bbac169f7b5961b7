package unnamed;

public final class QueueDrainer implements Runnable {
    public final QueueProcessor owner;

    public QueueDrainer(QueueProcessor owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        QueueProcessor author = owner;
        author.getClass();
        // Processes queued items forever; an interrupt is re-flagged and draining goes on
        while (true) {
            try {
                author.process((QueueProcessor.Item) author.queue.take());
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
