package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import fr.melvania.android.model.BottomDialogState

/**
 * Does nothing when td or its fragment class is null.
 */
fun Fragment.addChildFragment(
    savedInstanceState: Bundle?, td: FeatureModule?, bundle: Bundle?, id: Int, tag: String?,
) {
    if (td != null) {
        val fragmentClass = td.getFragmentClass()
        // Only add the child on first creation; after a restore the fragment manager brings it back
        if (fragmentClass != null && savedInstanceState == null) {
            // The replace call removes any fragment already in container id before adding the new
            // one.
            @Suppress("UNCHECKED_CAST")
            childFragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .replace(id, fragmentClass as Class<out Fragment>, bundle, tag)
                .commit()
        }
    }
}

/** The same, in the form whose arguments name the parent fragment and the entry point. */
@JvmName("addChildFragmentOf")
fun addChildFragment(
    parentFragment: Fragment, savedState: Bundle?, featureProvider: FeatureModule?, fragmentArgs: Bundle?,
    entryPointId: Int, entryPointTag: String?,
) = parentFragment.addChildFragment(savedState, featureProvider, fragmentArgs, entryPointId, entryPointTag)

/**
 * Fixed title and message, no description and the NONE state, so every call builds the same
 * dialog.
 */
fun InjectableFragment.buildBottomDialog(): WarningBottomDialog.WarningDialogParams {
    val params = WarningBottomDialog.WarningDialogParams()
    val message = getString(2132083671)
    val state = BottomDialogState.NONE
    params.titleResId = 2132083672
    params.messageText = message
    params.subtitleText = null
    params.state = state
    return params
}

fun InjectableFragment.notifyActivity() {
    val activity = requireActivity()
    ActivityUtils.showErrorSnackbar(
        activity,
        null,
    )
}
