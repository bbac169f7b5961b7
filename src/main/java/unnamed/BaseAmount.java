package unnamed;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * An amount in a currency. Two amounts are equal when both their values and their currencies are.
 */
public abstract class BaseAmount {
    private final BigDecimal amount;
    private final Algorithm2 algorithm;

    public BaseAmount(BigDecimal amount, Algorithm2 algorithm) {
        this.amount = amount;
        this.algorithm = algorithm;
    }

    public final BigDecimal getAmount() {
        return amount;
    }

    public final Algorithm2 getAlgorithm() {
        return algorithm;
    }

    public boolean amountEquals(BaseAmount other) {
        return other != null && Objects.equals(amount, other.amount) && Objects.equals(algorithm, other.algorithm);
    }
}
