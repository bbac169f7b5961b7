/*
 * Contract for an item with an index, a list of upper bounds, parameter bounds, a variance source,
 * completed and bounded flags, and copy(); getKind is inherited and redeclared here.
 */
package unnamed;

import java.util.List;

public interface ColorHolder extends ColorData, ParameterMarker {
    boolean isCompleted();

    ColorHolder copy();

    ParameterBounds getParameterBounds();

    int getIndex();

    List<UpperBound> getUpperBounds();

    @Override
    CallableInfo getKind();

    boolean isBounded();

    DataSource2 getVariance();
}
