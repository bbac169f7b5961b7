/*
 * Click callback for a FAQ entry that asks the SettingsFaq view model to navigate to the answer
 * for its key.
 */
package fr.melvania.android.ui

import android.view.View

class FaqClickListener(
    private val faq: SettingsFaq,
    private val faqKey: String?
) : (View) -> Unit {
    override fun invoke(view: View) {
        with(faq) {
            viewModel.navigateToAnswer(faqKey)
        }
    }
}
