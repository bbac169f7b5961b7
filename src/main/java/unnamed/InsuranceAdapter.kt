package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.melvania.android.R
import fr.melvania.android.model.Insurance

/** The insurances of a loan, one item each (layout personal_loan_insurance_item). */
class InsuranceAdapter(private val insurances: List<Insurance>) : RecyclerView.Adapter<InsuranceAdapter.InsuranceViewHolder>() {

    class InsuranceViewHolder(val binding: InsuranceItemBindingBase) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceViewHolder =
        InsuranceViewHolder(BindingUtils2.inflateBinding(LayoutInflater.from(parent.context), R.layout.personal_loan_insurance_item, parent, false, null))

    override fun onBindViewHolder(holder: InsuranceViewHolder, position: Int) {
        holder.binding.setInsurance(insurances[position])
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = insurances.size
}
