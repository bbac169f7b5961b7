package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/** Work waiting in a queue, handed one item at a time to {@link #process} by a {@link QueueDrainer}. */
public abstract class QueueProcessor {
    public final BlockingQueue<Item> queue = new LinkedBlockingQueue<>();

    public abstract void process(Item item);

    /** One queued piece of work. */
    public interface Item {
    }
}
