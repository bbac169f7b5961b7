package unnamed

/**
 * A layout's measure policy: measures the children under the packed constraints (SizeBounds) and
 * returns the layout's size and how it places them.
 */
abstract class SidecarDisplayFeature {
    abstract fun measure(scope: MeasureScope, list: List<Measurable>, constraints: Long): MeasureResult
}
