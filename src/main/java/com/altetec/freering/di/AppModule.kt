package com.altetec.freering.di

import androidx.lifecycle.SavedStateHandle
import com.altetec.freering.R
import com.altetec.freering.data.db.CollectDataBase
import com.altetec.freering.data.net.RingApi
import com.altetec.freering.data.source.RingRepository
import com.altetec.freering.module.home.local.LocalMusicViewModel
import com.altetec.freering.module.video.VestVideoDetailViewModel
import com.altetec.freering.module.waterclean.WaterCleanViewModel
import com.altetec.freering.module.waterclean.works.WorksListViewModel
import di.KoinQualifiers
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import java.io.File

val appModule = module {
    single { RingApi.create(getProperty(RingApi.BASE_URL_PROPERTY, androidContext().getString(R.string.api_base_url))) }
    single { RingRepository(get()) }
    single { CollectDataBase.create(androidContext()) }
    single(KoinQualifiers.downloadDir) { File(androidContext().filesDir, "download").apply { mkdirs() } }

    // area C
    viewModel { LocalMusicViewModel(get()) }
    viewModel { params -> VestVideoDetailViewModel(get(), params.getOrNull(SavedStateHandle::class) ?: SavedStateHandle()) }
    viewModel { WaterCleanViewModel(get()) }
    viewModel { WorksListViewModel(get()) }
}
