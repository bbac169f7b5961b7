package notice;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows the wallet's notices to the user.
 */
public final class NoticeCenter {
    public static final class Holder {
        private static final NoticeCenter INSTANCE = new NoticeCenter();

        public static NoticeCenter getInstance() {
            return INSTANCE;
        }
    }

    public final void show(Context context, String notice, boolean longDuration) {
        Toast.makeText(context, notice, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
