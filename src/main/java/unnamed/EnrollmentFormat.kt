package unnamed

import android.content.Context

/** An enrolment status as analytics reads it: "true" only when enrolled, "false" when not or not yet known. */
fun formatEnrollment(context: Context, enrolled: Boolean?): String = (enrolled == true).toString()
