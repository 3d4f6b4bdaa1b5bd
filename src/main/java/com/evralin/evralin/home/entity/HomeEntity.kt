/*
 * Declares an empty class with no fields or behavior.
 */
package com.evralin.evralin.home.entity

class HomeEntity
