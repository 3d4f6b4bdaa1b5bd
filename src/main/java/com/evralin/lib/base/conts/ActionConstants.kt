/*
 * Declares an empty class whose companion object holds no constants.
 */
package com.evralin.lib.base.conts

class ActionConstants {
    companion object
}
