/*
 * Forwards each accepted value to the wrapped agg, chosen by mode: mode 0 applies it as a Function
 * and drops the result, and any other mode casts the value to Instant for a FailableConsumer.
 */
package unnamed;

import java.time.Instant;
import java.util.function.Function;

import org.apache.commons.lang3.function.FailableConsumer;

public final class InstantConsumerAdapter implements FailableConsumer {

	public final int mode;
	public final Object agg;

	public InstantConsumerAdapter(final Object agg, final int mode) {
		this.mode = mode;
		this.agg = agg;
	}

	@Override
	public final void accept(final Object value) throws Throwable {
		final var agg = this.agg;
		switch ( this.mode ) {
			default:
				( ( FailableConsumer ) agg ).accept( ( Instant ) value );
				break;
			case 0:
				( ( Function ) agg ).apply( value );
		}
	}
}
