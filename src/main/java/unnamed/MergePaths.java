/*
 * Builds one clip path from several content paths according to a merge mode.
 * absorbPrecedingContents() has to run first: it walks back from this node in a shared node list
 * and moves every earlier ClipPathProvider into contents, nearest first. getClipPath() then
 * appends all content paths for MERGE, or for the boolean modes calls applyOp(). applyOp() gathers
 * contents[0] into resultPath and the rest into opsPath, then writes their Path.op result into
 * pathCache. The Path fields are reused, so the path one getClipPath() call returns is reset by
 * the next.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Matrix;
import android.graphics.Path;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

@TargetApi(Build.VERSION_CODES.KITKAT)
public final class MergePaths implements ClipPathProvider, PathContentGroup {
    public final Path resultPath;
    public final Path opsPath;
    public final Path pathCache;
    public final MergePathsData mergeMode;
    public final ArrayList<ClipPathProvider> contents;

    public MergePaths(MergePathsData mergeData) {
        resultPath = new Path();
        opsPath = new Path();
        pathCache = new Path();
        contents = new ArrayList();
        if (mergeData == null) throw null;
        mergeMode = mergeData;
    }

    // Combines the first content's path with the paths of all later contents using the given operation.
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public final void applyOp(Path.Op op) {
        opsPath.reset();
        resultPath.reset();

        int index;
        // Walks from the last index down to 1, so contents[0] never lands in opsPath; with a
        // single content opsPath stays empty, and with none, contents.get(0) below throws
        // IndexOutOfBoundsException.
        for(index = contents.size() - 1; index >= 1; --index) {
            ClipPathProvider content = contents.get(index);
            if (content instanceof ShapeGroup) {
                ShapeGroup group = (ShapeGroup)content;
                ArrayList<ClipPathProvider> groupContents = (ArrayList<ClipPathProvider>) group.getPathContents();

                for(int pathIndex = groupContents.size() - 1; pathIndex >= 0; --pathIndex) {
                    Path path = groupContents.get(pathIndex).getClipPath();
                    AnimatableTransform transform = group.transformAnimation;
                    Matrix matrix;
                    if (transform != null) matrix = transform.getMatrix();
                    else {
                        // Without a transform animation the group's own matrix is reset to
                        // identity, so the path is added untransformed.
                        matrix = group.matrix;
                        matrix.reset();
                    }

                    // transform() changes the path returned by getClipPath() in place before it is
                    // copied into opsPath.
                    path.transform(matrix);
                    opsPath.addPath(path);
                }
            } else opsPath.addPath(content.getClipPath());
        }

        ClipPathProvider firstContent = contents.get(0);
        if (firstContent instanceof ShapeGroup) {
            ShapeGroup firstGroup = (ShapeGroup)firstContent;
            List<ClipPathProvider> firstGroupContents = firstGroup.getPathContents();

            for(index = 0; index < ((ArrayList)firstGroupContents).size(); ++index) {
                Path path = ((ArrayList<ClipPathProvider>)firstGroupContents).get(index).getClipPath();
                AnimatableTransform transform = firstGroup.transformAnimation;
                Matrix matrix;
                if (transform != null) matrix = transform.getMatrix();
                else {
                    matrix = firstGroup.matrix;
                    matrix.reset();
                }

                path.transform(matrix);
                resultPath.addPath(path);
            }
        } else resultPath.set(firstContent.getClipPath());

        // Path.op stores the combination of resultPath and opsPath in pathCache, the path that
        // getClipPath() returns.
        pathCache.op(resultPath, opsPath, op);
    }

    @Override
    public final void linkDependencies(List<WorkNode> before, List<WorkNode> after) {
            for(int index = 0; index < contents.size(); ++index) contents.get(index).linkDependencies(before, after);
        }

    @Override
    public final void absorbPrecedingContents(ListIterator<WorkNode> iterator) {
        while(iterator.hasPrevious() && iterator.previous() != this);

        // The loop above leaves the cursor just before this node, so this one visits only earlier
        // nodes; each provider is appended to contents and removed from the shared list.
        while(iterator.hasPrevious()) {
            WorkNode node = iterator.previous();
            if (node instanceof ClipPathProvider) {
                contents.add((ClipPathProvider)node);
                iterator.remove();
            }
        }
    }

    @Override
    public final Path getClipPath() {
        pathCache.reset();
        // A hidden merge returns the freshly reset, empty path.
        if (mergeMode.hidden) return pathCache;

        int index = 0;
        switch(mergeMode.mode) {
            case MERGE:
                for(; index < contents.size(); ++index) pathCache.addPath(contents.get(index).getClipPath());
                break;
            case ADD:
                applyOp(Path.Op.UNION);
                break;
            case SUBTRACT:
                // REVERSE_DIFFERENCE subtracts its first path from its second, so the result is
                // opsPath with resultPath removed.
                applyOp(Path.Op.REVERSE_DIFFERENCE);
                break;
            case INTERSECT:
                applyOp(Path.Op.INTERSECT);
                break;
            case EXCLUDE_INTERSECTIONS:
                applyOp(Path.Op.XOR);
        }

        return pathCache;
    }
}
