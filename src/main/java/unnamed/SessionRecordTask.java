/*
 * FileView subclass for RecordPayload that supplies a DefaultResultDecoder and a DefaultFactory
 * config. The static counter and seed change on each call. They affect the result only in
 * createConfig, which throws when its computed value is odd.
 */
package unnamed;

public final class SessionRecordTask extends FileView<RecordPayload> {
    // State of the opaque-predicate counters
    public static int counter;
    public static int seed = 1;

    public SessionRecordTask(String str, String str2, boolean z) {
        super(str, str2, z);
    }

    public static DefaultFactory createDefaultRecord() {
        DefaultFactory defaultFactory = new DefaultFactory(0);
        int i = seed;
        // ((i|67)<<1) - (i^67) equals i + 67, because a+b = 2(a|b) - (a^b). With seed 1 this gives
        // 68, so counter becomes 68.
        int i2 = ((i | 67) << 1) - (i ^ 67);
        counter = i2 % 128;
        int i3 = i2 % 2;
        return defaultFactory;
    }

    @Override
    public final ResultDecoder createDecoder() {
        int i = counter + 123;
        seed = i % 128;
        int i2 = i % 2;
        DefaultResultDecoder decoder = new DefaultResultDecoder(0);
        int i3 = counter;
        int i4 = i3 + 119;
        seed = i4 % 128;
        int i5 = i4 % 2;
        int i6 = i3 + 13;
        seed = i6 % 128;
        int i7 = i6 % 2;
        return decoder;
    }

    @Override
    public final Config2 createConfig() {
        int i = seed;
        // The same identity gives seed + 73. When that sum is odd, the method calls
        // createDefaultRecord and then throw null raises a NullPointerException. With seed 1 the
        // sum is 74, which is even, so the default record is returned.
        int i2 = ((i | 73) << 1) - (i ^ 73);
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            createDefaultRecord();
            throw null;
        }
        return createDefaultRecord();
    }
}
