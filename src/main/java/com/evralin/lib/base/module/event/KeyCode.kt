/*
 * Groups string keys by module; only News defines any, NEWS_TYPE and NEWS_ID.
 */
package com.evralin.lib.base.module.event

interface KeyCode {
    interface Main {

    }

    interface News {
        companion object {
            val NEWS_TYPE = "newstype"
            val NEWS_ID = "newsid"
        }
    }

    interface Me {

    }

    interface Find {

    }
}
