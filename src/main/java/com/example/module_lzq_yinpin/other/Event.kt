/*
 * Mutable message holder; type starts at 0 and obj at null.
 */
package com.example.module_lzq_yinpin.other

/** An EventBus message of this module: type says what happened, obj carries its payload. */
class Event {
    var type = 0
    var obj: Any? = null
}
