package com.mirinix.crypto;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.DataOutputStream;
import java.io.File;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrustyContextTest {

    /** The context is a process-wide singleton: each case starts without one. */
    @After
    public void forgetContext() throws Exception {
        Field field = CrustyContext.class.getDeclaredField("crustyCtx");
        field.setAccessible(true);
        field.set(null, null);
    }

    @Test
    public void legacyContextStaysWhenTheMigratedOneCannotBeSaved() throws Exception {
        forgetContext();
        Context context = RuntimeEnvironment.getApplication();
        try (DataOutputStream out = new DataOutputStream(context.openFileOutput("SecureCtx.hypr", Context.MODE_PRIVATE))) {
            out.writeUTF("session-1");
            out.writeInt(5);
            out.writeInt(1);
            out.write(7);
        }
        // A folder where adp_ctx.bin belongs makes writing it fail.
        assertTrue(new File(context.getFilesDir(), "adp_ctx.bin").mkdirs());

        CrustyContext.getInstance(context);

        assertTrue(context.getFileStreamPath("SecureCtx.hypr").exists());
    }
}
