package com.talnobex.teec4java;

import com.talnobex.teec4java.values.TeeErrors;
import com.talnobex.teec4java.values.TeeOrigin;
import com.talnobex.utils.MutableInteger;

import com.talnobex.components.thpagent.agent.TEEClients;
import com.talnobex.components.thpagent.agent.TEEMode;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the phone's TEE client library (libTee/libTeeJni) behind Teec's native methods:
 * contexts and sessions are handles in memory, every trusted application accepts every command,
 * and each invoked command is kept in a journal. The SDTA answers the GlobalPlatform commands
 * that it handles (0xC20000) with a response security container: it keeps the UUIDs of the
 * security domains and trusted applications installed, answers their definitions (ITEM_NOT_FOUND
 * for one not installed; a domain's definition embeds its Unblock SD answer, with the device's
 * SUID), and accepts every other command.
 */
@Implements(Teec.class)
public class ShadowTeec {

    /** A command that reached a trusted application. */
    public static final class Invocation {
        public final byte[] trustletId;
        public final int commandId;
        public final List<byte[]> inputs;

        Invocation(byte[] trustletId, int commandId, List<byte[]> inputs) {
            this.trustletId = trustletId;
            this.commandId = commandId;
            this.inputs = inputs;
        }
    }

    /**
     * The device's state, kept outside this class: a shadow with static initializers of its own
     * would clash with the one that it stands for.
     */
    public static final class Device {
        public static final List<Invocation> journal = new ArrayList<>();
        static final Map<Long, byte[]> sessions = new HashMap<>();
        static long nextHandle = 1;
        /** Hex UUIDs of the security domains and trusted applications installed. */
        public static final Set<String> installed = new HashSet<>();
        public static final byte[] suid = {0x5D, 0x1D, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13};
        static final byte[] SDTA_UUID = {0x60, 0x3E, 0x14, (byte) 0x82, (byte) 0xA5, (byte) 0xC6, 0x55, (byte) 0x82,
                (byte) 0xB9, 0x19, (byte) 0xD3, 0x01, 0x6A, 0x17, 0x1F, (byte) 0xC5};
    }

    static final int HANDLE_AUTHORIZATION = 0xC20000;
    static final long ITEM_NOT_FOUND = 0xFFFF0008L;

    @Implementation
    protected static int loadTeec(int mode, android.content.Context androidContext, String libName, String libPath) {
        return mode == TEEMode.SWP.getValue() ? TEEClients.WHITEBOX.getValue() : TEEClients.TALNOBEX_TEE.getValue();
    }

    @Implementation
    protected static void registerPlatformContext(android.content.Context context) {
    }

    @Implementation
    protected static void __staticInitializer__() {
        // no native libraries to load
    }

    @Implementation
    protected static long initializeContext(String connectionString, MutableInteger returnOrigin) {
        returnOrigin.value = TeeErrors.TEEC_SUCCESS.getValue();
        return Device.nextHandle++;
    }

    @Implementation
    protected static int finalizeContext(long context) {
        return TeeErrors.TEEC_SUCCESS.getValue();
    }

    @Implementation
    protected static long openSession(long context, byte[] trustletId, NativeReturn nativeReturn) {
        long session = Device.nextHandle++;
        Device.sessions.put(session, trustletId.clone());
        nativeReturn.status = TeeErrors.TEEC_SUCCESS.getValue();
        nativeReturn.origin = TeeOrigin.ORIGIN_TRUSTED_APP.getValue();
        return session;
    }

