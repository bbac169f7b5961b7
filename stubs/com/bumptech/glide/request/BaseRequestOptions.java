// Stand-in for Glide's BaseRequestOptions: the options that a load starts with, which the request builder
// honours when it loads (the placeholder that shows until the load ends, the image shown on failure, the
// transformation, the size), and those that only a real engine's caches, pools and queues would read (the disk
// cache strategy, priority, signature, decode class, options), kept as given.
package com.bumptech.glide.request;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.util.HashMap;
import java.util.Map;

import unnamed.DigestKey;
import unnamed.LoadOption;
import unnamed.Priority2;

public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> implements Cloneable {
    public int placeholderId;
    public int errorId;
    public int overrideWidth = -1;
    public int overrideHeight = -1;
    public Transformation<Bitmap> transformation;
    public boolean isTransformationRequired;
    public DownsampleStrategy downsampleStrategy;
    public DiskCacheStrategy diskCacheStrategy;
    public Priority2 priority = Priority2.NORMAL;
    public DigestKey signature;
    public Class<?> resourceClass = Object.class;
    public Map<LoadOption<?>, Object> options = new HashMap<>();
    public boolean isLocked;

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    private T selfOrThrowIfLocked() {
        if (isLocked) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        }
        return self();
    }

    public T placeholder(int resourceId) {
        placeholderId = resourceId;
        return selfOrThrowIfLocked();
    }

    /** The image shown when the load fails. */
    public T error(int resourceId) {
        errorId = resourceId;
        return selfOrThrowIfLocked();
    }

    /** The width and height, in pixels, that the image is scaled to. */
    public T override(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        return selfOrThrowIfLocked();
    }

    public T override(int size) {
        return override(size, size);
    }

    /** The stand-in keeps no disk cache: the strategy is taken and has no effect. */
    public T diskCacheStrategy(DiskCacheStrategy strategy) {
        diskCacheStrategy = strategy;
        return selfOrThrowIfLocked();
    }

    /** How the read image is scaled to the requested size. */
    public T downsample(DownsampleStrategy strategy) {
        downsampleStrategy = strategy;
        return selfOrThrowIfLocked();
    }

    public T priority(Priority2 priority) {
        this.priority = priority;
        return selfOrThrowIfLocked();
    }

    public T signature(DigestKey signature) {
        this.signature = signature;
        return selfOrThrowIfLocked();
    }

    public T decode(Class<?> resourceClass) {
        this.resourceClass = resourceClass;
        return selfOrThrowIfLocked();
    }

    public <Y> T set(LoadOption<Y> option, Y value) {
        options.put(option, value);
        return selfOrThrowIfLocked();
    }

    /** Applied to the read bitmap, at the requested size (or the view's, or the image's own). */
    public T transform(Transformation<Bitmap> transformation) {
        return transform(transformation, true);
    }

    public T transform(Transformation<Bitmap> transformation, boolean isRequired) {
        this.transformation = transformation;
        isTransformationRequired = isRequired;
        return selfOrThrowIfLocked();
    }

    /** Scales the image to fit inside the requested size, keeping its proportions. */
    public T fitCenter() {
        downsample(DownsampleStrategy.FIT_CENTER);
        return transform(DownsampleStrategy.FIT_CENTER);
    }

    /** Crops to fill the requested size, unless a transformation is set already. */
    public T optionalCenterCrop() {
        downsample(DownsampleStrategy.CENTER_OUTSIDE);
        return optionalTransform(new CenterCrop());
    }

    /** Scales the image down to fit inside the requested size, unless a transformation is set already. */
    public T optionalCenterInside() {
        downsample(DownsampleStrategy.CENTER_INSIDE);
        return optionalTransform(DownsampleStrategy.CENTER_INSIDE);
    }

    /** Scales the image to fit inside the requested size, unless a transformation is set already. */
    public T optionalFitCenter() {
        downsample(DownsampleStrategy.FIT_CENTER);
        return optionalTransform(DownsampleStrategy.FIT_CENTER);
    }

    private T optionalTransform(Transformation<Bitmap> transformation) {
        return this.transformation == null ? transform(transformation, false) : selfOrThrowIfLocked();
    }

    /**
     * r, x, y and D are options whose one argument the shrinker folded into them (under the callers' names);
     * what they set (a placeholder, the memory cache, a timeout, the animation pool) the stand-in has no cache,
     * pool or clock for, so each leaves the options as they are.
     */
    public T r() {
        return selfOrThrowIfLocked();
    }

    public T x() {
        return selfOrThrowIfLocked();
    }

    public T y() {
        return selfOrThrowIfLocked();
    }

    public T D() {
        return selfOrThrowIfLocked();
    }

    /** Takes every option that the other options set. */
    public T apply(BaseRequestOptions<?> other) {
        if (other.placeholderId != 0) {
            placeholderId = other.placeholderId;
        }
        if (other.errorId != 0) {
            errorId = other.errorId;
        }
        if (other.overrideWidth > 0) {
            override(other.overrideWidth, other.overrideHeight);
        }
        if (other.transformation != null) {
            transform(other.transformation, other.isTransformationRequired);
        }
        if (other.downsampleStrategy != null) {
            downsampleStrategy = other.downsampleStrategy;
        }
        if (other.diskCacheStrategy != null) {
            diskCacheStrategy = other.diskCacheStrategy;
        }
        if (other.signature != null) {
            signature = other.signature;
        }
        if (other.resourceClass != Object.class) {
            resourceClass = other.resourceClass;
        }
        priority = other.priority;
        options.putAll(other.options);
        return selfOrThrowIfLocked();
    }

    /** No option can be set once locked; a clone is unlocked. */
    public T lock() {
        isLocked = true;
        return self();
    }

    @Override
    @SuppressWarnings("unchecked")
    public T clone() {
        try {
            BaseRequestOptions<?> clone = (BaseRequestOptions<?>) super.clone();
            clone.options = new HashMap<>(options);
            clone.isLocked = false;
            return (T) clone;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
