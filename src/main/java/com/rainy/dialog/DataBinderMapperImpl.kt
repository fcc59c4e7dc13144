package com.rainy.dialog

/** This module binds no layouts of its own. */
class DataBinderMapperImpl : androidx.databinding.library.baseAdapters.DataBinderMapperImpl()
