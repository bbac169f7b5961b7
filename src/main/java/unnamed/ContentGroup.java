package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * The animation library's content group (as RepeaterContent names it): named contents
 * drawn, measured and outlined together under the group's transform, if it has one.
 */
public final class ContentGroup implements DrawableContent, ClipPathProvider {
    public final LottieDrawable drawable;
    public final AnimationCallback layer;
    public final String name;
    public final boolean hidden;
    public final List<WorkNode> contents;
    public final AnimatableTransform transform;
    private final Matrix matrix = new Matrix();
    private final Path path = new Path();
    private final RectF childBounds = new RectF();

    public ContentGroup(LottieDrawable drawable, AnimationCallback layer, String name, boolean hidden, List<WorkNode> contents,
            AnimatableTransform transform) {
        this.drawable = drawable;
        this.layer = layer;
        this.name = name;
        this.hidden = hidden;
        this.contents = contents;
        this.transform = transform;
        if (transform != null) {
            transform.addAnimations(layer);
        }
    }

    /** Each content is linked to those before it (the group's own predecessors first) and those after it. */
    @Override
    public void linkDependencies(List<WorkNode> contentsBefore, List<WorkNode> contentsAfter) {
        List<WorkNode> before = new ArrayList<>(contentsBefore);
        for (int i = 0; i < contents.size(); i++) {
            WorkNode content = contents.get(i);
            content.linkDependencies(new ArrayList<>(before), new ArrayList<>(contents.subList(i + 1, contents.size())));
            before.add(content);
        }
    }

    private Matrix matrixUnder(Matrix parentMatrix) {
        matrix.set(parentMatrix);
        if (transform != null) {
            matrix.preConcat(transform.getMatrix());
        }
        return matrix;
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        Matrix groupMatrix = new Matrix(matrixUnder(parentMatrix));
        for (int i = contents.size() - 1; i >= 0; i--) {
            WorkNode content = contents.get(i);
            if (content instanceof DrawableContent) {
                ((DrawableContent) content).draw(canvas, groupMatrix, parentAlpha);
            }
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        Matrix groupMatrix = new Matrix(matrixUnder(parentMatrix));
        outBounds.set(0f, 0f, 0f, 0f);
        for (int i = contents.size() - 1; i >= 0; i--) {
            WorkNode content = contents.get(i);
            if (content instanceof DrawableContent) {
                childBounds.set(0f, 0f, 0f, 0f);
                ((DrawableContent) content).getBounds(childBounds, groupMatrix, applyParents);
                outBounds.union(childBounds);
            }
        }
    }

    @Override
    public Path getClipPath() {
        path.reset();
        if (hidden) {
            return path;
        }
        matrix.reset();
        if (transform != null) {
            matrix.set(transform.getMatrix());
        }
        for (int i = contents.size() - 1; i >= 0; i--) {
            WorkNode content = contents.get(i);
            if (content instanceof ClipPathProvider) {
                path.addPath(((ClipPathProvider) content).getClipPath(), matrix);
            }
        }
        return path;
    }
}
