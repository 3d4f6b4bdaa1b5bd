/*
 * Groups integer request codes by module; only Me defines one, NEWS_TYPE_ADD with value 4000.
 */
package com.evralin.lib.base.module.event

interface RequestCode {
    interface Main {

    }

    interface News {

    }

    interface Me {
        companion object {
            val NEWS_TYPE_ADD = 4000
        }
    }

    interface Find {

    }
}
