/*
 * Adapts a Universe into a filter-group item for the advantage list. Its name and emoji resource
 * are fixed holders. Its selected state is derived from the view model's universesState and is
 * true while that universe's id equals this one's.
 */
package unnamed

import fr.melvania.android.model.advantage.Universe

class UniverseFilterItem(universe: Universe, c: AdvantageListFragment) : FilterGroup.Item {

    // state

    override fun getName() = nameState


    // data

    private val nameState = SettableLiveData(universe.name)


    // selected while the view model's universe has this item's id
    private val flowState = MediatorTransformations.map(c.viewModel.universesState) { it: Universe -> it.id == universe.id }


    override fun getSelectedState() = flowState


    /**
     * Each call builds a new holder from the fixed French prefix and getName().d().
     */
    override fun getContentDescription() = SettableLiveData("Filtrer par " + getName().d())


    override fun getEmojis() = emojisState


    private val emojisState = SettableLiveData(universe.type.emojisRes)

}
