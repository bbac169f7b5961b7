/*
 * Caches one protobuf schema per message class in a ConcurrentHashMap, building it on the first
 * request for that class. getSchema checks the class against the base classes p and f0.a and asks
 * the registry's info factory for the message description. For message-set messages it builds a c0
 * schema; otherwise it calls b0.D with lite or full instance, list, unknown-field and map helpers.
 * Extension support is passed to b0.D only for proto2 syntax. DEFAULT is a shared instance.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class ProtoSchemaCache {

  public static final ProtoSchemaCache DEFAULT = new ProtoSchemaCache();

  public final MessageInfoFactoryHolder registry;
  public final ConcurrentHashMap messageTypeCache = new ConcurrentHashMap<>();

  public ProtoSchemaCache() {
    // Any throwable from building the registry, checked or not, leaves the constructor unchanged
    // through rethrow.
    try {
      registry = new MessageInfoFactoryHolder();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public final <T> com.google.crypto.tink.shaded.protobuf.e0<T> getSchema(Class<T> clazz) {
    Charset charset = com.google.crypto.tink.shaded.protobuf.r.a;
    // A null class fails with a NullPointerException naming messageType before the cache is
    // touched; ConcurrentHashMap would reject a null key anyway.
    if (clazz == null) {
      throw new NullPointerException("messageType");
    }
    ConcurrentHashMap cache = messageTypeCache;
    com.google.crypto.tink.shaded.protobuf.e0 schema = (com.google.crypto.tink.shaded.protobuf.e0) cache.get(clazz);
    if (schema == null) {
      MessageInfoFactoryHolder holder = registry;
      holder.getClass();
      Class<?> messageClass = com.google.crypto.tink.shaded.protobuf.f0.a;
      // Classes assignable to p pass. Other classes must be assignable to the class in f0.a, and
      // when f0.a is null that second check is skipped.
      if (!com.google.crypto.tink.shaded.protobuf.p.class.isAssignableFrom(clazz)) {
        Class generatedClass = com.google.crypto.tink.shaded.protobuf.f0.a;
        if (generatedClass != null && !generatedClass.isAssignableFrom(clazz)) {
          throw new IllegalArgumentException("Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
        }
      }
      MessageDescriptor info = holder.infoFactory.messageInfoFor(clazz);
      // Message sets get a c0 schema built from unknown-field support, extension support and the
      // default instance, using the lite helpers for p subclasses and the full ones otherwise.
      if (info.isMessageSet()) {
        if (com.google.crypto.tink.shaded.protobuf.p.class.isAssignableFrom(clazz)) {
          com.google.crypto.tink.shaded.protobuf.k0 unknownFields = com.google.crypto.tink.shaded.protobuf.f0.d;
          com.google.crypto.tink.shaded.protobuf.m extensions = ExtensionSupport.liteSchema;
          com.google.crypto.tink.shaded.protobuf.z defaultInstance = info.getDefaultInstance();
          schema = new com.google.crypto.tink.shaded.protobuf.c0<>(unknownFields, extensions, defaultInstance);
        } else {
          com.google.crypto.tink.shaded.protobuf.i0 unknownFields = com.google.crypto.tink.shaded.protobuf.f0.b;
          com.google.crypto.tink.shaded.protobuf.l extensions = ExtensionSupport.fullSchema;
          // ExtensionSupport.fullSchema can be null; it is checked before use, and a null value
          // fails with IllegalStateException.
          if (extensions == null) {
            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
          }
          com.google.crypto.tink.shaded.protobuf.z defaultInstance = info.getDefaultInstance();
          schema = new com.google.crypto.tink.shaded.protobuf.c0<>(unknownFields, extensions, defaultInstance);
        }
      } else if (com.google.crypto.tink.shaded.protobuf.p.class.isAssignableFrom(clazz)) {
        // For p subclasses only the syntax changes the arguments: proto2 passes
        // ExtensionSupport.liteSchema as extension support, and any other syntax passes null.
        schema = info.getSyntax() == SyntaxKind.PROTO2
            ? com.google.crypto.tink.shaded.protobuf.b0.D(info, InstanceFactories.liteFactory,
            com.google.crypto.tink.shaded.protobuf.v.b, com.google.crypto.tink.shaded.protobuf.f0.d,
            ExtensionSupport.liteSchema, MapSupport.liteMaps)
            : com.google.crypto.tink.shaded.protobuf.b0.D(info, InstanceFactories.liteFactory,
            com.google.crypto.tink.shaded.protobuf.v.b, com.google.crypto.tink.shaded.protobuf.f0.d, null,
            MapSupport.liteMaps);
      } else if (info.getSyntax() == SyntaxKind.PROTO2) {
        InstanceFactory instanceFactory = InstanceFactories.fullFactory;
        com.google.crypto.tink.shaded.protobuf.v.a_2 listFields = com.google.crypto.tink.shaded.protobuf.v.a;
        com.google.crypto.tink.shaded.protobuf.i0 unknownFields = com.google.crypto.tink.shaded.protobuf.f0.b;
        com.google.crypto.tink.shaded.protobuf.l extensions = ExtensionSupport.fullSchema;
        if (extensions == null) {
          throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
        }
        schema = com.google.crypto.tink.shaded.protobuf.b0.D(info, instanceFactory, listFields, unknownFields,
            extensions, MapSupport.fullMaps);
      } else {
        // Full non-proto2 messages use f0.c instead of f0.b for unknown fields and get no
        // extension support.
        schema = com.google.crypto.tink.shaded.protobuf.b0.D(info, InstanceFactories.fullFactory,
            com.google.crypto.tink.shaded.protobuf.v.a, com.google.crypto.tink.shaded.protobuf.f0.c, null,
            MapSupport.fullMaps);
      }
      // Two threads that miss at the same time may both build a schema, but putIfAbsent keeps
      // whichever was stored first, and both return that one.
      com.google.crypto.tink.shaded.protobuf.e0 previous =
          (com.google.crypto.tink.shaded.protobuf.e0) cache.putIfAbsent(clazz, schema);
      if (previous != null) {
        schema = previous;
      }
    }
    return schema;
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
