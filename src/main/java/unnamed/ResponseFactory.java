package unnamed;

import android.view.View;

public final class ResponseFactory extends AbstractRecordSource<MastercardHceConfig> {
    public static int counter = 1;
    public static final int index;

    static {
        initialize();
        View.resolveSizeAndState(0, 0, 0);
        int seed = counter + 97;
        index = seed % 128;
        if (seed % 2 != 0) {
            int unused = 20 / 0;
        }
    }

    public ResponseFactory() {
        super(0);
    }

    public ResponseFactory(int mode) {
        super(0);
    }

    public static void initialize() {
    }

    @Override
    public final MastercardHceConfig newRecord(int code, String first, String second, String third) {
        MastercardHceConfig mastercardHceConfig = new MastercardHceConfig(code, first, second, third);
        int step = index + 41;
        counter = step % 128;
        if (step % 2 != 0) {
            return mastercardHceConfig;
        }
        throw null;
    }
}
