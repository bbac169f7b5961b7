package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.fenlenix.cloud.client.idcm.model.EnrolledCard;

/**
 * The enrolled card that a layout shows; EnrolledCardBinding binds it.
 */
public abstract class BaseBinding2 extends ViewDataBinding {

    protected EnrolledCard enrolledCard;

    protected BaseBinding2(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setEnrolledCard(EnrolledCard enrolledCard);
}
