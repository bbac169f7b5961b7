package com.mirinix.hyprandroidcommon.uiadapter.adapters;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.HyprRpAppType;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprUserProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The UI adapter's screen settings, kept on the current user's profile. */
@RunWith(RobolectricTestRunner.class)
public class HyprUiAdapterTest {

    @Test
    public void enablingThePreOobSetupScreenSetsThatScreenAlone() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        new HyprSetup();
        HyprSetup.getDataModel().getAppProfiles().addAppProfile(context, "Melvania", HyprRpAppType.None)
                .addUserProfile(context, "alice");
        HyprUiAdapter adapter = HyprSetup.getHyprUiAdapter();

        adapter.setPreOobSetupScreenEnabled(context, true);

        HyprUserProfile user = adapter.getCurUserProfile();
        assertTrue(user.isPreOobSetupScreenEnabled());
        assertFalse(user.isStartScreenEnabled());
    }
}
