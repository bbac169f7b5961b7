package unnamed;

import java.util.function.Predicate;

import org.apache.commons.lang3.StringUtils;

/**
 * A {@link Predicate} that tests if a string is null or empty.
 */
public final class EmptyStringPredicate implements Predicate<String> {

	@Override
	public boolean test(String str) {
		// True for null and for the empty string; a string of spaces is not empty.
		return StringUtils.isEmpty(str);
	}
}
