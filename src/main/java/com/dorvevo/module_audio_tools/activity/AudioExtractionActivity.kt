/*
 * Shows one Compose screen that starts an audio extraction, displays its progress, and then plays
 * the result and can show where it was saved. Three pieces of state drive the screen. processing
 * toggles a dimmed overlay, progress holds the latest percentage shown on that overlay, and
 * savedPath switches the body from the add prompt to an AudioPlayer once it is non-blank. Only the
 * callbacks handed to AudioUtils.extractAudioAsMP3 in the prompt's click handler write these
 * values.
 */
package com.dorvevo.module_audio_tools.activity

import android.app.Activity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvevo.module_audio_tools.components.AudioPlayer
import com.dorvevo.module_audio_tools.utils.AudioUtils
import com.fwlst.lib_base.R
import com.hjq.toast.Toaster

/**
 * Hosts AudioExtractionScreen with edge-to-edge drawing. The screen applies its own system bar
 * padding, so content is not drawn under the bars.
 */
class AudioExtractionActivity  : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            AudioExtractionScreen()
        }
    }
}

@Composable
fun AudioExtractionScreen() {
    val context = LocalContext.current
    // This is not set when extraction is launched. It becomes true on the first progress report
    // and false again in either of the other two callbacks.
    var processing by remember { mutableStateOf(false) }
    // Held as the state object rather than delegated, so it is read and written through intValue.
    // Nothing resets it between runs.
    val progress = remember { mutableIntStateOf(0) }
    // An empty value means no result yet. Only the path callback sets it and nothing clears it, so
    // once it is filled the add prompt does not return for this composition.
    var savedPath by remember { mutableStateOf("") }

    Box(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .background(Color.White),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This is the back button. The cast in its click handler assumes the composition
                // is hosted directly in an Activity, which AudioExtractionActivity provides.
                Image(
                    painter = painterResource(R.drawable.base_back_black),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .padding(start = 20.dp)
                        .clickable {
                            (context as Activity).finish()
                        }
                )
                Text(
                    text = "音频预览",
                    modifier = Modifier.weight(1f),
                    fontSize = 24.sp,
                    textAlign = TextAlign.Center
                )
                Image(
                    painter = painterResource(R.drawable.base_black_download),
                    contentDescription = null,
                    modifier = Modifier
                        .size(50.dp)
                        .padding(end = 20.dp)
                        .clickable {
                            // Before a result exists this does nothing. Afterwards it only shows
                            // the saved path in a toast, and no file is written here.
                            if (savedPath.isNotBlank()) {
                                Toaster.show("音频保存路径为：${savedPath}")
                            }
                        }
                )
            }

            if (savedPath.isBlank()) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The first callback only hides the overlay. The second also stores
                            // the path, which replaces this prompt with the player on the next
                            // recomposition. The trailing callback receives progress reports.
                            AudioUtils.extractAudioAsMP3(
                                context,
                                {
                                    processing = false
                                },
                                { path ->
                                    processing = false
                                    savedPath = path
                                }
                            ) { percent, speed ->
                                if (!processing) processing = true
                                progress.intValue = percent
                            }
                        },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(30.dp))
                    Image(
                        painter = painterResource(com.dorvevo.module_audio_tools.R.drawable.audio_tools_audio_add),
                        contentDescription = null,
                        modifier = Modifier.size(150.dp)
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                    Text(
                        text = "点击添加视频文件",
                        fontSize = 32.sp,
                        textAlign = TextAlign.Center
                    )
                }
            } else {
                // Player errors appear as toasts, and savedPath stays set, so the player remains
                // on screen.
                AudioPlayer(
                    audioPath = savedPath,
                    modifier = Modifier.fillMaxWidth(),
                    onError = { error ->
                        Toaster.show(error)
                    }
                )
            }
        }
        // The overlay is declared after the Column inside the same Box, so it is drawn on top of
        // the whole screen, showing text such as 正在处理中...40%.
        if (processing) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(0.5f)),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "正在处理中...${progress.intValue}%",
                    color = Color.White,
                    fontSize = 16.sp
                )
            }
        }
    }
}
