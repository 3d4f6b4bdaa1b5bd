/*
 * Fragment-level event type built from an id string alone, passed on to BaseEvent.
 */
package com.evralin.lib.base.event.common

import com.evralin.lib.base.event.BaseEvent

open class BaseFragmentEvent<T>(id:String):BaseEvent<T>(id)
