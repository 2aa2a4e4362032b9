/*
 * Draws the rounded back-arrow Material icon with a null content description, so accessibility
 * services treat it as decorative.
 */
package com.dev.module_zqc_sleep.mvi.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun ClassifyScreenIcon(){
    Icon(imageVector = Icons.Rounded.ArrowBackIosNew, contentDescription = null)
}
