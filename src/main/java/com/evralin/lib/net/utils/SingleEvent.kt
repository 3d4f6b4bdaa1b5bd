/*
 * Wraps a value so that only the first consumer receives it, while peekContent still allows
 * repeated reads.
 */
package com.evralin.lib.net.utils

open class SingleEvent<out T>(private val content: T) {
    var hasBeenHandled = false
        private set // 不允许在类外部操作此变量

    /**
     * 获取内容，并且只会获取一次，如果调用两次，第二次则会返回空
     */
    fun getContentIfNotHandled(): T? {
        // If T is nullable, a null result does not show whether the event was already handled.
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * 不管状态，都直接返回内容
     */
    fun peekContent(): T = content
}
