/*
 * Captures the list type Gson needs to rebuild saved keyword search history.
 */
package com.evralin.lib.base.manager

import com.google.gson.reflect.TypeToken
import com.evralin.lib.base.entity.KeywordsSearchBean

class HistorySearchTypeToken internal constructor() : TypeToken<ArrayList<KeywordsSearchBean?>?>()
