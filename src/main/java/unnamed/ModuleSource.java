package unnamed;

/** A source of a component's modules, as a context-bound provider takes it. */
public interface ModuleSource {
}
