package unnamed;

/** The reflection model that an ItemsContainer is, so that it is made by its own ModelFactory. */
public interface ContainerTraits extends Model {
}
