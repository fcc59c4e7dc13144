// Stand-in for the maker's statistics module (an ad, billing or statistics service, not rebuilt): its data binding
// mapper, which binds no layouts.
package com.welsalia.statistics

class DataBinderMapperImpl : androidx.databinding.library.baseAdapters.DataBinderMapperImpl()
