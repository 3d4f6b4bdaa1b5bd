/*
 * Returns a new HomeDataRepository on every invocation, with nothing cached between calls.
 */
package com.evralin.evralin.home.weight

import com.evralin.evralin.reposititory.HomeDataRepository

internal object HomeDataRepositoryFactory : () -> HomeDataRepository {
    override fun invoke(): HomeDataRepository {
        return HomeDataRepository()
    }
}
