package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenlenix.cloud.client.commons.VCKError;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The FIDO registration and deregistration helpers answer their caller when a payload is unreadable. */
@RunWith(RobolectricTestRunner.class)
public class FidoResultCallbacksTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void aDeregistrationEntryWithoutItsRequestReportsAnError() {
        List<VCKError> errors = new ArrayList<>();
        AccountInfoCallback<Object> callback = new AccountInfoCallback<Object>() {
            @Override public void onSuccess(Object result) {}
            @Override public void onError(VCKError error) { errors.add(error); }
        };

        new FidoDeregistration(activity, new JSONArray().put(new JSONObject()), new ServiceHolder2(callback)).deregister();

        assertEquals(1, errors.size());
        assertEquals("1051", errors.get(0).getCode());
    }

    @Test
    public void aRegistrationPayloadThatIsNotJsonFailsTheEnrollment() {
        FidoRegistrationHelper helper = new FidoRegistrationHelper();
        helper.activity = activity;
        helper.enrollmentView = new LoaderDialogHelper(activity);
        List<ApiResult> results = new ArrayList<>();
        HyprStatusResult success = new HyprStatusResult(HyprStatusResult.StatusType.SUCCESS);
        success.setSuccessPayload("not json");

        new FidoRegistrationCallback2(helper, results::add).onSuccess(success);

        assertEquals(1, results.size());
        assertTrue(results.get(0).isFailed());
    }
}
