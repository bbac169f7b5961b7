package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.g;
import com.google.crypto.tink.shaded.protobuf.k;
import com.google.crypto.tink.shaded.protobuf.p;

public final class KeyFormat extends
		p<KeyFormat, KeyFormat.Builder> implements
		h44 {
	public static final int KEY_SIZE_FIELD_NUMBER = 2;

	private static final KeyFormat DEFAULT_INSTANCE;

	private static volatile qq4<KeyFormat> PARSER;

	public static final int VERSION_FIELD_NUMBER = 3;

	private int keySize_;

	private int version_;

	static {
		DEFAULT_INSTANCE = new KeyFormat();

		u(KeyFormat.class, DEFAULT_INSTANCE);
	}

	public static KeyFormat parseFrom(
			g data,
			k extensionRegistry
	) throws InvalidProtocolBufferException {
		return s(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static KeyFormat getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static void setKeySize(final KeyFormat keyFormat, final int keySize) {
		keyFormat.keySize_ = keySize;
	}

	public static Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.i();
	}

	@Override
	public final p getDefaultInstanceForType() {
		return this.l();
	}

	@Override
	public final Object j(p.f method) {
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

				return new i55(DEFAULT_INSTANCE, "", objects);
			case GET_DEFAULT_INSTANCE:
				return DEFAULT_INSTANCE;
			case GET_PARSER:
				var qq = PARSER;
				if ( qq == null ) {
					Class<KeyFormat> clz = KeyFormat.class;
					synchronized ( clz ) {
						qq = PARSER;
						if ( qq == null ) {
							qq = new p.b<>();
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

	@Override
	public final p.a_2 newBuilderForType() {
		return q();
	}

	@Override
	public final p.a_2 toBuilder() {
		return v();
	}

	public final int getKeySize() {
		return this.keySize_;
	}

	public static final class Builder extends
			p.a_2<KeyFormat, Builder> implements
			h44 {
		public Builder() {
			super( DEFAULT_INSTANCE );
		}

		@Override
		public final p build() {
			return this.b();
		}

		@Override
		public final p buildPartial() {
			return this.c();
		}

		@Override
		public final p getDefaultInstanceForType() {
			return this.a;
		}
	}
}
