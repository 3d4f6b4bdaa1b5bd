/*
 * Activity-level event type that passes its code and data straight to BaseEvent.
 */
package com.evralin.lib.base.event.common

import com.evralin.lib.base.event.BaseEvent

open class BaseActivityEvent<T>(code: String, data: T) : BaseEvent<T>(code, data)
