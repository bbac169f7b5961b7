package unnamed;

import java.lang.reflect.Field;
import java.util.function.Predicate;

import org.apache.commons.lang3.ThreadUtils;

public final class FilterPredicate implements Predicate {
	public final int kind;
	public final Object target;

	public FilterPredicate(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final boolean test(Object item) {
		int kind = this.kind;
		Object target = this.target;
		// Kind 0 expects a ThreadGroupPredicate target and ThreadGroup items; every other kind
		// expects a Class target and Field items.
		switch (kind) {
			case 0:
				return ((ThreadUtils.ThreadGroupPredicate) target).test((ThreadGroup) item);
			default:
				// Wrong item or target types throw ClassCastException.
				// FieldUtils.getFieldsListWithAnnotation's filter: the field carries the annotation target.
				return ((Field) item).getAnnotation((Class) target) != null;
		}
	}
}
