/*
 * Builds a Lottie shape's path from its animated shape keyframes and reuses it until the animation
 * changes. The constructor registers the shape animation with the layer and listens to it, so each
 * change clears the cache flag and invalidates the drawable. linkDependencies hands simultaneous
 * trim paths to the merge helper and other shape modifiers to the animation. getClipPath rebuilds
 * the path and applies the merge helper when the cache flag is clear or a value callback is set.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class ShapePathContent implements ClipPathProvider, BaseKeyframeAnimation.AnimationListener, ListenerBundle {
	public final Path path = new Path();
	public final LottieDrawable lottieDrawable;
	public final PathHolder mergePathsHelper;
	public final String name;
	public final boolean hidden;
	public final ShapeKeyframeAnimation animatableShape;
	/**
	 * When set, getClipPath() may hand back the stored path without rebuilding it.
	 */
	public boolean pathDirty;

	public ShapePathContent(LottieDrawable lottieDrawable, AnimationCallback layer, ShapePath path) {
		mergePathsHelper = new PathHolder(0);
		name = path.name;
		hidden = path.hidden;
		this.lottieDrawable = lottieDrawable;
		animatableShape = new ShapeKeyframeAnimation((List)path.shape.keyframes);
		layer.addAnimation(animatableShape);
		animatableShape.addUpdateListener(this);
	}

	@Override
	public final void onValueChanged() {
		// Clearing the flag forces the next getClipPath() call to rebuild the path.
		pathDirty = false;
		// The drawable is asked to redraw so the new path appears.
		lottieDrawable.invalidateSelf();
	}

	@Override
	public final void linkDependencies(List<WorkNode> contents, List<WorkNode> list) {
		List<ShapeModifier> modifiers = null;
		int i;
		for(i = 0; i < contents.size(); ++i) {
			WorkNode content = contents.get(i);
			// Only trim path contents in SIMULTANEOUSLY mode join the merge helper.
			if((content instanceof TrimPathContent) && (((TrimPathContent)content).mode == TrimPathMode.SIMULTANEOUSLY)) {
				((List)mergePathsHelper.value).add(((TrimPathContent)content));
				((TrimPathContent)content).addListener(this);
			}
			else if(content instanceof ShapeModifier) {
				// The list is created lazily, so shapeModifiers stays null when there are no
				// modifiers.
				if(modifiers == null) {
					modifiers = new ArrayList();
				}

				modifiers.add(((ShapeModifier)content));
			}
		}

		// Each call replaces any modifier list set by an earlier call.
		this.animatableShape.shapeModifiers = modifiers;
	}

	@Override
	public final void bindTo(ValueEvaluator lottieValueCallback, Object obj) {
		// Only the PATH property is handled; any other property is ignored.
		if(obj == LottieProperty.PATH) {
			animatableShape.setValueCallback(lottieValueCallback);
		}
	}

	@Override
	public final void dispatch(KeyPath keyPath, int depth, ArrayList output, KeyPath partialKeyPath) {
		MathUtils.resolveKeyPath(keyPath, depth, output, partialKeyPath, this);
	}

	@Override
	public final String getName() {
		return name;
	}

	@Override
	public final Path getClipPath() {
		// A value callback may change the path on each frame, so its presence bypasses the cached
		// path.
		if(pathDirty && (animatableShape.valueEvaluator == null)) {
			return path;
		}

		path.reset();
		if(hidden) {
			// A hidden shape caches an empty path.
			pathDirty = true;
			return path;
		}

		Path path = (Path)(animatableShape.getValue());
		// With no current value the empty path is returned without setting the cache flag, so the
		// next call tries again.
		if(path == null) {
			return this.path;
		}

		this.path.set(path);
		// The fill type is forced to EVEN_ODD whatever the keyframe path used.
		this.path.setFillType(Path.FillType.EVEN_ODD);
		// The merge helper transforms this copy in place; the animation's own path is left
		// unchanged.
		mergePathsHelper.transformPath(this.path);
		pathDirty = true;
		return this.path;
	}
}
