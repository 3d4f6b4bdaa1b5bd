package com.evralin.lib.base.event

/**
 * EventBus 事件基类，id 区分事件，data 为携带的数据
 */
open class BaseEvent<T>(val id: String, val data: T? = null)
