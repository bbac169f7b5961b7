/*
 * Produces an ML Kit text-recognition zzqs record from two captured settings: whether the model
 * type is thick or thin, and a zzmv options value.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzmu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmv;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzpb;
import com.google.android.gms.internal.mlkit_vision_text_common.zzqs;
import com.google.android.gms.internal.mlkit_vision_text_common.zzrc;
import com.google.android.gms.internal.mlkit_vision_text_common.zzrg;

public final class TextOptionsFactory implements zzrc {
    public final boolean isThick;
    public final zzmv options;

    public TextOptionsFactory(boolean isThick, zzmv options) {
        this.isThick = isThick;
        this.options = options;
    }

    @Override
    public final zzqs zza() {
        // Builds in order: zzmx gets TYPE_THICK when isThick is true and TYPE_THIN otherwise. The
        // options then go through a fresh zzpb, whose zzc result is set on the builder with zzg,
        // and zzrg.zzf wraps the finished builder. Each call builds new objects.
        zzmx builder = new zzmx();
        builder.zze(this.isThick ? zzmu.TYPE_THICK : zzmu.TYPE_THIN);
        zzpb optionsBuilder = new zzpb();
        optionsBuilder.zzb(this.options);
        builder.zzg(optionsBuilder.zzc());
        return zzrg.zzf(builder);
    }
}
