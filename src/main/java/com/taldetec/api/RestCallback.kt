/*
 * Receives the outcome of a REST call: an error, a typed model, or success without data.
 */
package com.taldetec.api

import androidx.lifecycle.LifecycleOwner

abstract class RestCallback<T: Any?> {
    abstract fun onError(error: String?)
    val lifecycleOwner: LifecycleOwner? = null
    abstract fun onSuccess(model: T)
    abstract fun onSuccessDataNull(message: String)

}