    @Implementation
    protected static void invokeCommand(long session, int command, Parameter p1, Parameter p2, Parameter p3, Parameter p4,
                                        NativeReturn nativeReturn) {
        byte[] trustletId = Device.sessions.get(session);
        if (trustletId == null) {
            nativeReturn.status = TeeErrors.TEEC_ERROR_BAD_STATE.getValue();
            nativeReturn.origin = TeeOrigin.ORIGIN_API.getValue();
            return;
        }
        List<byte[]> inputs = new ArrayList<>();
        byte[] answer = new byte[0];
        for (Parameter p : new Parameter[] {p1, p2, p3, p4}) {
            if (p instanceof MemoryReference) {
                MemoryReference reference = (MemoryReference) p;
                if (reference.direction.isInput) {
                    inputs.add(reference.buffer.clone());
                    if (command == HANDLE_AUTHORIZATION && Arrays.equals(trustletId, Device.SDTA_UUID)) {
                        answer = sdtaAnswer(reference.buffer);
                    }
                } else {
                    System.arraycopy(answer, 0, reference.buffer, 0, answer.length);
                    reference.size = answer.length;
                }
            }
        }
        Device.journal.add(new Invocation(trustletId, command, inputs));
        nativeReturn.status = TeeErrors.TEEC_SUCCESS.getValue();
        nativeReturn.origin = TeeOrigin.ORIGIN_TRUSTED_APP.getValue();
    }

    /** The response security container of the SDTA to a GlobalPlatform command. */
    private static byte[] sdtaAnswer(byte[] command) {
        int tag = (command[0] & 0xFF) == 0x7F ? 0x7F00 | (command[1] & 0xFF) : command[0] & 0xFF;
        String uuid = hex(firstUuid(command));
        byte[] payload;
        switch (tag) {
            case 0x7F62: // RetrieveSDDefinition: the domain, with its Unblock SD answer
                if (!Device.installed.contains(uuid)) {
                    return response(integer(ITEM_NOT_FOUND), new byte[0]);
                }
                byte[] cryptoData = tlv(0x69, cat(tlv(0x30, cat(tlv(0xC1, Device.suid), tlv(0x43, firstUuid(command)))), tlv(0x04, new byte[0])));
                byte[] unblockAnswer = response(integer(0), cryptoData);
                payload = tlv(0x6A, tlv(0xA0, unblockAnswer));
                break;
            case 0x7F64: // RetrieveTADefinition
                if (!Device.installed.contains(uuid)) {
                    return response(integer(ITEM_NOT_FOUND), new byte[0]);
                }
                payload = new byte[0];
                break;
            case 0x7F4A: // InstallSD
            case 0x7F41: // InstallTA
                Device.installed.add(uuid);
                payload = new byte[0];
                break;
            default:
                payload = new byte[0];
        }
        return response(integer(0), payload);
    }

    /** SecurityContainer [APPLICATION 23] { version, ContainerContent { type, CmdRespPayload [APPLICATION 1] } }. */
    private static byte[] response(byte[] returnCode, byte[] payload) {
        return tlv(0x77, cat(integer(1), tlv(0x30, cat(integer(0), tlv(0x61, cat(returnCode, payload))))));
    }

    private static byte[] integer(long value) {
        byte[] big = java.math.BigInteger.valueOf(value).toByteArray();
        return tlv(0x02, big);
    }

    /** The content of the first UUID ([APPLICATION 3]) found walking the elements depth first. */
    private static byte[] firstUuid(byte[] der) {
        int i = 0;
        while (i < der.length) {
            int tag = der[i++] & 0xFF;
            boolean constructed = (tag & 0x20) != 0;
            if ((tag & 0x1F) == 0x1F) {
                tag = (tag << 8) | (der[i++] & 0xFF);
            }
            int length = der[i++] & 0xFF;
            if (length > 0x80) {
                int n = length & 0x7F;
                length = 0;
                for (int k = 0; k < n; k++) {
                    length = (length << 8) | (der[i++] & 0xFF);
                }
            }
            if (tag == 0x43) {
                return Arrays.copyOfRange(der, i, i + length);
            }
            if (!constructed) {
                i += length;
            }
        }
        return new byte[0];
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

    private static byte[] cat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    @Implementation
    protected static int closeSession(long session) {
        return Device.sessions.remove(session) != null ? TeeErrors.TEEC_SUCCESS.getValue() : TeeErrors.TEEC_ERROR_BAD_STATE.getValue();
    }

    @Implementation
    protected static void setLogLevel(int level) {
    }
}
