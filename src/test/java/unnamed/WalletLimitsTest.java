package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashSet;

/** A wallet's account limits, as a newer wallet configuration is copied over the one in use. */
@RunWith(RobolectricTestRunner.class)
public class WalletLimitsTest {

    @Test
    public void copiedAccountLimitsStartFromZeroUse() {
        BalanceRecord update = new BalanceRecord();
        update.principal = new BigDecimal("500");
        update.term = 3;
        update.limit = new BigDecimal("100");
        BalanceRecord account = new BalanceRecord();

        account.copyFrom(update);
        assertEquals(new BigDecimal("100"), account.computeNetAmount());
    }

    @Test
    public void copiedAccountIsOneRecordInASet() {
        BalanceRecord update = new BalanceRecord();
        update.principal = new BigDecimal("500");
        update.term = 3;
        update.limit = new BigDecimal("100");
        BalanceRecord account = new BalanceRecord();

        account.copyFrom(update);
        assertEquals(1, new HashSet<>(Arrays.asList(update, account)).size());
    }
}
