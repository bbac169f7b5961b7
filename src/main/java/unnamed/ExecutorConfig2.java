/*
 * Mutable holder pairing a Callback2 with an Executor; both fields start null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorConfig2
{
    public Callback2 callback;
    public Executor executor;
}
