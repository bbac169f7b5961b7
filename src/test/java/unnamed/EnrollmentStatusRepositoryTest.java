package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;

import com.fenlenix.cloud.client.idcm.model.EnrollmentStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The card cloud's enrolment status, read from the account that the ID check database keeps. */
@RunWith(RobolectricTestRunner.class)
public class EnrollmentStatusRepositoryTest {

    private EnrollmentStatusRepository repository;
    private AccountDatabaseHelper database;

    @Before
    public void setUp() {
        AccountDatabaseHelper.instance = null;
        database = AccountDatabaseHelper.getInstance(RuntimeEnvironment.getApplication());
        repository = new EnrollmentStatusRepository(new ServiceConfig(null),
                new IdcmConfiguration(new IdcmConfiguration.IdcmConfigurationBuilder()), new NicknameStore());
    }

    @After
    public void tearDown() {
        AccountDatabaseHelper.instance = null;
    }

    @Test
    public void anEnrolledAccountGivesItsIdAndNickname() {
        ContentValues account = new ContentValues();
        account.put("accountID", "acc-1");
        account.put("nickname", "My Pixel");
        account.put("status", 3);
        database.getWritableDatabase().insert("accounts", null, account);

        EnrollmentStatus status = repository.getCurrentStatus();

        assertEquals(EnrollmentStatus.Status.ENROLLED, status.getStatus());
        assertEquals("acc-1", status.getAccountId());
        assertEquals("My Pixel", status.getDeviceNickname());
    }

    @Test
    public void noStoredAccountIsUnknown() {
        assertEquals(EnrollmentStatus.Status.UNKNOWN, repository.getCurrentStatus().getStatus());
    }
}
