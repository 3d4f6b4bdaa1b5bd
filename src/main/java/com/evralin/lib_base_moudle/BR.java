/*
 * Holds the one binding resource id this module declares: _all, numbered 0.
 */
package com.evralin.lib_base_moudle;

public class BR {
  public static final int _all = 0;
}
