/*
 * The status column holds these strings, as they are written to and compared against it.
 */
package com.example.module_lzq_yinpin

enum class ConvertStatus(val value: String) {
    INIT("Init"),
    RUNNING("Running"),
    SUCCESS("Success"),
    FAILURE("Failure"),
}
