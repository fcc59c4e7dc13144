// Stand-in for the maker's topon module (an ad, billing or statistics service, not rebuilt): its data binding
// mapper, which binds no layouts.
package com.welsalia.topon

class DataBinderMapperImpl : androidx.databinding.library.baseAdapters.DataBinderMapperImpl()
