package unnamed

import com.google.crypto.tink.proto.AesCmacParams
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.crypto.tink.util.Bytes
import com.google.crypto.tink.util.SecretBytes
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString
import java.security.GeneralSecurityException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class TinkKeysAndStringListTest {
    @Test
    fun theStringListKeepsDecodedTextOnlyForValidUtf8() {
        val list = MixedByteStringList()
        list.addByteString(ByteString.copyFromUtf8("été"))
        list.addByteString(ByteString.copyFrom(byteArrayOf(0xC3.toByte())))
        assertEquals("été", list[0])
        assertTrue(list.list[0] is String)
        list[1]
        assertTrue(list.list[1] is ByteString)
    }

    @Test
    fun anAesCmacKeyNeedsAnIdExactlyWhenItsVariantHasAPrefix() {
        val builder = AesCmacKey.Builder()
        builder.parameters = AesCmacParameters(32, 16, AesCmacParameters.Variant.TINK)
        builder.keyMaterial = SecretBytes.randomBytes(32)
        assertThrows(GeneralSecurityException::class.java) { builder.build() }
        builder.idRequirement = 258
        assertEquals(Bytes.copyFrom(byteArrayOf(1, 0, 0, 1, 2)), builder.build().outputPrefix)
        builder.parameters = AesCmacParameters(16, 16, AesCmacParameters.Variant.NO_PREFIX)
        assertThrows(GeneralSecurityException::class.java) { builder.build() }
    }

    @Test
    fun aSerializedAesCmacKeyIsParsedWithItsPrefixAndTagSize() {
        fun serialized(version: Int) = ProtoKeyData(
            "type.googleapis.com/google.crypto.tink.AesCmacKey",
            com.google.crypto.tink.proto.AesCmacKey.newBuilder().setVersion(version)
                .setKeyValue(com.google.crypto.tink.shaded.protobuf.ByteString.copyFrom(ByteArray(32)))
                .setParams(AesCmacParams.newBuilder().setTagSize(16)).build().toByteString(),
            OutputPrefixType.TINK, 7)
        val key = AesCmacKeyParser().create(serialized(0))
        assertEquals(Bytes.copyFrom(byteArrayOf(1, 0, 0, 0, 7)), key.outputPrefix)
        assertEquals(16, (key.parameters as AesCmacParameters).tagSize)
        assertThrows(GeneralSecurityException::class.java) { AesCmacKeyParser().create(serialized(1)) }
    }
}
