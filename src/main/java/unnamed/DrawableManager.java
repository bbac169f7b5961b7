package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;

import androidx.collection.LongSparseArray;
import androidx.collection.LruCache;
import androidx.collection.SparseArrayCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Loads drawables by resource id, tints them from theme colors, and caches drawable constant
 * states and tint lists per Context. loadDrawable is the entry point: it tries
 * loadInflatedDrawable (cache, then a few ids it builds itself), falls back to ResourcesCompat2,
 * then tints by tint list, by per-layer theme colors for specific ids, or by
 * tintDrawableFromDelegate. Both caches are WeakHashMaps keyed by Context, so entries go away with
 * their Context, and most methods are synchronized on the shared singleton.
 */
public final class DrawableManager {
    public static DrawableManager instance;
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;
    /**
     * Shared by all managers; an LRU of at most 6 filters, keyed by the int
     * getPorterDuffColorFilter derives from color and mode.
     */
    public static final PorterDuffFilterCache COLOR_FILTER_CACHE = new PorterDuffFilterCache(6);

    /**
     * Maps each Context to the 64-bit keys built in loadInflatedDrawable, each holding a weak
     * reference to a ConstantState.
     */
    public final WeakHashMap<Context, LongSparseArray<WeakReference<Drawable.ConstantState>>> drawableCache = new WeakHashMap<>(0);
    /**
     * While null, loadInflatedDrawable builds nothing itself and tintDrawableFromDelegate returns
     * false.
     */
    public TintDelegate delegate;
    /**
     * Created on first use and overwritten by every lookup in loadInflatedDrawable, so its
     * contents hold only until the next call.
     */
    public TypedValue tmpTypedValue;
    /**
     * Stays false after a failed check, so the next loadDrawable call repeats it.
     */
    public boolean vectorCheckDone;
    public WeakHashMap<Context, SparseArrayCompat<ColorStateList>> colorStateListCache;

    public static synchronized DrawableManager getInstance() {
        if(instance == null) instance = new DrawableManager();
        return instance;
    }

