/*
 * Abstract base that joins SpecBase with the SpecMarker interface and adds no members.
 */
package unnamed

abstract class AbstractBaseSpec : SpecBase(), SpecMarker
