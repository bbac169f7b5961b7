/*
 * Customizes image loading setup: applyOptions reads the system long animation time, attaches a
 * DrawableCacheStrategy built from it to a Drawable entry, then sets default request options with
 * the default transform and a standard placeholder.
 */
package fr.melvania.android.injection.modules

import android.content.Context
import android.graphics.drawable.Drawable

import com.bumptech.glide.b
import com.bumptech.glide.c

import fr.melvania.android.R
import unnamed.DrawableCacheStrategy
import unnamed.DrawableWrapper
import unnamed.GlideModuleBase
import unnamed.ImageRequestOptions

class MelvaniaGlideModule : GlideModuleBase() {
    /**
     * Mutates the passed builder in place and returns nothing, so both settings take effect only
     * through the builder's fields.
     */
    override fun applyOptions(context: Context, builder: b) {
        val animationDuration = context.resources.getInteger(
                android.R.integer.config_longAnimTime)
        // Drawables animate over the system's long animation time
        builder.a.put(Drawable::class.java, DrawableWrapper().apply {
            transcoder = DrawableCacheStrategy(animationDuration)
        })
        // Default request options with a placeholder image
        builder.m = c((ImageRequestOptions().withDefaultTransform()
                as ImageRequestOptions).placeholder(R.drawable.standard_placeholder))
    }
}
