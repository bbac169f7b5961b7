/*
 * Group node that draws each child node, in list order, onto the same canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ShapeGroupDrawable extends PathBuilder2.Node {
    public final List children;
    public final Matrix transform;


    /**
     * The child list is stored as given.
     */
    public ShapeGroupDrawable(ArrayList childDelegates, Matrix transform) {
        super();
        this.children = childDelegates;
        this.transform = transform;
    }


    @Override
    public final void draw(Matrix baseMatrix, ShadowRenderer renderer, int alpha, Canvas canvas) {
        // Children receive this group's transform instead of baseMatrix; renderer, alpha and
        // canvas are passed through unchanged.
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((PathBuilder2.Node) iterator.next()).draw(this.transform, renderer, alpha, canvas);
        }
    }
}
