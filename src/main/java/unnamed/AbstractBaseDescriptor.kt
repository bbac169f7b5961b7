package unnamed

/**
 * Adds no members of its own; everything comes from DescriptorBase.
 */
abstract class AbstractBaseDescriptor : DescriptorBase()
