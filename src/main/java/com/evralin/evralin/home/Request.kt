package com.evralin.evralin.home

/**
 * Both silence thresholds are strings rather than numbers, so callers must pass them already
 * formatted.
 */
data class Request(
        //返回的结果中最多包含的候选个数
        val nbest: Int,
        //用户自定义字符串
        val reqid: String,
        //序列号
        val sequence: Int,
        //是否显示分句的识别结果
        val show_utterances: Boolean,
        //指定VAD长句判停的局部静音长度阈值
        val start_silence_time: String,
        //是否开启VAD检测 （Voice Activity Detection，语音活动检测技术）
        val vad_signal: Boolean,
        //指定VAD分句判停的局部静音长度阈值
        val vad_silence_time: String,
        //工作流程
        val workflow: String
)
