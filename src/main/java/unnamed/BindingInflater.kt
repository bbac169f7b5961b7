package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import fr.melvania.android.ui.components.DtsCard

/**
 * Inflates a layout with its binding: the app's mapper binds the layouts that it knows (their root
 * carries the layout's tag); the special revolving account's row, which it does not know, gets its own
 * binding, ItemDataBinding.
 */
object BindingInflater {
    fun inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attach: Boolean, component: DataBindingComponent?): ViewDataBinding {
        val view = inflater.inflate(layoutId, parent, attach)
        return if (view.tag != null) BindingUtils2.binderMapper.getDataBinder(component, view, layoutId)
        else ItemDataBinding(component, view, view as DtsCard)
    }
}
