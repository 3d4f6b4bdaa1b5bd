/*
 * Data binding property ids; only _all, equal to zero, is defined.
 */
package com.evralin.lib_base;

public class BR {
  public static final int _all = 0;
}
