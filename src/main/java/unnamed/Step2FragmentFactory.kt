package unnamed

import androidx.fragment.app.FragmentFactory
import javax.inject.Inject

/**
 * Creates the fragments of the financial request's second step that its child fragment manager
 * restores.
 */
class Step2FragmentFactory @Inject constructor() : FragmentFactory()
