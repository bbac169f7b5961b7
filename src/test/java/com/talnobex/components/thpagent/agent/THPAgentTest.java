package com.talnobex.components.thpagent.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.talnobex.asn1types.gp.SDLifecycleState;
import com.talnobex.asn1types.gp.TALifecycleState;
import com.talnobex.asn1types.gp.UUID;
import com.talnobex.asn1types.gp.commands.InstallSD;
import com.talnobex.asn1types.gp.commands.InstallTA;
import com.talnobex.asn1types.gp.commands.RetrieveSDDefinition;
import com.talnobex.asn1types.gp.commands.RetrieveTADefinition;
import com.talnobex.components.thpagent.event.EventType;
import com.talnobex.components.thpagent.event.Outcome;
import com.talnobex.teec4java.ShadowTeec;
import com.talnobex.utils.HexUtils;
import com.talnobex.utils.httpclient.AndroidHttpClient;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import bankserver.BankServer;
import bankserver.TeeProvisioning;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowTeec.class, instrumentedPackages = "com.talnobex.teec4java")
public class THPAgentTest {

    private static final byte[] L1 = uuid(1);
    private static final byte[] L2 = uuid(2);
    private static final byte[] TA = uuid(3);

    @Test
    public void installsAndActivatesATrustedApplicationThroughTheSdta() throws Exception {
        ShadowTeec.Device.installed.clear();
        ShadowTeec.Device.journal.clear();
        BankServer server = BankServer.start(0);
        TeeProvisioning.install(server);
        try {
            Context context = RuntimeEnvironment.getApplication();
            String tam = server.baseUrl() + "tam/";
            // the TA's bundle: its definitions, version 1.2, installations, and no encrypted key
            ByteArrayOutputStream items = new ByteArrayOutputStream();
            for (byte[] item : new byte[][] {
                    new RetrieveSDDefinition(new UUID(L1)).toByteArray(),
                    new RetrieveSDDefinition(new UUID(L2)).toByteArray(),
                    new RetrieveTADefinition(new UUID(TA)).toByteArray(),
                    {0, 1, 0, 2},
                    new InstallSD(new UUID(L1), new UUID(uuid(0)), SDLifecycleState.kinibiSDActiveState(), new ArrayList<>()).toByteArray(),
                    new InstallSD(new UUID(L2), new UUID(L1), SDLifecycleState.kinibiSDBlockedState(), new ArrayList<>()).toByteArray(),
                    new InstallTA(new UUID(TA), new UUID(L2), TALifecycleState.kinibiTAExecutableState(), new byte[] {1, 2, 3}).toByteArray(),
                    {}}) {
                items.write(tlv(0x06, item));
            }
            DefaultTAManager bundle = new DefaultTAManager(new ByteArrayInputStream(tlv(0x30, items.toByteArray())),
                    new Configuration(), context, new ConnectionParameters().setBaseURL(tam), new AndroidHttpClient());
            Outcome[] outcome = new Outcome[1];

            new THPAgent(context).setServerBaseUrl(tam).setTAManager(bundle)
                    .installOrUpdateTA(HexUtils.toHexString(TA), result -> outcome[0] = result, TEEMode.TEE, true);
            for (int i = 0; i < 1000 && outcome[0] == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }

            assertEquals(String.valueOf(outcome[0].getException()), EventType.SUCCESSFUL, outcome[0].getEventType());
            assertEquals(TEEClients.TALNOBEX_TEE, outcome[0].getTeeClient());
            assertEquals("1.2", outcome[0].getHumanReadableTaVersion());
            for (byte[] installed : new byte[][] {L1, L2, TA}) {
                assertTrue(ShadowTeec.Device.installed.contains(HexUtils.toHexString(installed).toLowerCase()));
            }
            // the blocked L2 domain got the TAM server's Unblock SD command for it
            byte[] unblockSD = tlv(0x7F4E, tlv(0x43, L2));
            boolean unblocked = false;
            for (ShadowTeec.Invocation invocation : ShadowTeec.Device.journal) {
                for (byte[] input : invocation.inputs) {
                    unblocked |= input[0] == 0x77 && HexUtils.toHexString(input).contains(HexUtils.toHexString(unblockSD));
                }
            }
            assertTrue(unblocked);
            // the TAM server recorded the first activation, for the device's SUID
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            ActivationHelper activation = new ActivationHelper(TEEClients.TALNOBEX_TEE, HexUtils.toHexString(TA));
            assertNotNull(preferences.getString(activation.getFirstActivationKey(), null));
            assertEquals(HexUtils.toHexString(ShadowTeec.Device.suid).toLowerCase(), preferences.getString(activation.getSUIDKey(), "").toLowerCase());
        } finally {
            server.stop();
        }
    }

    private static byte[] uuid(int n) {
        byte[] uuid = new byte[16];
        Arrays.fill(uuid, (byte) n);
        return uuid;
    }

    private static byte[] tlv(int tag, byte[] content) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (tag > 0xFF) {
            out.write(tag >> 8);
        }
        out.write(tag);
        if (content.length >= 0x100) {
            out.write(0x82);
            out.write(content.length >> 8);
        } else if (content.length >= 0x80) {
            out.write(0x81);
        }
        out.write(content.length & 0xFF);
        out.write(content, 0, content.length);
        return out.toByteArray();
    }
}
