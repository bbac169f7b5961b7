package unnamed

/** The context-aware view model that ServiceFactory2 builds. Written from its caller. */
class DefaultContextAwareViewModel : ContextAwareViewModel()
