package unnamed

/** The shared ViewMapper.instance (no member is called). */
class DefaultViewMapper
