/*
 * Stateless SessionState singleton whose string form is "Active".
 */
package unnamed

public object `ActiveState` : SessionState {

    override fun toString(): String {
        return "Active";
    }

}
