// Stand-in for the maker's wechatloginpay module (an ad, billing or statistics service, not rebuilt): its data binding
// mapper, which binds no layouts.
package com.welsalia.wechatloginpay

class DataBinderMapperImpl : androidx.databinding.library.baseAdapters.DataBinderMapperImpl()
