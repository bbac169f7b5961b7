/*
 * Passes every value whose type is non-zero. A type-zero value passes only while pending is set,
 * and passing it clears pending.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FirstValueFilter implements ValueFilter {
	public boolean pending;

	@Override
	public final boolean apply(Object _v) {
		BaseAction.SessionBuilderBase
				request = (BaseAction.SessionBuilderBase) _v;
        Intrinsics.checkNotNullParameter(request, "value");
		boolean signal10;
        if (request.type != 0) {
			signal10 = true;

        } else {
            signal10 = pending;
			pending = false;
		}

		return signal10;
	}
}
