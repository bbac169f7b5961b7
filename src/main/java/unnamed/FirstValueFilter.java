package unnamed;

public final class FirstValueFilter implements ValueFilter {
	public boolean pending;

	@Override
	public final boolean apply(Object _v) {
		BaseAction.SessionBuilderBase
				request = (BaseAction.SessionBuilderBase) _v;
        y63.f(request, "value");
		boolean signal10;
        // Nonzero codes always pass. A zero code passes only while pending is set, and clears it.
        if (request.code != 0) {
			signal10 = true;

        } else {
            signal10 = pending;
			pending = false;
		}

		return signal10;
	}
}
