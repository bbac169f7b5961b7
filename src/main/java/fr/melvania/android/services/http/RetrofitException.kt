/*
 * A runtime exception that carries the error kind of a failed Retrofit call and, when possible,
 * the call's error body converted to bodyClass.
 */
package fr.melvania.android.services.http

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

import java.io.IOException

import retrofit2.Response
import retrofit2.Retrofit

@Suppress("unused", "MemberVisibilityCanBePrivate")
class RetrofitException(message: String?, response: Response<*>?, kind: ErrorKind, cause: Throwable?,
                        retrofit: Retrofit?, bodyClass: Class<*>?) : RuntimeException(message, cause) {
    /**
     * kind can be changed later, while initialKind keeps the value that was given at construction.
     */
    var kind: ErrorKind

    val initialKind : ErrorKind
    val body: Any?

    enum class ErrorKind {
        // When a converter reads an unknown name and Jackson's enum-default feature is on,
        // UNEXPECTED is used as the fallback.
        BACKEND, MAINFRAME,
        @JsonEnumDefaultValue UNEXPECTED
    }

    init {
        this.kind = kind
        var _body: Any? = null
        // Conversion is skipped when there is no error body or no Retrofit instance. If the
        // converter throws an IOException, body is left null.
        try {
            val bodyError = response?.errorBody()
            if (bodyError != null && retrofit != null) {
                val evc = retrofit.responseBodyConverter<Any>(bodyClass, arrayOfNulls<Annotation>(0))
                _body = evc.convert(bodyError)
            }
        } catch (ignore: IOException) {
        }
        body = _body
        this.initialKind = this.kind
    }

    companion object {
        @JvmField
        val DEFAULT_CODE: Int = 0
    }
}
