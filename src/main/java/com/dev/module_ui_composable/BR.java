/*
 * Integer ids 0 to 3 for this module's data-binding variable names.
 */
package com.dev.module_ui_composable;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int song = 2;

  public static final int viewModel = 3;
}
