package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class ShapePathContent implements ClipPathProvider, yr.a_2, ListenerBundle {
	public final Path path = new Path();
	public final mw3 lottieDrawable;
	public final PathHolder mergePathsHelper;
	public final String name;
	public final boolean hidden;
	public final tr5 animatableShape;
	/**
	 * When set, i() may hand back the stored path without rebuilding it.
	 */
	public boolean pathDirty;

	public ShapePathContent(mw3 lottieDrawable, AnimationCallback layer, yr5 path) {
		mergePathsHelper = new PathHolder(0);
		name = path.a;
		hidden = path.d;
		this.lottieDrawable = lottieDrawable;
		animatableShape = new tr5((List)path.c.b);
		// The animation is registered with the layer before this listens to its updates.
		layer.g(animatableShape);
		animatableShape.a(this);
	}

	@Override
	public final void a() {
		// Clearing the flag forces the next i() call to rebuild the path.
		pathDirty = false;
		lottieDrawable.invalidateSelf();
	}

	@Override
	public final void b(List<WorkNode> contents, List<WorkNode> list) {
		List<ShapeModifier> modifiers = null;
		int i;
		for(i = 0; i < contents.size(); ++i) {
			WorkNode content = contents.get(i);
			// Only gh6 contents in SIMULTANEOUSLY mode join the merge helper.
			if((content instanceof gh6) && (((gh6)content).c == cs5.a_2.SIMULTANEOUSLY)) {
				((List)mergePathsHelper.a).add(((gh6)content));
				((gh6)content).c(this);
			}
			else if(content instanceof ShapeModifier) {
				if(modifiers == null) {
					modifiers = new ArrayList();
				}

				modifiers.add(((ShapeModifier)content));
			}
		}

		// Stays null when no ShapeModifier is present.
		this.animatableShape.m = modifiers;
	}

	@Override
	public final void c(pi7 lottieValueCallback, Object obj) {
		if(obj == rw3.P) {
			animatableShape.k(lottieValueCallback);
		}
	}

	@Override
	public final void e(ni3 keyPath, int depth, ArrayList output, ni3 partialKeyPath) {
		i54.f(keyPath, depth, output, partialKeyPath, this);
	}

	@Override
	public final String getName() {
		return name;
	}

	@Override
	public final Path i() {
		// The stored path is reused only while pathDirty is set and the shape's e field is null.
		if(pathDirty && (((yr)animatableShape).e == null)) {
			return path;
		}

		path.reset();
		// A hidden shape yields an empty path, which is kept like a built one.
		if(hidden) {
			pathDirty = true;
			return path;
		}

		Path path = (Path)(((yr)animatableShape).f());
		// A null shape returns the empty path without setting the flag, so the next call tries
		// again.
		if(path == null) {
			return this.path;
		}

		this.path.set(path);
		this.path.setFillType(Path.FillType.EVEN_ODD);
		mergePathsHelper.b(this.path);
		pathDirty = true;
		return this.path;
	}
}
