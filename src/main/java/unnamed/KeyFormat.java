package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class KeyFormat extends
		GeneratedMessageLite<KeyFormat, KeyFormat.Builder> implements
		MessageLiteOrBuilder {
	public static final int KEY_SIZE_FIELD_NUMBER = 2;

	private static final KeyFormat DEFAULT_INSTANCE;

	private static volatile Parser<KeyFormat> PARSER;

	public static final int VERSION_FIELD_NUMBER = 3;

	private int keySize_;

	private int version_;

	static {
		DEFAULT_INSTANCE = new KeyFormat();

		registerDefaultInstance(KeyFormat.class, DEFAULT_INSTANCE);
	}

	public static KeyFormat parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry
	) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static KeyFormat getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static void setKeySize(final KeyFormat keyFormat, final int keySize) {
		keyFormat.keySize_ = keySize;
	}

	public static Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.createBuilder();
	}


	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch ( method ) {
			case NEW_MUTABLE_INSTANCE:
				return new KeyFormat();
			case NEW_BUILDER:
				return new Builder();
			case BUILD_MESSAGE_INFO:
				Object[] objects = new Object[]{
						"keySize_",
						"version_"
				};

				return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0002\u0003\u0002\u0000\u0000\u0000\u0002\u000b\u0003\u000b", objects);
			case GET_DEFAULT_INSTANCE:
				return DEFAULT_INSTANCE;
			case GET_PARSER:
				var qq = PARSER;
				if ( qq == null ) {
					Class<KeyFormat> clz = KeyFormat.class;
					synchronized ( clz ) {
						qq = PARSER;
						if ( qq == null ) {
							qq = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
							PARSER = qq;
						}
					}
				}

				return qq;
			case GET_MEMOIZED_IS_INITIALIZED:
				return (byte) 1;
			case SET_MEMOIZED_IS_INITIALIZED:
				return null;
		}

		throw new UnsupportedOperationException();
	}



	public final int getKeySize() {
		return this.keySize_;
	}

	public static final class Builder extends
			GeneratedMessageLite.Builder<KeyFormat, Builder> implements
			MessageLiteOrBuilder {
		public Builder() {
			super( DEFAULT_INSTANCE );
		}



	}
}
