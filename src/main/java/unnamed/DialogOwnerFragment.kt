package unnamed

import androidx.fragment.app.Fragment

/** A screen that opens its waiting dialog through [DialogProvider] once it is attached. */
abstract class DialogOwnerFragment : Fragment()
