/*
 * Implements one ValueConsumer whose behaviour is chosen by an integer kind fixed at construction.
 * Kind 0 treats the target as a FragmentManager and passes it the received Configuration, gated by
 * a check on the manager. Any other kind treats the target as TransactionData and the received
 * value as an Event3, and turns them into a transaction event for the current session.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

public final class DispatchingConsumer implements ValueConsumer {
    public final int kind;
    public final Object target;

    public DispatchingConsumer(Object obj, int discriminator) {
        this.kind = discriminator;
        this.target = obj;
    }


    @Override
    public final void accept(@NonNull Object obj) {
        switch (kind) {
            case 0:
                FragmentManager manager = (FragmentManager) this.target;
                Configuration configuration = (Configuration) obj;
                // The configuration is forwarded only when P() returns true; otherwise the call
                // has no effect.
                if (manager.P()) {
                    manager.i(false, configuration);
                }
                return;
            default:
                Object transaction = (TransactionData) this.target;
                Event3 event = (Event3) obj;
                TaggedLogger taggedLoggers = TransactionData.LogHolder.log;
                CsApplicationModule module = event.module;
                Intrinsics.checkNotNullParameter(transaction, "transaction");
                BuilderFactory eventsBuildersFactory = module.csApplicationModule.eventsBuildersFactory;
                Intrinsics.checkNotNullExpressionValue(eventsBuildersFactory, "csApplicationModule.eventsBuildersFactory");
                // Asks the module's factory for a builder tied to the current session, then casts
                // it to a transaction event builder. A factory that returns another builder type
                // throws ClassCastException here.
                TransactionEvent.Builder transactionEventBuilder = (TransactionEvent.Builder) BuilderFactory.builderForCurrentSession(eventsBuildersFactory, 16);
                try {
                    transactionEventBuilder.setTransaction((TransactionData) transaction);
                    module.eventConsumer.accept(transactionEventBuilder);
                    return;
                } catch (IllegalArgumentException e) {
                    module.logger.logDebug("Transaction not registered: " + e, new Object[0]);
                    return;
                }
        }
    }
}