    public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode mode) {

        PorterDuffFilterCache cache = COLOR_FILTER_CACHE;
        // The key is 31 * (31 + color) + mode.hashCode(); for color 1 that is 992 plus the mode's
        // hash.
        int colorHash = 31 * (31 + color);
        PorterDuffColorFilter result1 = cache.get(colorHash + mode.hashCode());
        if(result1 == null) {
            result1 = new PorterDuffColorFilter(color, mode);
            cache.put(colorHash + mode.hashCode(), result1);
        }

        return result1;
    }

    /**
     * Only the ConstantState is kept, weakly; a drawable without one is skipped because it could
     * not be recreated from the cache.
     */
    public final synchronized void cacheDrawable(Context context, long drawableId, Drawable drawable) {
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) return;

        LongSparseArray<WeakReference<Drawable.ConstantState>> cache = this.drawableCache.get(context);
        if(cache == null) {
            cache = new LongSparseArray<>();
            this.drawableCache.put(context, cache);
        }
        cache.put(drawableId, new WeakReference<>(constantState));
    }

    /**
     * Returns a live cached drawable for resId if there is one; otherwise, with a delegate set,
     * builds one of four known layered or seek bar track drawables, and returns null for any other
     * id so the caller loads it from resources.
     */
    public final Drawable loadInflatedDrawable(int resId, Context context) {
        if(this.tmpTypedValue == null) {
            this.tmpTypedValue = new TypedValue();
        }

        TypedValue value = this.tmpTypedValue;
        // resolveRefs true follows references to the final resource, so an alias shares the cache
        // key of its target.
        context.getResources().getValue(resId, value, true);
        // Asset cookie goes in the high 32 bits and data in the low 32; cookie 2 and data 5 give
        // 8589934597.
        long drawableId = (long)value.assetCookie << 32 | (long)value.data;

        Drawable result = getCachedDrawable(context, drawableId);

        if(result != null)
            return result;

        if(this.delegate != null) {
            if(resId == 2131230779) {
                // Both layers come through getDrawable, so each is itself loaded, tinted and
                // cached by loadDrawable before being stacked.
                result = new LayerDrawable(new Drawable[]{this.getDrawable(context, 2131230778), this.getDrawable(context, 2131230780)});
            } else if(resId == 2131230814) {
                result = TintResourceFactory.createSeekBarTrack(this, context, 2131165243);
            } else if(resId == 2131230813) {
                result = TintResourceFactory.createSeekBarTrack(this, context, 2131165244);
            } else if(resId == 2131230815) {
                result = TintResourceFactory.createSeekBarTrack(this, context, 2131165245);
            }
        }

        if(result != null) {
            result.setChangingConfigurations(value.changingConfigurations);
            this.cacheDrawable(context, drawableId, result);
        }

        return result;
    }

    /**
     * Each hit builds a new Drawable from the cached state with the Context's Resources; a
     * reference whose state was collected is removed and treated as a miss.
     */
    public final synchronized Drawable getCachedDrawable(Context context, long key) {
        LongSparseArray<WeakReference<Drawable.ConstantState>> cache = this.drawableCache.get(context);
        if(cache == null) {
            return null;
        } else {
            WeakReference reference = (WeakReference) cache.get(key);
            if(reference != null) {
                Drawable.ConstantState drawable = (Drawable.ConstantState) reference.get();
                if(drawable != null) {
                    return drawable.newDrawable(context.getResources());
                } else {
                    cache.remove(key);
                    return null;
                }
            } else {
                return null;
            }
        }
    }

    public final synchronized Drawable getDrawable(Context context, int resId) {
        // failIfNotKnown false keeps a drawable that no tint step recognizes instead of returning
        // null.
        return this.loadDrawable(context, resId, false);
    }

    public final synchronized Drawable loadDrawable(Context context, int resId, boolean failIfNotKnown) {
        // Holds whether the vector check failed; vectorCheckDone is set before the test load
        // because that load reenters this method through getDrawable, and the set flag keeps the
        // nested call from running the check again.
        boolean drawable = false;

        // Check if app has been built using VectorDrawableCompat or not.
        if(!this.vectorCheckDone) {
            // Flag that we are checking now
            this.vectorCheckDone = true;
            // Load the test vector drawable
            Drawable drawable1 = this.getDrawable(context, 2131230841);
            // The check fails if the drawable can't be loaded or isn't a vector drawable
            drawable = drawable1 == null || !(drawable1 instanceof VectorDrawableCompat)
                    && !"android.graphics.drawable.VectorDrawable".equals(drawable1.getClass().getName());
            this.vectorCheckDone = !drawable;
            // On failure the flag is reset and the build configuration is reported as wrong
            if(drawable)
                throw new IllegalStateException("This app has been built with an incorrect configuration. Please configure your build for VectorDrawableCompat.");
        }

        Drawable drawable1 = this.loadInflatedDrawable(resId, context);

        if(drawable1 == null)
            drawable1 = ResourcesCompat2.getDrawable(context, resId);

        if(drawable1 != null) {
            ColorStateList list = getTintList(resId, context);
            if(list != null) {
                int[] states = DrawableStates.states;

                // mutate comes first so the tint does not reach other drawables sharing the same
                // constant state.
                drawable1 = DrawableTint.wrap(drawable1.mutate());
                DrawableTint.setTintList(drawable1, list);

                PorterDuff.Mode tintMode = null;
                // Only this id gets an explicit MULTIPLY mode; other tinted ids get no tint mode
                // set here.
                if(this.delegate != null && resId == 2131230828) {
                    tintMode = PorterDuff.Mode.MULTIPLY;
                }

                if(tintMode != null)
                    DrawableTint.setTintMode(drawable1, tintMode);
            } else if(this.delegate != null && resId == 2131230823) {
                // The cast assumes this resource is a LayerDrawable; background and secondary
                // progress take one theme color and progress another.
                LayerDrawable layerDrawable = (LayerDrawable) drawable1;

                // Background
                Drawable drawableItem = layerDrawable.findDrawableByLayerId(android.R.id.background);
                int tintColor = ThemeUtils.getThemeColor(2130968975, context);
                PorterDuff.Mode tintMode1 = DrawableTintManager.tintMode;
                TintResourceFactory.tintDrawable(drawableItem, tintColor, tintMode1);

                // Secondary progress
                Drawable drawableItem2 = layerDrawable.findDrawableByLayerId(android.R.id.secondaryProgress);
                int tintColor2 = ThemeUtils.getThemeColor(2130968975, context);
                PorterDuff.Mode tintMode2 = DrawableTintManager.tintMode;
                TintResourceFactory.tintDrawable(drawableItem2, tintColor2, tintMode2);

                // Progress
                Drawable drawableItem3 = layerDrawable.findDrawableByLayerId(android.R.id.progress);
                int tintColor3 = ThemeUtils.getThemeColor(2130968973, context);
                PorterDuff.Mode tintMode3 = DrawableTintManager.tintMode;
                TintResourceFactory.tintDrawable(drawableItem3, tintColor3, tintMode3);
            }
            else if (this.delegate != null && (resId == 2131230814 || resId == 2131230813 || resId == 2131230815)) {
                // Same three layers, but the background takes the disabled form of the theme color
                // and secondary progress takes the progress color.
                LayerDrawable layerDrawable = (LayerDrawable) drawable1;

                // Background
                Drawable drawableItem = layerDrawable.findDrawableByLayerId(android.R.id.background);
                int tintColor = ThemeUtils.getDisabledThemeColor(2130968975, context);
                PorterDuff.Mode tintMode1 = DrawableTintManager.tintMode;
                TintResourceFactory.tintDrawable(drawableItem, tintColor, tintMode1);

                // Secondary progress
                Drawable drawableItem2 = layerDrawable.findDrawableByLayerId(android.R.id.secondaryProgress);
                int tintColor2 = ThemeUtils.getThemeColor(2130968973, context);
                PorterDuff.Mode tintMode2 = DrawableTintManager.tintMode;
                TintResourceFactory.tintDrawable(drawableItem2, tintColor2, tintMode2);

                // Progress
                Drawable drawableItem3 = layerDrawable.findDrawableByLayerId(android.R.id.progress);
                int tintColor3 = ThemeUtils.getThemeColor(2130968973, context);
                PorterDuff.Mode tintMode3 = DrawableTintManager.tintMode;
                TintResourceFactory.tintDrawable(drawableItem3, tintColor3, tintMode3);
            }
            else if (!tintDrawableFromDelegate(context, resId, drawable1) && failIfNotKnown) {
                drawable1 = null;
            }
        }

        if(drawable1 != null)
            DrawableStates.clear(drawable1);

        return drawable1;
    }

    /**
     * Looks up Context then resId in the cache; a miss asks the delegate and stores only non-null
     * lists, so ids without a list are asked again on every call.
     */
    public final synchronized ColorStateList getTintList(int resId, Context context) {
        WeakHashMap<Context, SparseArrayCompat<ColorStateList>> cache = this.colorStateListCache;
        SparseArrayCompat<ColorStateList> tintList = null;
        ColorStateList localTintList = null;
        // The condition assigns tintList and localTintList as it goes, so on a full hit
        // localTintList already holds the answer.
        if(cache == null || (tintList = this.colorStateListCache.get(context)) == null || (localTintList = tintList.get(resId)) == null) {
            localTintList = null;
            if(this.delegate != null) {
                localTintList = ((TintResourceFactory) this.delegate).getTintList(resId, context);
            }

            if(localTintList != null) {
                if(this.colorStateListCache == null) {
                    this.colorStateListCache = new WeakHashMap<>();
                }

                tintList = this.colorStateListCache.get(context);
                if(tintList == null) {
                    tintList = new SparseArrayCompat<>();
                    this.colorStateListCache.put(context, tintList);
                }

                tintList.put(resId, localTintList);
            }
        }

        return localTintList;
    }

    /**
     * Picks a theme color attribute and mode from the first id group that contains resId, applies
     * them as a color filter and returns true; with no delegate or an unknown id it returns false
     * and leaves the drawable unchanged.
     */
    public final boolean tintDrawableFromDelegate(Context context, int resId, Drawable drawable) {
        int colorAttr;
        boolean doMutate;

        // Check if delegate is not null
        if(this.delegate != null) {
            PorterDuff.Mode tintMode;
            int colorFilterAlpha;
            TintResourceFactory delegate = (TintResourceFactory) this.delegate;
            tintMode = DrawableTintManager.tintMode;

            if(TintResourceFactory.containsId(resId, delegate.tintedIds)) {
                colorAttr = 2130968975;
                doMutate = true;
                colorFilterAlpha = -1;
            } else if(TintResourceFactory.containsId(resId, delegate.seekBarIds)) {
                colorAttr = 2130968973;
                colorFilterAlpha = -1;
                doMutate = true;
            } else if(TintResourceFactory.containsId(resId, delegate.checkableIds)) {
                // Checkable ids are the only case that replaces DrawableTintManager.tintMode,
                // using MULTIPLY.
                tintMode = PorterDuff.Mode.MULTIPLY;
                colorAttr = android.R.attr.colorBackground;
                colorFilterAlpha = -1;
                doMutate = true;
            } else if(resId == 2131230800) {
                colorAttr = android.R.attr.colorForeground;
                // Math.round(40.8F) is 41, an alpha of 41 out of 255, about 16 percent opaque.
                colorFilterAlpha = Math.round(40.8F);
                doMutate = true;
            } else if(resId == 2131230782) {
                doMutate = true;
                colorAttr = android.R.attr.colorBackground;
                colorFilterAlpha = -1;
            } else {
                doMutate = false;
                colorFilterAlpha = -1;
                colorAttr = 0;
            }

            // If delegate should handle drawable's tinting
            if(doMutate) {
                // Apply color filter
                int[] states = DrawableStates.states;
                // Mutated so the filter and alpha apply to this instance rather than to its shared
                // state.
                drawable = drawable.mutate();
                int color = ThemeUtils.getThemeColor(colorAttr, context);
                PorterDuffColorFilter filter = DrawableTintManager.getPorterDuffColorFilter(color, tintMode);
                drawable.setColorFilter(filter);
                // Set alpha filter if alpha is used
                if(colorFilterAlpha != -1) {
                    drawable.setAlpha(colorFilterAlpha);
                }

                // Flag that the drawable has been tinted.
                return true;
            }
        }
        return false;
    }

    public static final class PorterDuffFilterCache extends LruCache<Integer, PorterDuffColorFilter> {
        public PorterDuffFilterCache(int maxSize) {
            super(maxSize);
        }
    }

    /**
     * Declares no methods; the code casts the delegate to TintResourceFactory wherever it uses it.
     */
    public interface TintDelegate {

    }
}
