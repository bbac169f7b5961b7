/*
 * Base fragment for a success or failure result screen. On view creation it fills the icon, texts,
 * button label and background from optional resource ids, falling back to defaults chosen by
 * resultType. Subclasses supply popBackStack. The toolbar action and main button call
 * navigateBack, which defaults to popBackStack, while the system back press always calls
 * popBackStack directly.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import fr.melvania.android.model.ResultType

abstract class ResultScreenFragment(
    screen: DialogScreen? = null,
    private val resultType: ResultType,
    @StringRes val titleResId: Int? = null,
    @StringRes private val messageResId: Int,
    @StringRes private val subtitleResId: Int? = null,
    @StringRes private val buttonResId: Int? = null,
    @DrawableRes private val iconResId: Int? = null,
    @ColorRes private val backgroundResId: Int? = null
) : BaseBindingFragment3<ContactBindingBase>(R.layout.wec_result_fragment, screen) {

    abstract fun popBackStack(navController: NavController)
    /**
     * Override to send the toolbar action and main button somewhere other than back, without
     * changing system back behaviour.
     */
    open fun navigateBack(navController: NavController) = popBackStack(navController)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.refreshViews()

        binding.imageView.setImageResource(
            iconResId ?: when (resultType) {
                ResultType.SUCCESS -> R.drawable.wec_vd_checked_circle
                ResultType.FAILURE -> R.drawable.wec_vd_error_circle
            }
        )

        if (titleResId != null)
            binding.setButtonLabel(getString(titleResId))
        else {
            // With no title the toolbar is hidden and the scroll view's margins are zeroed.
            binding.panel.toolbar.isVisible = false
            (binding.scrollView.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(0, 0, 0, 0)
        }

        binding.setMessage(getString(messageResId))
        // The subtitle goes through setTitle, and only when a resource id is given.
        subtitleResId?.let { binding.setTitle(getString(it)) }
        // Without backgroundResId, the color comes from the resource resolved from the theme
        // attribute wec_mainPageBackground.
        binding.scrollView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                backgroundResId ?: requireContext().resolveThemeAttribute(R.attr.wec_mainPageBackground)
            )
        )

        val navController = findNavController()
        binding.panel.toolbar.also { toolbar ->
            toolbar.inflateMenu(R.menu.cta_menu)
            // The CTA item is made visible after inflating. Clicking it returns true, while other
            // items return false so they are not consumed.
            toolbar.menu.findItem(R.id.action_cta).isVisible = true
            toolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_cta -> {
                        navigateBack(navController)
                        true
                    }
                    else -> false
                }
            }
        }

        binding.button.let { btn ->
            btn.text = getString(
                buttonResId ?: when (resultType) {
                    ResultType.SUCCESS -> R.string.wec_result_done
                    ResultType.FAILURE -> R.string.wec_retry
                }
            )
            btn.setOnSafeClickListener { navigateBack(navController) }
        }

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed; it
        // is enabled from creation.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    popBackStack(navController)
                }
            })
    }
}
