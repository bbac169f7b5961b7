/*
 * Groups unrelated single-method implementations: three functions that return null or 0, an
 * animation step that sets a view's alpha, and a parser for serialized Tink AES-EAX keys. The
 * parser checks the type URL and parses the proto, then requires version 0. It validates the key
 * and IV sizes, fixes the tag size and maps the output prefix type to a variant. Finally it builds
 * the key with the wrapper's ID requirement.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.util.SecretBytes;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

import org.apache.commons.lang3.function.FailableDoubleFunction;
import org.apache.commons.lang3.function.FailableIntFunction;
import org.apache.commons.lang3.function.FailableToDoubleFunction;

public final class TinkKeyFactory implements ViewAnimations.UpdateStep, KeyParsing.PrimitiveFactory, FailableDoubleFunction, FailableIntFunction, FailableToDoubleFunction {
   @Override
   public final Object apply(double value) {
      // The no-op function's answer.
      return null;
   }

   /**
    * Returns 0 for every input.
    */
   @Override
   public final double applyAsDouble(Object value) {
      return 0d;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator, View view) {
      // The animated value must be a Float and is copied unchanged, so a run from 0 to 1 fades the
      // view in.
      view.setAlpha((Float) animator.getAnimatedValue());
   }

   @Override
   public final AesEaxKey create(KeyProto serialization) throws GeneralSecurityException {
      // This access token lets SecretBytes.copyFrom below accept the raw key bytes.
      SecretKeyAccess secretAccess = InsecureSecretKeyAccess.get();
      ProtoKeyData keySerialization = (ProtoKeyData) serialization;
      ClassAdapter adapter = AesEaxParameterParser.classAdapter;
      // A serialization for another key type is rejected before any parsing.
      if (!keySerialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
         throw new IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters");
      }
      try {
         com.google.crypto.tink.proto.AesEaxKey keyProto = com.google.crypto.tink.proto.AesEaxKey.parseFrom(keySerialization.value, ExtensionRegistryLite.getEmptyRegistry());
         // Any key version other than 0 is refused.
         if (keyProto.getVersion() != 0) {
            throw new GeneralSecurityException("Only version 0 keys are accepted");
         }
         AesEaxParameters.Builder parametersBuilder = AesEaxParameters.builder();
         // The builder's sizes start unset. Each one is set below only after its value passes
         // validation.
         parametersBuilder.setVariant(AesEaxParameters.Variant.NO_PREFIX);
         int keySize = keyProto.getKeyValue().size();
         // Only AES key lengths of 16, 24 and 32 bytes pass; a 20-byte key, for example, throws
         // here.
         if (keySize != 16 && keySize != 24 && keySize != 32) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                  Integer.valueOf(keySize)));
         }
         parametersBuilder.setKeySizeBytes(keySize);
         int ivSize = keyProto.getParams().getIvSize();
         // Example: an IV of 12 or 16 bytes passes, while 8 throws.
         if (ivSize != 12 && ivSize != 16) {
            throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes",
                  Integer.valueOf(ivSize)));
         }
         parametersBuilder.setIvSizeBytes(ivSize);
         // The tag size is fixed at 16 bytes and is not read from the proto.
         parametersBuilder.setTagSizeBytes(16);
         // This replaces the NO_PREFIX variant set earlier with the one derived from the output
         // prefix type.
         parametersBuilder.setVariant(AesEaxParameterParser.toVariant(keySerialization.outputPrefixType));
         AesEaxParameters parameters = parametersBuilder.build();
         AesEaxKey.Builder keyBuilder = new AesEaxKey.Builder();
         keyBuilder.keyBytes = null;
         keyBuilder.idRequirement = null;
         keyBuilder.parameters = parameters;
         // The key bytes are copied out of the proto into SecretBytes under the access token.
         keyBuilder.keyBytes = SecretBytes.copyFrom(keyProto.getKeyValue().toByteArray(), secretAccess);
         // The ID requirement comes from the serialization wrapper, not from the proto.
         keyBuilder.idRequirement = keySerialization.idRequirement;
         return keyBuilder.build();
      } catch (InvalidProtocolBufferException e) {
         throw new GeneralSecurityException("Parsing AesEaxcKey failed");
      }
   }

   @Override
   public final Object apply(int value) {
      return null;
   }
}
