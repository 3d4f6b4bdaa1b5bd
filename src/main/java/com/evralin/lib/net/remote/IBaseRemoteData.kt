/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package com.evralin.lib.net.remote

interface IBaseRemoteData {
}
