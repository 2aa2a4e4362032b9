/*
 * Plays one audio file and shows a spinning record image, the file name and size, a play/pause
 * button and a seek slider with elapsed and total time. All UI state lives in remembered Compose
 * state, and a single listener handed to AudioUtils writes playback state and progress into it,
 * which drives recomposition. When audioPath changes, the file info is loaded first and the player
 * is initialised after it. The player is released only when the composable leaves composition, and
 * the record rotates only while the playing flag is true.
 */
package com.dorvevo.module_audio_tools.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorvevo.module_audio_tools.R
import com.dorvevo.module_audio_tools.utils.AudioUtils

import java.util.Locale

import kotlinx.coroutines.delay

/**
 * onError gets a message with a fixed prefix whenever loading file info or initialising the player
 * throws; nothing else reports errors to it.
 */
@Composable
fun AudioPlayer(
    audioPath: String,
    modifier: Modifier = Modifier,
    onError: (String) -> Unit = {}
) {
    val context = LocalContext.current
    
    // 播放器状态
    val isPlaying = remember { mutableStateOf(false) }
    // formatTime reads both position and duration as milliseconds.
    val currentPosition = remember { mutableIntStateOf(0) }
    val duration = remember { mutableIntStateOf(0) }
    // Angle in degrees, kept in the range 0 to below 360 by the modulo in the rotation loop.
    val rotation = remember { mutableFloatStateOf(0f) }
    
    // 音频信息
    val fileName = remember { mutableStateOf("") }
    val fileSize = remember { mutableStateOf("") }
    
    // 唱片旋转动画
    LaunchedEffect(isPlaying.value) {
        // The effect is keyed on the playing flag, so flipping it to false cancels the running
        // loop. The record then stops at its last angle instead of snapping back to zero.
        if (isPlaying.value) {
            while (true) {
                // One degree per tick: 359 + 1 = 360, and 360 % 360 = 0. At about 16 ms per tick,
                // one full turn takes about 5.8 s.
                rotation.floatValue = (rotation.floatValue + 1) % 360
                delay(16) // ~60fps
            }
        }
    }
    
    // 创建播放回调
    val listener = remember {
        // Remembered with no keys, so the same instance is given to initMediaPlayer and
        // togglePlayback across recompositions and across audioPath changes.
        object : AudioUtils.AudioPlaybackListener {
            override fun onPlaybackStateChanged(playing: Boolean) {
                isPlaying.value = playing
            }
            
            override fun onProgressChanged(position: Int, total: Int) {
                currentPosition.intValue = position
                duration.intValue = total
            }
            
            /**
             * Clearing the flag stops the rotation loop and switches the button back to the play
             * icon.
             */
            override fun onCompletion() {
                isPlaying.value = false
            }
        }
    }
    
    // 初始化播放器
    LaunchedEffect(audioPath) {
        try {
            // If this throws, initMediaPlayer is skipped and control goes straight to onError.
            val info = AudioUtils.getAudioFileInfo(context, audioPath)
            fileName.value = info.fileName
            fileSize.value = info.fileSize
            
            // 从audioInfo获取duration
            duration.intValue = info.duration
            
            // 初始化播放器
            AudioUtils.initMediaPlayer(context, audioPath, listener)
        } catch (e: Exception) {
            // A null exception message appears as the text "null" in this template.
            onError("初始化播放器失败: ${e.message}")
        }
    }
    
    // 释放播放器资源
    DisposableEffect(Unit) {
        onDispose {
            AudioUtils.releaseMediaPlayer()
        }
    }
    
    // 播放器UI
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White),
    ) {
        Spacer(modifier = Modifier.height(30.dp))
        // 顶部播放器区域
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp),
            contentAlignment = Alignment.Center
        ) {
            // 唱片图标
            Image(
                painter = painterResource(id = R.drawable.audio_tools_audio_record),
                contentDescription = null,
                modifier = Modifier
                    .size(180.dp)
                    .graphicsLayer {
                        // Reading the state inside the graphicsLayer block means each angle change
                        // redraws the layer without recomposing the Column.
                        rotationZ = rotation.floatValue
                        cameraDistance = 12 * density
                    }
            )
        }
        Spacer(modifier = Modifier.height(30.dp))
        // 音频文件名称
        Text(
            text = fileName.value,
            modifier = Modifier.fillMaxWidth(),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        
        Spacer(modifier = Modifier.height(15.dp))
        
        // 文件大小
        Text(
            text = fileSize.value,
            modifier = Modifier.fillMaxWidth(),
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
        
        Spacer(modifier = Modifier.height(20.dp))
        
        // 播放按钮
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(
                    id = if (isPlaying.value) R.drawable.audio_tools_audio_pause else R.drawable.audio_tools_audio_play
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(50.dp)
                    .clickable {
                        // The same remembered listener is passed again, so state updates keep
                        // reaching this composable.
                        AudioUtils.togglePlayback(listener)
                    },
                contentScale = ContentScale.Crop
            )
        }
        
        Spacer(modifier = Modifier.height(20.dp))
        
        // 进度条
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 当前时间
            Text(
                text = formatTime(currentPosition.intValue),
                fontSize = 16.sp
            )
            
            Spacer(modifier = Modifier.width(10.dp))
            
            // 进度条
            Slider(
                value = currentPosition.intValue.toFloat(),
                onValueChange = { newValue ->
                    currentPosition.intValue = newValue.toInt()
                },
                modifier = Modifier.weight(1f),
                valueRange = 0f..duration.intValue.toFloat(),
                onValueChangeFinished = {
                    // 更改进度
                    AudioUtils.seekTo(currentPosition.intValue)
                }
            )
            
            Spacer(modifier = Modifier.width(10.dp))
            
            // 总时长
            Text(
                text = formatTime(duration.intValue),
                fontSize = 16.sp
            )
        }
    }
}

// 格式化时间为 mm:ss 格式
private fun formatTime(milliseconds: Int): String {
    // Worked example: 125430 ms gives 125 s, then 2 minutes with 5 s left over, which formats as
    // "02:05".
    val seconds = milliseconds / 1000
    // Minutes are not capped at 59, so 6,000,000 ms formats as "100:00".
    val minutes = seconds / 60
    val remainingSeconds = seconds % 60
    // A fixed Locale.US keeps ASCII digits whatever the device locale is.
    return String.format(Locale.US, "%02d:%02d", minutes, remainingSeconds)
}
