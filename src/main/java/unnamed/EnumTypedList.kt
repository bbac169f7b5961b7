/*
 * Marker interface for lists whose elements all belong to one enum type.
 */
package unnamed

interface EnumTypedList<E:Enum<E>>: List<E>
{

}
