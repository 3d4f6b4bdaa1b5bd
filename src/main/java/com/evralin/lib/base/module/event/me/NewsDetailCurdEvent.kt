/*
 * Event that passes its id to BaseEvent, typed by its generic parameter.
 */
package com.evralin.lib.base.module.event.me

import com.evralin.lib.base.event.BaseEvent

class NewsDetailCurdEvent<NewsBeanBOX>(id: String) :
    BaseEvent<NewsBeanBOX>(id = id)
