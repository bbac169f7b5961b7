/*
 * Evaluates one comparison between two operands as a condition result. evaluate resolves both
 * operands against the given Chain, then applies the named operator using the StringMatcher
 * carried by that chain. Equality and containment go through the matcher, startsWith and endsWith
 * build a regular expression that honors the matcher's case sensitivity, and the four ordering
 * operators compare numeric conversions. A match returns the shared MATCHED result; a missing
 * piece, an unknown operator or a failed comparison each return a new ConditionResult.
 */
package unnamed;

import java.util.regex.Pattern;

/**
 * Compares the values resolved by the left and right operands by applying the operator between those.
 *
 * @param <A> the type of the left comparison operand.
 * @param <B> the type of the right comparison operand.
 *
 * @see StringMatcher#equalsMatch(Object, Object)
 * @see StringMatcher#containsMatch(Object, Object)
 */
public final class OperatorCondition<A, B> implements ResultFactory {

    /**
     * Operator names accepted by evaluate; the switch compares them case-sensitively, so any other
     * spelling falls to the default branch.
     */
    private final static String EQUALS = "equals";                      // $NON-NLS-1$
    private final static String NOT_EQUALS = "notEquals";               // $NON-NLS-1$
    private final static String CONTAINS = "contains";                  // $NON-NLS-1$
    private final static String NOT_CONTAINS = "notContains";           // $NON-NLS-1$
    private final static String STARTS_WITH = "startsWith";             // $NON-NLS-1$
    private final static String ENDS_WITH = "endsWith";                 // $NON-NLS-1$
    private final static String LESS_THAN = "lessThan";                 // $NON-NLS-1$
    private final static String LESS_EQUAL = "lessEqual";               // $NON-NLS-1$
    private final static String GREATER_EQUAL = "greaterEqual";         // $NON-NLS-1$
    private final static String GREATER_THAN = "greaterThan";           // $NON-NLS-1$

    /**
     * Operands are resolved on every call to evaluate, so one condition can be evaluated against
     * different chains.
     */
    public final CallAdapter<A> leftOperand;
    public final String operator;
    public final CallAdapter<B> rightOperand;

    /**
     * Builds an operator condition from the given operands and the operator.
     *
     * @param leftOperand  the left operand to compare.
     * @param operator     the operator.
     * @param rightOperand the right operand to compare.
     */
    public OperatorCondition(CallAdapter leftOperand,
                             String operator,
                             OperandAdapter rightOperand) {
        this.leftOperand = leftOperand;
        this.operator = operator;
        this.rightOperand = rightOperand;
    }

    @Override
    public final ConditionResult evaluate(Chain bn) {
        // A missing operator or operand returns before anything is resolved, so resolve is never
        // called on an incomplete condition.
        if (operator == null) {
            ConditionResult.Outcome outcome = ConditionResult.Outcome.UNKNOWN;
            return new ConditionResult();
        }
        if (leftOperand == null || rightOperand == null) {
            ConditionResult.Outcome outcome = ConditionResult.Outcome.UNKNOWN;
            return new ConditionResult();
        }

        final A left = leftOperand.resolve(bn);
        final B right = rightOperand.resolve(bn);

        // A null resolved value returns a new ConditionResult before reaching the matcher or the
        // numeric conversions.
        if (left == null || right == null) {
            ConditionResult.Outcome outcome = ConditionResult.Outcome.UNKNOWN;
            String.format("Comparison %s %s %s returned false", left, operator, right);
            return new ConditionResult();
        }

        // The chain's matcher is cast to StringMatcher without a check, so a chain carrying
        // another matcher type fails here with ClassCastException.
        final StringMatcher stringMatcher = (StringMatcher) bn.matcher;
        final String prefix = "";
        final StringMatcher.Sensitivity sensitivity = stringMatcher.sensitivity;
        boolean match = false;

        switch (operator) {
            case EQUALS:
                match = stringMatcher.equalsMatch(left, right);
                break;

            case NOT_EQUALS:
                match = !stringMatcher.equalsMatch(left, right);
                break;

            case CONTAINS:
                match = stringMatcher.containsMatch(left, right);
                break;

            case NOT_CONTAINS:
                match = !stringMatcher.containsMatch(left, right);
                break;

            case STARTS_WITH:
                // Applies only when both values are strings; otherwise match stays false. The
                // right value is quoted so its characters are literal, and case-insensitive mode
                // prefixes (?i); for left "Report.pdf" and right "report" that gives
                // (?i)\Qreport\E.*, which matches.
                if (left instanceof String && right instanceof String)
                    match = left.toString().matches(TextBuilders.create(
                                    sensitivity == StringMatcher.Sensitivity.CASE_INSENSITIVE ? "(?i)" : prefix)
                            .append(Pattern.quote(right.toString())).append(".*").toString());
                break;

            case ENDS_WITH:
                // Mirrors startsWith but puts the wildcard before the quoted right value, so the
                // whole left string must end with it; "PDF" matches "report.pdf" only in
                // case-insensitive mode.
                if (left instanceof String && right instanceof String)
                    match = left.toString().matches(TextConcat.builder(
                                    sensitivity == StringMatcher.Sensitivity.CASE_INSENSITIVE ? "(?i)" : prefix, ".*")
                            .append(Pattern.quote(right.toString())).toString());
                break;

            case LESS_THAN:
                Double ltLeft = StringMatcher.toDoubleOrNull(left);
                Double ltRight = StringMatcher.toDoubleOrNull(right);

                if (ltLeft != null && ltRight != null && ltLeft < ltRight)
                    match = true;
                break;

            case LESS_EQUAL:
                // Same null rule as lessThan; equal values such as 3.0 and 3.0 match here but not
                // under lessThan.
                Double leLeft = StringMatcher.toDoubleOrNull(left);
                Double leRight = StringMatcher.toDoubleOrNull(right);

                if (leLeft != null && leRight != null && leLeft <= leRight)
                    match = true;
                break;

            case GREATER_EQUAL:
                Double geLeft = StringMatcher.toDoubleOrNull(left);
                Double geRight = StringMatcher.toDoubleOrNull(right);

                if (geLeft != null && geRight != null && geLeft >= geRight)
                    match = true;
                break;

            case GREATER_THAN:
                Double gtLeft = StringMatcher.toDoubleOrNull(left);
                Double gtRight = StringMatcher.toDoubleOrNull(right);

                if (gtLeft != null && gtRight != null && gtLeft > gtRight)
                    match = true;
                break;

            // An operator outside the ten names returns a new ConditionResult, the same kind
            // returned for any failed check, without consulting the matcher.
            default:
                ConditionResult.Outcome invalid = ConditionResult.Outcome.UNKNOWN;
                String.format("Operator is invalid \"%s\"", operator);
                return new ConditionResult();
        }

        // Only a successful comparison returns the shared MATCHED instance; every other path,
        // including the one below, creates a fresh ConditionResult.
        if (match) {
            return ConditionResult.MATCHED;
        }
        ConditionResult.Outcome outcome = ConditionResult.Outcome.UNKNOWN;
        String.format("Condition not matched for operation \"%s\"", operator);
        return new ConditionResult();
    }
}
