/*
 * Static wrappers for three newer platform calls: reading the top-right rounded corner from window
 * insets, marking a job as expedited, and requesting device property attestation for a generated
 * key.
 */
package unnamed;

import android.app.job.JobInfo;
import android.security.keystore.KeyGenParameterSpec;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class ApiHelper {

    public static RoundedCorner roundedCorner(WindowInsets windowInsets){
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }

    public static void expedite(JobInfo.Builder builder){
        builder.setExpedited(true);
    }

    public static void includeDeviceProperties(KeyGenParameterSpec.Builder builder){
        builder.setDevicePropertiesAttestationIncluded(true);
    }

}
