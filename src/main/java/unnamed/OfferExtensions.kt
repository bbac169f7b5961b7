@file:JvmName("OfferExtensions")

package unnamed

import android.content.Context
import android.webkit.URLUtil
import fr.melvania.android.model.advantage.CouponDiffusionType
import fr.melvania.android.model.advantage.Offer

/** Whether the offer's code is fetched from the server (a coupon given as a code). */
fun Offer.hasCodeToLoad(): Boolean = couponDiffusionType == CouponDiffusionType.CODE

/** Whether the text is an http or https address. */
fun isValidUrl(url: String): Boolean = URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)

/** The analytics data of an offer's coupon: the offer, its brand and universe. */
fun buildAdobeData(context: Context, offer: Offer, universe: String?): Map<String, String> = mapOf(
    "offer_id" to offer.id, "offer_name" to (offer.name ?: ""), "brand" to (offer.brand?.name ?: ""),
    "universe" to (universe ?: ""), "app" to context.packageName)
