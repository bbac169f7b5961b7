/*
 * Shows a transaction's details in a full-screen dialog with a transparent backdrop; tapping the
 * backdrop or a floating close button dismisses it. onCreateDialog builds an AlertDialog around a
 * binding tied to the fragment-scoped list view model, then resizes and restyles its window and
 * adds the button. onCreateView inflates a second binding with the view lifecycle owner and
 * replaces the stored reference. onViewCreated copies the transaction from the navigation
 * arguments into the view model, and passes it to the store, when it differs from the one already
 * held.
 */
package fr.melvania.android.ui.account.credit.revolving.transactions.operation

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.floatingactionbutton.FloatingActionButton
import fr.melvania.android.R
import unnamed.TransactionListViewModel
import unnamed.TransactionOperationArgs
import unnamed.TransactionOperationBinding
import unnamed.dpToPx
import unnamed.resolveThemeResourceId
import unnamed.setAccessibilityInfo
import unnamed.setOnSafeClickListener

class TransactionOperationDetails : DialogFragment() {
    /**
     * Scoped to this fragment, so the transaction set in onViewCreated survives the view being
     * recreated within it.
     */
    private val detailsViewModel by viewModels<TransactionListViewModel>()
    /**
     * Despite its name, this holds the navigation arguments, read here only for their transaction.
     */
    private val transactionViewModel by navArgs<TransactionOperationArgs>()

    /**
     * Assigned in onCreateDialog and again in onCreateView; the later assignment wins.
     */
    private lateinit var binding: TransactionOperationBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext(), R.style.Theme_Melvania_Dialog)
            .setView(
                TransactionOperationBinding.inflate(layoutInflater, null, true).apply {
                    this@TransactionOperationDetails.binding = this
                    viewModel = detailsViewModel
                }.root
            )
            .create().let { alertDialog ->
                alertDialog.findViewById<FrameLayout>(android.R.id.content)?.let { rootView ->
                    with(rootView) {
                        isClickable = true
                        setOnSafeClickListener {
                            alertDialog.dismiss()
                        }
                        setAccessibilityInfo(getString(R.string.close), false)
                    }
                }

                // With a null window, no resizing, styling or close button is applied.
                alertDialog.window?.let { window ->
                    window.setLayout(MATCH_PARENT, MATCH_PARENT)
                    window.setGravity(Gravity.CENTER)
                    window.setClipToOutline(false)
                    window.decorView.setBackgroundResource(android.R.color.transparent)
                    window.decorView.clipToOutline = false
                    window.addContentView(
                        FloatingActionButton(requireContext()).apply {
                            // 48 dp converted to pixels by dpToPx.
                            customSize = dpToPx(48F)
                            setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.ic_close
                                )
                            )
                            // Both tints come from theme attributes, so the icon and its
                            // background follow the current theme's surface colours.
                            imageTintList = ContextCompat.getColorStateList(
                                context,
                                resolveThemeResourceId(R.attr.colorOnSurface, context)
                            )
                            backgroundTintList = ContextCompat.getColorStateList(
                                context,
                                resolveThemeResourceId(R.attr.colorSurface, context)
                            )
                            contentDescription = getString(R.string.close)

                            setOnSafeClickListener {
                                // Goes through the fragment's dialog, which is the same
                                // AlertDialog built above.
                                dialog?.dismiss()
                            }
                        },
                        FrameLayout.LayoutParams(
                            WRAP_CONTENT,
                            WRAP_CONTENT,
                            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                        )
                    )
                }
                alertDialog
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = TransactionOperationBinding.inflate(inflater, container, true).let {
        it.viewModel = detailsViewModel
        it.lifecycleOwner = viewLifecycleOwner
        binding = it
        it.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = detailsViewModel
        val transaction = transactionViewModel.transaction
        // Only publish the transaction when it differs from the current one
        if (viewModel.transaction != transaction) {
            viewModel.transaction = transaction
            viewModel.store.k(transaction)
        }
    }
}
