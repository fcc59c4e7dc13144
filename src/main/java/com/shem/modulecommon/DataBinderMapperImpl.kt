package com.shem.modulecommon

/** This module binds no layouts of its own. */
class DataBinderMapperImpl : androidx.databinding.library.baseAdapters.DataBinderMapperImpl()
