/*
 * Hosts a single FIDO client adapter operation. On resume it hands the shared FidoClientState to
 * HyprFCAActivityProcessor, which starts the child step for the stored action. When that child
 * returns, HyprFidoClientManager converts its result into a HyprStatusResult. The processor then
 * calls the stored callback and finishes this activity with its own result.
 */
package com.mirinix.hyprandroidcommon.useragent.fido.uaf.fidoclientadapter;

import android.content.Intent;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.RetrofitGenerator;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;

@Keep
public final class HyprFCAActivity extends HyprBaseActivity {

    private static int x = 1;
    private static int y;
    private final String logTag = "HYPR_CM_" + getClass().getSimpleName();

    @Override
    public final void onActivityResume() {
        super.onActivityResume();
        // Runs on every resume with a fresh processor and manager; the processor holds no state
        // beyond its log tag.
        new HyprFCAActivityProcessor().processAction(this, FidoClientState.getInstance(), new HyprFidoClientManager());
        int i = y + 59;
        x = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void onPause() {
        // Only when finishing; a plain pause, such as when the child activity covers this one,
        // leaves RetrofitGenerator in place.
        if (isFinishing()) {
            int i = y + 59;
            x = i % 128;
            int i2 = i % 2;
            App.isShowDebug(this, -1);
            RetrofitGenerator.destroy();
            int i3 = x + 27;
            y = i3 % 128;
            int i4 = i3 % 2;
        }
        super.onPause();
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        FidoClientState apiData = FidoClientState.getInstance();
        HyprFidoClientManager fidoManager = new HyprFidoClientManager();
        HyprFCAActivityProcessor stateMgr = new HyprFCAActivityProcessor();
        // The manager converts the child's requestCode, resultCode and data; the processor then
        // uses the same shared state to pick the callback.
        HyprStatusResult result = fidoManager.onActivityResult(this, requestCode, resultCode, data);
        stateMgr.processActionResult(this, apiData, result);
        int i = y + 19;
        x = i % 128;
        int i2 = i % 2;
    }

    // Back presses are ignored; super is not called.
    @Override
    public final void onBackPressed() {
        // Because super is skipped, back cannot close the activity; here it closes through
        // finishWithResult, which attaches a status result.
        int i = x + 85;
        y = i % 128;
        int i2 = i % 2;
    }
}
