/*
 * Result screen base with ResultType.FAILURE and two fixed resource ids. Title, background and
 * screen are passed through.
 */
package unnamed

import fr.melvania.android.model.ResultType

abstract class ResultScreenConfig(
    toolbarTitle: Int? = null,
    background: Int? = null,
    screen: DialogScreen? = null,
): ResultScreenFragment(
        screen,
        ResultType.FAILURE,
        toolbarTitle,
        2132084079,
        2132084944,
        backgroundResId = background,
    )
