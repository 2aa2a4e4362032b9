package com.dev.module_ui_composable;

import androidx.databinding.MergedDataBinderMapper;

/** This package has no data binding layouts: its mapper finds no binding. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
