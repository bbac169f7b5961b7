package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.melvania.android.model.OnboardingStep

/**
 * The pages of an onboarding, one per step, each showing the step's icon, title and description.
 */
class OnboardingPagerAdapter<T : OnboardingStep>(val steps: Array<T>) :
    RecyclerView.Adapter<OnboardingPagerAdapter.StepViewHolder>() {

    override fun getItemCount(): Int = steps.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepViewHolder {
        val binding = BindingUtils2.inflateBinding<OnboardingStepBinding>(
            LayoutInflater.from(parent.context), R.layout.onboarding_step, parent, false, null
        )
        binding.lifecycleOwner = AnalyticsService.ownerOf(parent)
        return StepViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StepViewHolder, position: Int) {
        val step = steps[position]
        holder.binding.onboardingImage.setImageResource(step.iconId)
        holder.binding.onboardingTitle.setText(step.titleId)
        // -1: the step has no description.
        if (step.descriptionId != -1) holder.binding.onboardingDescription.setText(step.descriptionId)
    }

    class StepViewHolder(val binding: OnboardingStepBinding) : RecyclerView.ViewHolder(binding.root)
}
