/*
 * Holds one transaction read from JSON by Jackson and passed between Android components as a
 * Parcelable. The companion DiffUtil callback lets list adapters work out updates. Unknown JSON
 * keys and any "stability" key are skipped rather than failing deserialization.
 */
package fr.melvania.android.model

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize
import java.time.LocalDateTime

@SuppressLint("ParcelCreator")
@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
@Parcelize
data class Transaction(
    @JsonProperty("amount") var amount: Double?,
    @JsonProperty("date") @JsonFormat(pattern = "uuuu-MM-dd'T'HH[:mm][:ss][.SSS][xxx][x][X]") var date: LocalDateTime?,
    @JsonProperty("system_date") @JsonFormat(pattern = "uuuu-MM-dd'T'HH[:mm][:ss][.SSS][xxx][x][X]") var debitOrCreditDate: LocalDateTime?,
    @JsonProperty("description") var description: String?,
    @JsonProperty("type") var type: TransactionType?,
    @JsonProperty("category") var category: TransactionCategoryType?,
    @JsonProperty("pending") var pending: Boolean,
    @JsonProperty("sub_category") var subCategory: TransactionSubCategoryType?,
    @JsonProperty("sign") var sign: TransactionSignType?
) : Parcelable {
    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Transaction> = object : DiffUtil.ItemCallback<Transaction>() {
            // This compares references, so an equal Transaction from a freshly loaded list counts
            // as a different item.
            override fun areItemsTheSame(oldItem: Transaction, newItem: Transaction): Boolean {
                return oldItem === newItem
            }

            override fun areContentsTheSame(oldItem: Transaction, newItem: Transaction): Boolean {
                // Data class equality covers all nine constructor properties, pending included.
                return oldItem == newItem
            }
        }
    }
}
