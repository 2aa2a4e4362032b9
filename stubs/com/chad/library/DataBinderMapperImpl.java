/*
 * Stand-in: the data binding mapper of BaseRecyclerViewAdapterHelper, which the module mappers
 * list as a dependency and which the served AAR (3.0.14) does not hold. It has no layouts, so it
 * finds no binding.
 */
package com.chad.library;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
