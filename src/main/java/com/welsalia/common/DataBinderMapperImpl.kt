package com.welsalia.common

/** This module binds no layouts of its own. */
class DataBinderMapperImpl : androidx.databinding.library.baseAdapters.DataBinderMapperImpl()
