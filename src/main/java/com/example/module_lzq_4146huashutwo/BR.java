/*
 * Integer ids that name the binding variables used by this module's layouts.
 */
package com.example.module_lzq_4146huashutwo;

public class BR {
    public static final int _all = 0;

    public static final int data = 1;

    public static final int song = 2;

    public static final int viewModel = 3;
}
