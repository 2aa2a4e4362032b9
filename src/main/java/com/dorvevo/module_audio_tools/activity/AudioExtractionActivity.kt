package com.dorvevo.module_audio_tools.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

class AudioExtractionActivity  : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge is enabled before setContent so the screen draws behind the system bars.
        enableEdgeToEdge()
        setContent {
            AudioExtractionScreen()
        }
    }
}
