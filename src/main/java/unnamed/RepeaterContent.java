/*
 * Draws a group of contents several times. Each copy is placed by a transform evaluated at its
 * index plus an animated offset, and is faded between a start and an end opacity. The constructor
 * registers the copies, offset and transform animations with the layer and listens to them, so any
 * change invalidates the drawable. collectPrecedingContents must run first: it moves the contents
 * listed before this one into an owned ContentGroup. draw, getClipPath, getBounds,
 * linkDependencies and dispatch then work through that group.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public final class RepeaterContent implements DrawableContent, ClipPathProvider, ContentAbsorber, BaseKeyframeAnimation.AnimationListener, ListenerBundle {
    /**
     * Null until collectPrecedingContents runs, and every delegating method dereferences it.
     */
    public ContentGroup contentGroup;
    public final AnimationCallback layer;
    public final LottieDrawable lottieDrawable;
    public final String name;
    public final FloatAnimation offset;
    public final AnimatableTransform transform;
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public final FloatAnimation copies;
    public final boolean hidden;

    public RepeaterContent(LottieDrawable lottieDrawables, AnimationCallback imageAssetBitmapManager, RepeaterModel baseData) {
        this.lottieDrawable = lottieDrawables;
        this.layer = imageAssetBitmapManager;
        this.name = baseData.name;
        this.hidden = baseData.hidden;
        // Each animation is added to the layer and observed by this object, so its changes reach
        // onValueChanged.
        BaseKeyframeAnimation<Float, Float> mAnimation = baseData.copies.createAnimation();
        this.copies = (FloatAnimation) mAnimation;
        imageAssetBitmapManager.addAnimation(mAnimation);
        mAnimation.addUpdateListener(this);
        BaseKeyframeAnimation<Float, Float> mAnimation2 = baseData.offset.createAnimation();
        this.offset = (FloatAnimation) mAnimation2;
        imageAssetBitmapManager.addAnimation(mAnimation2);
        mAnimation2.addUpdateListener(this);
        TransformData animatableTransform = baseData.transform;
        // Throws NullPointerException here if the model has no transform.
        animatableTransform.getClass();
        this.transform = new AnimatableTransform(animatableTransform);
        this.transform.addAnimations(imageAssetBitmapManager);
        this.transform.addUpdateListener(this);
    }


    @Override
    public final void onValueChanged() {
        this.lottieDrawable.invalidateSelf();
    }


    @Override
    public final void linkDependencies(List<WorkNode> nodes, List<WorkNode> list) {
        this.contentGroup.linkDependencies(nodes, list);
    }


    @Override
    public final void bindTo(ValueEvaluator valueCallback, Object property) {
        // The transform gets the first chance at the property. Only when it declines are copies
        // and offset checked, and any other property is ignored.
        if (this.transform.applyValueCallback(valueCallback, property)) {
            return;
        }
        if (property == LottieProperty.REPEATER_COPIES) {
            this.copies.setValueCallback(valueCallback);
        } else if (property == LottieProperty.REPEATER_OFFSET) {
            this.offset.setValueCallback(valueCallback);
        }
    }


    @Override
    public final void dispatch(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath topKeyPath) {
        // Resolves the key path against the repeater itself and then against each child that
        // accepts listeners, so a path can reach shapes inside the repeated group.
        MathUtils.resolveKeyPath(keyPath, depth, accumulator, topKeyPath, this);
        for (int i = 0; i < this.contentGroup.contents.size(); i++) {
            WorkNode worknode = this.contentGroup.contents.get(i);
            if (worknode instanceof ListenerBundle) {
                ListenerBundle listenerbundle = (ListenerBundle) worknode;
                MathUtils.resolveKeyPath(keyPath, depth, accumulator, topKeyPath, listenerbundle);
            }
        }
    }


    @Override
    public final String getName() {
        return this.name;
    }


    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean flag) {
        this.contentGroup.getBounds(rectF, matrix, flag);
    }


    @Override
    public final void collectPrecedingContents(ListIterator<WorkNode> listiterator) {
        // Runs only once; later calls keep the first group.
        if (contentGroup != null) {
            return;
        }
        while (listiterator.hasPrevious() && listiterator.previous() != this) ;
        List<WorkNode> worknodes = new ArrayList<WorkNode>();
        while (listiterator.hasPrevious()) {
            worknodes.add(listiterator.previous());
            // Each earlier content is removed from the caller's list, so it is drawn only through
            // the repeater.
            listiterator.remove();
        }

        // The contents were collected while walking backwards, so reversing them restores the
        // original drawing order.
        Collections.reverse(worknodes);
        contentGroup = new ContentGroup(lottieDrawable, layer, "Repeater", hidden, worknodes, null);
    }


    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        float f = this.copies.getValue().floatValue();
        float f1 = this.offset.getValue().floatValue();
        // Opacities are percentages, scaled here to the range 0..1.
        float f2 = this.transform.startOpacity.getValue().floatValue() / 100F;
        float f3 = this.transform.endOpacity.getValue().floatValue() / 100F;
        // A copies value of 3.7 truncates to 3, giving indexes 2, 1 and 0. Copy 0 is drawn last,
        // so it lands on top.
        for (int j = (int) f - 1; j >= 0; j--) {
            Matrix matrix1 = this.matrix;
            // The matrix is reset from the parent on every pass, so one copy's transform never
            // builds up into the next.
            matrix1.set(matrix);
            float f4 = j;
            matrix1.preConcat(this.transform.getMatrixAtProgress(f4 + f1));
            // Example: 4 copies, opacities 100 to 0 and a parent alpha of 255. For j=2 this gives
            // lerp(1, 0, 0.5) × 255 = 127.5, which is drawn as 127.
            float f5 = MathUtils.lerp(f2, f3, f4 / f) * (float) i;
            this.contentGroup.draw(canvas, matrix1, (int) f5);
        }

    }


    @Override
    public final Path getClipPath() {
        // The child clip path is fetched once and added once per copy under that copy's transform,
        // with no parent matrix. The shared path is reset first so it holds only the current
        // frame.
        Path path = this.contentGroup.getClipPath();
        this.path.reset();
        float f = this.copies.getValue().floatValue();
        float f1 = this.offset.getValue().floatValue();
        for (int i = (int) f - 1; i >= 0; i--) {
            Matrix matrix = this.matrix;
            matrix.set(this.transform.getMatrixAtProgress((float) i + f1));
            this.path.addPath(path, matrix);
        }

        return this.path;
    }
}
