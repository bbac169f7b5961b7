/*
 * Lists the home onboarding steps, each pairing a drawable with a title and a description string
 * resource, so one enum value is enough to render a step. Entry order sets the ordinals and the
 * order of values(), so reordering entries changes any sequence built from values().
 */
package fr.melvania.android.model

import androidx.annotation.StringRes
import fr.melvania.android.R

enum class HomeOnboardingStep(
    val imageId: Int,
    @StringRes val titleId: Int,
    @StringRes val descriptionId: Int
) {

    /**
     * All entries follow one resource naming pattern, so a new step needs a drawable and two
     * strings added to the resources.
     */
    PRODUCTS(
        imageId = R.drawable.ic_home_onboarding_products,
        titleId = R.string.home_onboarding_products_title,
        descriptionId = R.string.home_onboarding_products_description
    ),
    OPERATIONS(
        imageId = R.drawable.ic_home_onboarding_operations,
        titleId = R.string.home_onboarding_operations_title,
        descriptionId = R.string.home_onboarding_operations_description
    ),
    PAYMENTS_VIEW(
        imageId = R.drawable.ic_home_onboarding_payments_view,
        titleId = R.string.home_onboarding_payments_view_title,
        descriptionId = R.string.home_onboarding_payments_view_description
    ),
    FINANCIAL(
        imageId = R.drawable.ic_home_onboarding_financial,
        titleId = R.string.home_onboarding_financial_title,
        descriptionId = R.string.home_onboarding_financial_description
    ),
    ONLINE_PAYMENTS(
        imageId = R.drawable.ic_home_onboarding_online_payments,
        titleId = R.string.home_onboarding_online_payments_title,
        descriptionId = R.string.home_onboarding_online_payments_description
    )
}
