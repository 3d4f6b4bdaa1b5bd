/*
 * Holds one app-wide TextToSpeech engine: init creates it once, the listener sets Chinese
 * language, normal rate and pitch on success or discards the engine on failure, and release shuts
 * it down so init can build a new one.
 */
package com.evralin.lib.base.manager

import android.speech.tts.TextToSpeech
import com.blankj.utilcode.util.Utils
import java.util.Locale
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *    desc   : 文本转语音管理器
 */
object TextToSoundManager {

    /**
     * True from engine creation until the init callback runs; speekText reads it to postpone
     * speech.
     */
    var isIniting:Boolean = false
    var speek: TextToSpeech? = null

    //TTS Text-To-Speech文本到语音缩写。

    val initListener = TextToSpeech.OnInitListener { status ->
        runCatching {
            if (status == TextToSpeech.SUCCESS) {
                //设置朗读语言
                speek?.let {
                    it.setLanguage(Locale.CHINA)
                    //设置语速
                    it.setSpeechRate(1f)
                    //设置音调
                    it.setPitch(1f)
                }

            } else {
                speek?.apply {
                    stop()
                    shutdown()
                }
                speek = null
            }
            isIniting = false
        }
    }


    /**
     * 初始化
     */
    @Synchronized
    fun init():TextToSoundManager {
        if (speek == null) {
            isIniting = true
            speek = TextToSpeech(Utils.getApp(), initListener)
        }
        return this
    }

    /**
     * Does nothing if init was never called or the engine was released.
     */
    fun speekText(text:String) {
        speek?.let {
            // 仍在初始化时延迟一秒再朗读
            if (isIniting) {
                // Speaks after a fixed one-second delay on the main thread; QUEUE_FLUSH replaces
                // any speech already queued.
                MainScope().launch{
                    delay(1000)
                    it.speak(text, TextToSpeech.QUEUE_FLUSH, null,"")
                }
            } else {
                it.speak(text, TextToSpeech.QUEUE_FLUSH, null,"")
            }
        }

    }

    /**
     * 释放
     */
    @Synchronized
    fun release() {
        speek?.apply {
            stop()
            shutdown()
        }
        speek = null

    }
}
