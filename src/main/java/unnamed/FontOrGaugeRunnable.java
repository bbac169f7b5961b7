/*
 * Runs one of two deferred calls picked by kind. Kind 0 delivers a loaded Typeface to a
 * ResourcesCompat font callback. Any other kind passes the collector and a Timer to
 * CpuGaugeCollector's static a method.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;

public final class FontOrGaugeRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public FontOrGaugeRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ResourcesCompat.FontCallback) this.target).onFontRetrieved((Typeface) this.argument);
                return;
            default:
                CpuGaugeCollector.a((CpuGaugeCollector) this.target, (Timer) this.argument);
                return;
        }
    }
}
