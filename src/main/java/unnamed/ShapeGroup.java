package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of the animation's contents: its contents, drawn in order, the transform that moves them and
 * its matrix; its path is its path contents' paths under that transform (`MergePaths` reads them).
 */
public class ShapeGroup implements ClipPathProvider {
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public final List<WorkNode> contents;
    public final AnimatableTransform transformAnimation;
    private ArrayList<ClipPathProvider> pathContents;

    public ShapeGroup(List<WorkNode> contents, AnimatableTransform transformAnimation) {
        this.contents = contents;
        this.transformAnimation = transformAnimation;
    }

    /** The contents that give a path, in order; gathered once. */
    public final List<ClipPathProvider> getPathContents() {
        if (pathContents == null) {
            pathContents = new ArrayList<>();
            for (WorkNode content : contents) {
                if (content instanceof ClipPathProvider) {
                    pathContents.add((ClipPathProvider) content);
                }
            }
        }
        return pathContents;
    }

    @Override
    public Path getClipPath() {
        matrix.reset();
        if (transformAnimation != null) {
            matrix.set(transformAnimation.getMatrix());
        }
        path.reset();
        for (int i = contents.size() - 1; i >= 0; i--) {
            WorkNode content = contents.get(i);
            if (content instanceof ClipPathProvider) {
                path.addPath(((ClipPathProvider) content).getClipPath(), matrix);
            }
        }
        return path;
    }

    /** Each content sees the contents before the group and those before it in the group, and those after it. */
    @Override
    public void linkDependencies(List<WorkNode> contentsBefore, List<WorkNode> contentsAfter) {
        List<WorkNode> before = new ArrayList<>(contentsBefore.size() + contents.size());
        before.addAll(contentsBefore);
        for (int i = contents.size() - 1; i >= 0; i--) {
            WorkNode content = contents.get(i);
            content.linkDependencies(before, contents.subList(0, i));
            before.add(content);
        }
    }
}
