package com.zenvatro.lib_audio_track;

import androidx.databinding.MergedDataBinderMapper;

/** This package has no data binding layouts: its mapper finds no binding. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
