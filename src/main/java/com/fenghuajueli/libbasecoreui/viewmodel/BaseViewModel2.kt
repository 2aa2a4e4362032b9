/*
 * coroutineContext joins viewModelScope's job with Dispatchers.IO. A launch with no dispatcher
 * therefore runs on the IO pool and is cancelled when the view model is cleared.
 */
package com.fenghuajueli.libbasecoreui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** A view model that is its own coroutine scope: work off the main thread, cancelled when cleared. */
open class BaseViewModel2 : ViewModel(), CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext + Dispatchers.IO
}
