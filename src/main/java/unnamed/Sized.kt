/*
 * Declares a count, a height, an alignment-line index map and reset.
 */
package unnamed

import unnamed.AlignmentLine as Key2

interface Sized {
    
    fun getCount():Int;
    fun getHeight():Int;
    
    fun getIndexMap():Map<Key2, Int>;
    fun reset();
}
