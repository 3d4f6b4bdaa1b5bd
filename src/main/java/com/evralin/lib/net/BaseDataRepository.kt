package com.evralin.lib.net

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Repositories run their remote calls on mIoDispatcher.
 */
open class BaseDataRepository {
    protected val mIoDispatcher: CoroutineDispatcher = Dispatchers.IO
}
