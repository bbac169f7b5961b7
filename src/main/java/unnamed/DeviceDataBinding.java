/*
 * Abstract data-binding class for a device row that holds a name text and two image views. The
 * generated subclass implements setDevice to bind a DeviceData into them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenlenix.cloud.client.idcm.internal.dto.DeviceData;

public abstract class DeviceDataBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView nameText;
    public final ImageView statusIcon;
    public DeviceData device;

    public DeviceDataBinding(Object obj, View view, TextView nameText, ImageView iconView, ImageView statusIcon) {
        // Zero means this binding tracks no local observable fields.
        super(obj, view, 0);
        this.nameText = nameText;
        this.iconView = iconView;
        this.statusIcon = statusIcon;
    }

    public abstract void setDevice(DeviceData deviceData);
}
