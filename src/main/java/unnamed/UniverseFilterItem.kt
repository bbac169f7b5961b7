package unnamed

import fr.melvania.android.model.advantage.Universe

/**
 * Each item wraps one universe. Selection compares universe ids, not names.
 */
class UniverseFilterItem(universe: Universe, c: AdvantageListFragment) : FilterGroup.Item {

    // state

    override fun getName() = nameState


    // data

    private val nameState = c94(universe.name)


    // selected while the view model's universe has this item's id
    private val flowState = hf6.b(c.viewModel.universesState) { it: Universe -> it.id == universe.id }


    override fun getSelectedState() = flowState


    /**
     * This is rebuilt on each call from the current name value, with a fixed French prefix.
     */
    override fun getContentDescription() = c94("Filtrer par " + getName().d())


    override fun getEmojis() = emojisState


    private val emojisState = c94(universe.type.emojisRes)

}
