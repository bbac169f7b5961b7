/*
 * Reads Parcelable and Serializable values from an Intent or Bundle on both sides of API level 33.
 * From 33 on, each method uses the class-typed getter; below it, the older untyped getter is used.
 */
package unnamed

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

object ParcelCompat {
    fun <T> getParcelableExtra(intent: Intent, name: String?, clazz: Class<T>): T? {
        return if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(name, clazz)
        } else {
            // Erasure leaves this cast to T unchecked, so a value of the wrong type fails only
            // where the caller uses it.
            intent.getParcelableExtra<Parcelable>(name) as T?
        }
    }

    fun <T> getParcelable(bundle: Bundle, key: String, clazz: Class<T>): T? {
        return if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(key, clazz)
        } else {
            bundle.getParcelable<Parcelable>(key) as T?
        }
    }

    fun getSerializable(bundle: Bundle, key: String): Serializable? {
        return if (Build.VERSION.SDK_INT >= 33) {
            bundle.getSerializable(key, Serializable::class.java)
        } else {
            bundle.getSerializable(key)
        }
    }
}
