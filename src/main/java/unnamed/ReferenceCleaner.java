/*
 * Worker loop that drains a reference queue and runs each reference's cleanup until the shared
 * references set becomes empty.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class ReferenceCleaner implements Runnable
{
    public final ReferenceQueue queue;

    public final Set references;

    public ReferenceCleaner(ReferenceQueue q, Set refs)
    {
        queue = q;
        references = refs;
    }

    @Override
    public final void run()
    {
        final ReferenceQueue queue = this.queue;

        // The loop ends only when the shared set is empty.
        while (!references.isEmpty())
        {
            try
            {
                // remove() blocks until a reference is enqueued; an interrupt is swallowed and the
                // loop tries again.
                CleanableReference ref = (CleanableReference) (queue.remove());
                // Clearing and cleanup run only when removal from the registry succeeds.
                if (ref.registry.remove(ref))
                {
                    ref.clear();
                    ref.cleanup.run();
                }
            }

            catch (InterruptedException unused)
            {

            }
        }
    }
}
