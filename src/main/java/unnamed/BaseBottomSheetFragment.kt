/*
 * Frames a subclass's bottom-sheet content inside a shared closeable layout, which is handed to
 * the superclass as its layout. With a layout id and no saved state, the content is added as a
 * child fragment in the content frame. Otherwise, a view from wrapContentView, if any, is added to
 * the container. Once the view exists, the frame gets a theme background color, a close button
 * that dismisses the sheet, and a title.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.commit

abstract class BaseBottomSheetFragment<T : ViewDataBinding>(
    private val bottomSheetLayoutId: Int? = null,
    trackingScreen: DialogScreen? = null,
    private val backgroundColorAttr: Int? = null,
    private val titleRes: Int? = null,
) : TrackedDialogFragment<BottomSheetCloseableBinding>(R.layout.bottom_sheet_closeable, trackingScreen) {

    var title: CharSequence? = null

    open fun onBindingReady(binding: T) {
    }

    open fun wrapContentView(contentView: View): View? = null

    protected val titleView = lazy {
        binding!!.txtBottomSheetTitle
    }

    /**
     * Sets title after delegating with every other option left null, so no content fragment is
     * added and the default surface color applies.
     */
    constructor(title: CharSequence? = null) : this(titleRes = null) {
        this.title = title
    }

    @Suppress("UNCHECKED_CAST")
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Only on first creation: after a restore, the child fragment manager already brings back
        // the content fragment, so adding it again would duplicate it.
        if (savedInstanceState == null) {
            bottomSheetLayoutId?.let { id ->
                childFragmentManager.commit(allowStateLoss = false) {
                    setReorderingAllowed(true)
                    add(R.id.frameBottomSheetContent, BottomSheetContent(id, BottomSheetContentListener(this@BaseBottomSheetFragment as BaseBottomSheetFragment<ViewDataBinding>)))
                }
                // Returning here skips wrapContentView, so a layout id and a wrapped view are not
                // combined on first creation.
                return view
            }
        }

        if (view != null) {
            val content = wrapContentView(view)
            content?.let {
                binding!!.bottomSheetContainer.addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }

        return view
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to colorSurface when no attribute was given. Below, a directly set title wins
        // over titleRes, and with neither the title text stays as the layout has it.
        binding!!.root.setBackgroundColor(resolveThemeColor(backgroundColorAttr ?: R.attr.colorSurface, requireContext()))
        binding!!.btBottomSheetClose.setOnSafeClickListener { dismiss() }
        (title ?: titleRes?.let { getString(it) })?.let { title ->
            binding!!.txtBottomSheetTitle.text = title
        }
    }

}
