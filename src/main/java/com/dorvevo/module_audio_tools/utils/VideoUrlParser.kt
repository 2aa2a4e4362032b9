/*
 * Pulls the first web link out of free text such as a share message, trying three host-specific
 * patterns before a generic one.
 */
package com.dorvevo.module_audio_tools.utils

import java.util.regex.Pattern

class VideoUrlParser {

    companion object {
        private const val TAG = "VideoUrlParser"

        /**
         * 提取任何文本中的视频链接
         * @param text 包含链接的文本 (例如：分享文本)
         * @return 提取出的第一个可用视频链接，若无则返回 null
         */
        fun extractVideoLink(text: String): String? {
            val patterns = listOf(
                "https?://v\\.douyin\\.com/[^\\s]+", // 抖音短链
                "https?://v\\.kuaishou\\.com/[^\\s]+", // 快手链接
                "https?://xhslink\\.com/[^\\s]+", // 小红书分享链接
                "https?://[^\\s]+\\.[^\\s]+", // 其他分享链接
            )

            for (pattern in patterns) {
                val matcher = Pattern.compile(pattern).matcher(text)
                if (matcher.find()) {
                    return matcher.group(0)
                }
            }
            return null
        }

    }
}
