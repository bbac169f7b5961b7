/*
 * Describes a container that exposes its items and whether it is empty.
 */
package unnamed;

import java.util.List;

public interface ItemsContainer extends ColorData, HasVisibility, ContainerTraits, ModelFactory<ItemsContainer> {
    List<TypeDescriptor2> getItems();

    boolean isEmpty();
}
