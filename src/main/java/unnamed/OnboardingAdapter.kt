/*
 * Shows one onboarding page per HomeOnboardingStep constant, in declaration order, each with the
 * step's image, title and description resources. Every page uses the same onboarding_step layout,
 * bound to the parent's lifecycle owner.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.melvania.android.model.HomeOnboardingStep

class OnboardingAdapter : RecyclerView.Adapter<OnboardingAdapter.StepViewHolder<*>>() {

    /**
     * Lazy, so the constants array is built once, at the first count or bind.
     */
    private val steps by lazy { HomeOnboardingStep.values() }

    override fun getItemCount(): Int {
        return steps.size
    }

    override fun onBindViewHolder(holder: StepViewHolder<*>, position: Int) {
        val step = steps[position]
        holder.binding.onboardingImage.setImageResource(step.imageId)
        holder.binding.onboardingTitle.setText(step.titleId)
        holder.binding.onboardingDescription.setText(step.descriptionId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BindingUtils2.inflateBinding<OnboardingStepBinding>(
            inflater, R.layout.onboarding_step, parent, false, null
        )
        binding.lifecycleOwner = AnalyticsService.ownerOf(parent)
        return StepViewHolder(binding)
    }

    /**
     * T is always OnboardingStepBinding here, so binding is typed for the three views set in
     * onBindViewHolder.
     */
    inner class StepViewHolder<T : OnboardingStepBinding>(
        item: T,
    ) : RecyclerView.ViewHolder(item.root) {
        val binding: T = item
    }

}
