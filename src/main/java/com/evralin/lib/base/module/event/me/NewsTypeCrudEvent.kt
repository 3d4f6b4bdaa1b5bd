/*
 * Event that passes id to BaseEvent positionally, typed by its parameter.
 */
package com.evralin.lib.base.module.event.me

import com.evralin.lib.base.event.BaseEvent

class NewsTypeCrudEvent<TypeBeanBOX>(id:String) :
        BaseEvent<TypeBeanBOX>(id)
