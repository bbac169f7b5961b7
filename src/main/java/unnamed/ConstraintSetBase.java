/*
 * Abstract base for a constraint entry holding a layout id, tag, visibility and a map of named
 * constraint attributes. Subclasses supply cloning, loading from XML attributes, collection of
 * attribute names and application to spline maps, while copyFrom carries the shared fields between
 * instances.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

public abstract class ConstraintSetBase {
    public int layoutId = -1;
    public String tag = null;
    public int visibility = -1;
    public HashMap<String, androidx.constraintlayout.widget.ConstraintAttribute> constraints;

    public abstract void applyTo(HashMap<String, AttributeSpline> hashMap);

    @Override
    public abstract ConstraintSetBase clone();

    public abstract void collectAttributes(HashSet<String> hashSet);

    public abstract void loadFromAttributes(Context context, AttributeSet attributeSet);

    public ConstraintSetBase copyFrom(ConstraintSetBase cSBase) {
        this.layoutId = cSBase.layoutId;
        this.visibility = cSBase.visibility;
        this.tag = cSBase.tag;
        // Copies the map reference rather than its entries, so both objects share the same
        // constraints map and see each other's later changes.
        this.constraints = cSBase.constraints;
        return this;
    }

    /**
     * Does nothing by default; entries are added only by subclasses that override it.
     */
    public void addCustomAttributes(HashMap<String, Integer> hashMap) {
    }
}
