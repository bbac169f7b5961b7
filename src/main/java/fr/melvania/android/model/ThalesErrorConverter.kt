/*
 * Turns a redirection status code string into a ThalesError for display. Each listed code from
 * "100" to "500" maps to SERVER_ERROR and each listed code from "90000" to "90600" maps to
 * APP_ERROR, with the Int code equal to the string's number and a string resource chosen per code.
 * Any other input is logged and gets a generic message. The converter holds no state and is built
 * through an injectable no-argument constructor.
 */
package fr.melvania.android.model

import javax.inject.Inject

import fr.melvania.android.R

import unnamed.Logger

/**
 * Carries no fields, so one instance can serve any number of calls.
 */
class ThalesErrorConverter @Inject constructor() {
    /**
     * Matching is exact string equality, so "0100", " 100" or "100 " miss every branch and reach
     * the fallback, where "0100" parses to code 100 but still gets the generic text. The result is
     * never SUCCESS: "0" also falls through, giving SERVER_ERROR with code 0.
     */
    fun convert(redirectionStatusCode: String): ThalesError {
        // The status comes from the branch, not from the number. An unlisted code in the APP_ERROR
        // range, such as "90002", still comes back as SERVER_ERROR with code 90002, so the type
        // cannot be inferred from the code alone. Resource names do not share one pattern (some
        // carry a 356 or trunk_356 prefix), so a new branch must name its resource directly rather
        // than build the name from the code.
        return when (redirectionStatusCode) {
            "100" -> ThalesError(ThalesOperationStatus.SERVER_ERROR, 100, R.string.popup_thales_100)
            "101" -> ThalesError(ThalesOperationStatus.SERVER_ERROR, 101, R.string.popup_thales_101)
            "102" -> ThalesError(ThalesOperationStatus.SERVER_ERROR, 102, R.string.popup_thales_102)
            "103" -> ThalesError(ThalesOperationStatus.SERVER_ERROR, 103, R.string.popup_thales_103)
            "104" -> ThalesError(ThalesOperationStatus.SERVER_ERROR, 104, R.string.popup_thales_104)
            "105" -> ThalesError(ThalesOperationStatus.SERVER_ERROR, 105, R.string.popup_thales_105)
            "108" -> ThalesError(ThalesOperationStatus.SERVER_ERROR, 108, R.string.popup_thales_108)
            "109" -> ThalesError(ThalesOperationStatus.SERVER_ERROR, 109, R.string.popup_thales_109)
            "110" -> ThalesError(ThalesOperationStatus.SERVER_ERROR, 110, R.string.popup_thales_110)
            "111" -> ThalesError(ThalesOperationStatus.SERVER_ERROR, 111, R.string.popup_thales_111)
            "112" -> ThalesError(ThalesOperationStatus.SERVER_ERROR, 112, R.string.popup_thales_112)
            "113" -> ThalesError(ThalesOperationStatus.SERVER_ERROR, 113, R.string.popup_thales_113)
            "200" -> ThalesError(ThalesOperationStatus.SERVER_ERROR, 200, R.string.popup_thales_200)
            "202" -> ThalesError(ThalesOperationStatus.SERVER_ERROR, 202, R.string.popup_thales_202)
            "203" -> ThalesError(ThalesOperationStatus.SERVER_ERROR, 203, R.string.popup_thales_203)
            "204" -> ThalesError(ThalesOperationStatus.SERVER_ERROR, 204, R.string.popup_thales_204)
            "205" -> ThalesError(ThalesOperationStatus.SERVER_ERROR, 205, R.string.popup_thales_205)
            "206" -> ThalesError(ThalesOperationStatus.SERVER_ERROR, 206, R.string.popup_thales_206)
            "208" -> ThalesError(ThalesOperationStatus.SERVER_ERROR, 208, R.string.popup_thales_208)
            "209" -> ThalesError(ThalesOperationStatus.SERVER_ERROR, 209, R.string.popup_thales_209)
            "210" -> ThalesError(ThalesOperationStatus.SERVER_ERROR, 210, R.string.popup_thales_210)
            "300" -> ThalesError(ThalesOperationStatus.SERVER_ERROR, 300, R.string.popup_thales_300)
            "301" -> ThalesError(ThalesOperationStatus.SERVER_ERROR, 301, R.string.popup_thales_301)
            "302" -> ThalesError(ThalesOperationStatus.SERVER_ERROR, 302, R.string.popup_thales_302)
            "306" -> ThalesError(ThalesOperationStatus.SERVER_ERROR, 306, R.string.popup_thales_306)
            "307" -> ThalesError(ThalesOperationStatus.SERVER_ERROR, 307, R.string.popup_thales_307)
            "309" -> ThalesError(ThalesOperationStatus.SERVER_ERROR, 309, R.string.popup_thales_309)
            "323" -> ThalesError(ThalesOperationStatus.SERVER_ERROR, 323, R.string.popup_thales_323)
            "324" -> ThalesError(ThalesOperationStatus.SERVER_ERROR, 324, R.string.popup_thales_324)
            "325" -> ThalesError(ThalesOperationStatus.SERVER_ERROR, 325, R.string.popup_thales_325)
            "330" -> ThalesError(ThalesOperationStatus.SERVER_ERROR, 330, R.string.popup_thales_330)
            "331" -> ThalesError(ThalesOperationStatus.SERVER_ERROR, 331, R.string.popup_thales_331)
            "332" -> ThalesError(ThalesOperationStatus.SERVER_ERROR, 332, R.string.popup_thales_332)
            "333" -> ThalesError(ThalesOperationStatus.SERVER_ERROR, 333, R.string.popup_thales_333)
            "500" -> ThalesError(ThalesOperationStatus.SERVER_ERROR, 500, R.string.popup_thales_500)
            "90000" -> ThalesError(ThalesOperationStatus.APP_ERROR, 90000, R.string.popup_356_thales_90000)
            "90001" -> ThalesError(ThalesOperationStatus.APP_ERROR, 90001, R.string.popup_356_thales_90001)
            "90006" -> ThalesError(ThalesOperationStatus.APP_ERROR, 90006, R.string.popup_thales_90006)
            "90031" -> ThalesError(ThalesOperationStatus.APP_ERROR, 90031, R.string.popup_thales_90031)
            "90100" -> ThalesError(ThalesOperationStatus.APP_ERROR, 90100, R.string.popup_356_thales_90100)
            "90101" -> ThalesError(ThalesOperationStatus.APP_ERROR, 90101, R.string.popup_356_thales_90101)
            "90102" -> ThalesError(ThalesOperationStatus.APP_ERROR, 90102, R.string.popup_356_thales_90102)
            "90103" -> ThalesError(ThalesOperationStatus.APP_ERROR, 90103, R.string.popup_thales_90103)
            "90104" -> ThalesError(ThalesOperationStatus.APP_ERROR, 90104, R.string.popup_356_thales_90104)
            "90105" -> ThalesError(ThalesOperationStatus.APP_ERROR, 90105, R.string.popup_356_thales_90105)
            "90108" -> ThalesError(ThalesOperationStatus.APP_ERROR, 90108, R.string.popup_356_thales_90108)
            "90109" -> ThalesError(ThalesOperationStatus.APP_ERROR, 90109, R.string.popup_thales_90109)
            "90110" -> ThalesError(ThalesOperationStatus.APP_ERROR, 90110, R.string.popup_thales_90110)
            "90111" -> ThalesError(ThalesOperationStatus.APP_ERROR, 90111, R.string.popup_thales_90111)
            "90112" -> ThalesError(ThalesOperationStatus.APP_ERROR, 90112, R.string.popup_thales_90112)
            "90113" -> ThalesError(ThalesOperationStatus.APP_ERROR, 90113, R.string.popup_356_thales_90113)
            "90600" -> ThalesError(ThalesOperationStatus.APP_ERROR, 90600, R.string.popup_trunk_356_thales_9600)
            else -> {
                // Every unmatched input, including an empty string, is logged with its raw value
                // before the fallback error is built; listed codes never reach this log.
                Logger.log("Invalid error code: $redirectionStatusCode")
                // The code is parsed from the string itself. For example, "999" gives SERVER_ERROR
                // with code 999 and the generic popup_thales_505 text. A non-numeric string, an
                // empty one, or one outside the Int range gets code 505 with the same text.
                ThalesError(ThalesOperationStatus.SERVER_ERROR, redirectionStatusCode.toIntOrNull() ?: 505, R.string.popup_thales_505)
            }
        }
    }
}
