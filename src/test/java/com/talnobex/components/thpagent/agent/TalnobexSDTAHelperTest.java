package com.talnobex.components.thpagent.agent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talnobex.asn1types.gp.CmdReqPayload;
import com.talnobex.asn1types.gp.commands.LockTA;
import com.talnobex.teec4java.ShadowTeec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowTeec.class, instrumentedPackages = "com.talnobex.teec4java")
public class TalnobexSDTAHelperTest {

    @Test
    public void opensASessionToTheSdtaAndSendsTheCommand() throws Exception {
        ShadowTeec.Device.journal.clear();
        byte[] command = new CmdReqPayload().setVersion(1)
                .setLockTA(new LockTA(new byte[16])).toByteArray();
        TalnobexSDTAHelper sdta = new TalnobexSDTAHelper(new Logger(LogLevel.TRACE, "test"));

        assertEquals(SDTAHelper.SDTAInitResult.INIT_OK, sdta.sendInitCommand(command));
        assertTrue(sdta.isOpen());

        assertEquals(1, ShadowTeec.Device.journal.size());
        ShadowTeec.Invocation invocation = ShadowTeec.Device.journal.get(0);
        assertArrayEquals(TalnobexSDTAHelper.SDTA_UUID, invocation.trustletId);
        assertEquals(0x696E6974, invocation.commandId);
        assertArrayEquals(command, invocation.inputs.get(0));

        sdta.closeSessionToSDTA();
        assertFalse(sdta.isOpen());
    }
}
