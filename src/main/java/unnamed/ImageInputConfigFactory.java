/*
 * On each zza call, assembles a nested record that describes one image input. It has a context
 * part with the timestamp, the image type and two true flags; an image part with the format tag
 * and byte size; and an options part with a language code. The whole record is wrapped with a
 * thick or thin type tag read from the config options. Nothing is cached between calls.
 */
package unnamed;

import android.media.Image;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmf;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmg;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmm;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmv;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzpe;
import com.google.android.gms.internal.mlkit_vision_text_common.zzpg;
import com.google.android.gms.internal.mlkit_vision_text_common.zzph;
import com.google.android.gms.internal.mlkit_vision_text_common.zzqs;
import com.google.android.gms.internal.mlkit_vision_text_common.zzrc;
import com.google.android.gms.internal.mlkit_vision_text_common.zzrg;

import java.nio.ByteBuffer;

public final class ImageInputConfigFactory implements zzrc {

    public final ImageFrame imageData;
    public final zzmv imageType;
    public final long timestampUs;
    public final AppConfig config;

    public ImageInputConfigFactory(AppConfig config, long timestampUs, zzmv imageType, ImageFrame imageData) {
        this.config = config;
        this.timestampUs = timestampUs;
        this.imageType = imageType;
        this.imageData = imageData;
    }

    @Override
    public final zzqs zza() {
        AppConfig config = this.config;
        long timestampUs = this.timestampUs;
        zzmv imageType = this.imageType;
        ImageFrame imageData = this.imageData;
        zzpe eventBuilder = new zzpe();
        zzmm contextBuilder = new zzmm();
        contextBuilder.zzc(timestampUs);
        contextBuilder.zzd(imageType);
        contextBuilder.zze(AppConfig.firstRun);
        Boolean enabled = Boolean.TRUE;
        contextBuilder.zza(enabled);
        contextBuilder.zzb(enabled);
        eventBuilder.zzd(contextBuilder.zzf());
        AppConfig.imageSizeHelper.getClass();
        // Format -1 means a bitmap, sized by its allocation byte count. Formats that match no
        // branch are counted as 0 bytes.
        int format = imageData.format;
        // Byte size of the input image, depending on its format
        int byteCount = format == -1 ? Preconditions.checkNotNull(imageData.bitmap).getAllocationByteCount()
                : format != 17 && format != 842094169
                ? format != 35 ? 0 : ((Image.Plane[]) Preconditions.checkNotNull(null))[0].getBuffer().limit() * 3 / 2
                : ((ByteBuffer) Preconditions.checkNotNull(null)).limit();
        zzmf imageInfoBuilder = new zzmf();
        // Format codes map to tags: -1 is BITMAP, 35 is YUV_420_888, 842094169 is YV12, 16 is NV16
        // and 17 is NV21, and any other code is UNKNOWN_FORMAT.
        imageInfoBuilder.zza(format != -1
                ? format != 35 ? format != 842094169 ? format != 16 ? format != 17 ? zzmg.UNKNOWN_FORMAT : zzmg.NV21 : zzmg.NV16 : zzmg.YV12
                : zzmg.YUV_420_888 : zzmg.BITMAP);
        imageInfoBuilder.zzb(byteCount);
        eventBuilder.zzc(imageInfoBuilder.zzd());
        zzph optionsBuilder = new zzph();
        config.options.getLanguageOption();
        optionsBuilder.zza(LanguageMapper.toLoggingLanguage(1));
        eventBuilder.zze(optionsBuilder.zzc());
        zzpg event = eventBuilder.zzf();
        zzmx logEvent = new zzmx();
        // The thick or thin tag comes from config.options.isThick at call time.
        logEvent.zze(config.options.isThick() ? zzmu.TYPE_THICK : zzmu.TYPE_THIN);
        logEvent.zzh(event);
        return zzrg.zzf(logEvent);
    }
}
