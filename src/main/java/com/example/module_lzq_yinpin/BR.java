/*
 * Ids of data-binding variables, matching the names in the mapper's lookup table.
 */
package com.example.module_lzq_yinpin;

public class BR {
    public static final int _all = 0;
    public static final int data = 1;
    public static final int song;
    public static final int viewModel = 3;

    static {
        song = 2;
    }
}
