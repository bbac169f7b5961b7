/*
 * Keeps the application context of the given Context and a fixed key alias; keySpec stays null
 * until someone assigns it.
 */
package unnamed;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;

public final class MasterKeyConfig {
    public KeyGenParameterSpec keySpec;
    public final Context mPackageContext;
    public final String mKeyAlias;

    public MasterKeyConfig(Context context) {
        this.mPackageContext = context.getApplicationContext();
        this.mKeyAlias = "_androidx_security_master_key_";
    }
}
