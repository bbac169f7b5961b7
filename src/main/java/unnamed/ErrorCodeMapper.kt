/*
 * Maps two-character response codes to app errors for display. Numeric codes keep their number as
 * the error id and letter codes get negative ids. Any unlisted or null code is logged and falls
 * back to a default error.
 */
package unnamed

import fr.melvania.android.model.AppError
import javax.inject.Inject

/**
 * Has no state, so callers can use the static fromCode directly without an injected instance.
 */
class ErrorCodeMapper @Inject constructor() {
    companion object {
        /**
         * Returns null for "00", meaning no error. For example, "07" gives id 7 and "A4" gives id
         * -3. Matching is exact and case-sensitive, so "7" or "a4" fall to the default.
         */
        @JvmStatic
        fun fromCode(code: String?): AppError? = when (code) {
            "00" -> null

            "02" -> AppError(2, R.string.error_02)
            "03" -> AppError(3, R.string.error_03)
            "04" -> AppError(4, R.string.error_04)
            "05" -> AppError(5, R.string.error_05)
            "07" -> AppError(7, R.string.error_07)
            "08" -> AppError(8, R.string.error_08)
            "12" -> AppError(12, R.string.error_12)
            "13" -> AppError(13, R.string.error_13)
            "14" -> AppError(14, R.string.error_14)
            "15" -> AppError(15, R.string.error_15)
            "17" -> AppError(17, R.string.error_17)
            "20" -> AppError(20, R.string.error_20)
            "24" -> AppError(24, R.string.error_24)
            "25" -> AppError(25, R.string.error_25)
            "30" -> AppError(30, R.string.error_30)
            "31" -> AppError(31, R.string.error_31)
            "33" -> AppError(33, R.string.error_33)
            "34" -> AppError(34, R.string.error_34)
            "40" -> AppError(40, R.string.error_40)
            "41" -> AppError(41, R.string.error_41)
            "43" -> AppError(43, R.string.error_43)
            "51" -> AppError(51, R.string.error_51)
            "54" -> AppError(54, R.string.error_54)
            "55" -> AppError(55, R.string.error_55)
            "56" -> AppError(56, R.string.error_56)
            "57" -> AppError(57, R.string.error_57)
            "58" -> AppError(58, R.string.error_58)
            "59" -> AppError(59, R.string.error_59)
            "60" -> AppError(60, R.string.error_60)
            "61" -> AppError(61, R.string.error_61)
            "62" -> AppError(62, R.string.error_62)
            "63" -> AppError(63, R.string.error_63)
            "65" -> AppError(65, R.string.error_65)
            "68" -> AppError(68, R.string.error_68)
            "75" -> AppError(75, R.string.error_75)
            "87" -> AppError(87, R.string.error_87)
            "90" -> AppError(90, R.string.error_90)
            "91" -> AppError(91, R.string.error_91)
            "92" -> AppError(92, R.string.error_92)
            "94" -> AppError(94, R.string.error_94)
            "96" -> AppError(96, R.string.error_96)
            "97" -> AppError(97, R.string.error_97)
            "98" -> AppError(98, R.string.error_98)
            "99" -> AppError(99, R.string.error_99)
            "A1" -> AppError(-2, R.string.error_A1)
            "A4" -> AppError(-3, R.string.error_A4)
            "R1" -> AppError(-4, R.string.error_R1)
            "R3" -> AppError(-5, R.string.error_R3)

            else -> {
                // A null code also lands here because it matches no branch, and it is logged as
                // "null".
                Logger.error("Invalid error code: $code")
                // Id -1 is kept for this fallback, apart from the -2 to -5 used by letter codes.
                AppError(-1, R.string.apiError_default)
            }
        }
    }
}
