/*
 * Koin definitions the app starts with: one shared network API, repository, collect database and
 * download folder, and a factory for each screen's view model. View models that read a
 * SavedStateHandle use one passed as a parameter when the caller supplies it, and otherwise start
 * from a new empty handle. The other arguments come from get(), resolved by the type each
 * constructor asks for.
 */
package com.altetec.freering.di

import androidx.lifecycle.SavedStateHandle
import com.altetec.freering.R
import com.altetec.freering.data.db.CollectDataBase
import com.altetec.freering.data.net.RingApi
import com.altetec.freering.data.source.RingRepository
import com.altetec.freering.module.colorfulringtone.VestColorfulRingtoneListViewModel
import com.altetec.freering.module.colorfulringtone.VestColorfulRingtoneViewModel
import com.altetec.freering.module.home.VestHomeViewModel
import com.altetec.freering.module.home.VestRingtoneListViewModel
import com.altetec.freering.module.home.VestSearchViewModel
import com.altetec.freering.module.home.new_file.PlayViewModel
import com.altetec.freering.module.mine.VestBuyVipViewModel
import com.altetec.freering.module.mine.VestDownloadViewModel
import com.altetec.freering.module.mine.VestMineViewModel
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
    // getProperty returns the Koin property when it was set at startup, and otherwise the base URL
    // from the string resource.
    single { RingApi.create(getProperty(RingApi.BASE_URL_PROPERTY, androidContext().getString(R.string.api_base_url))) }
    single { RingRepository(get()) }
    single { CollectDataBase.create(androidContext()) }
    // Resolved only with KoinQualifiers.downloadDir. The folder under filesDir is created on first
    // resolution, and mkdirs returning false for an existing folder is ignored.
    single(KoinQualifiers.downloadDir) { File(androidContext().filesDir, "download").apply { mkdirs() } }

    // Unlike the others, this view model always gets a fresh empty handle, even if the caller
    // passed one.
    viewModel { VestColorfulRingtoneViewModel(get(), SavedStateHandle(), get()) }
    viewModel { params -> VestColorfulRingtoneListViewModel(get(), params.getOrNull(SavedStateHandle::class) ?: SavedStateHandle(), get()) }
    // Gets the fixed string key and false as its last two constructor arguments.
    viewModel { params -> VestRingtoneListViewModel(get(), params.getOrNull(SavedStateHandle::class) ?: SavedStateHandle(), get(), "is_show_flow_ad_on_rank", false) }
    viewModel { params -> VestSearchViewModel(get(), params.getOrNull(SavedStateHandle::class) ?: SavedStateHandle(), get()) }
    viewModel { params -> PlayViewModel(get(), params.getOrNull(SavedStateHandle::class) ?: SavedStateHandle()) }
    viewModel { VestHomeViewModel(get(), get()) }
    viewModel { VestMineViewModel(get()) }
    viewModel { VestBuyVipViewModel(get()) }
    viewModel { params -> VestDownloadViewModel(get(), params.getOrNull(SavedStateHandle::class) ?: SavedStateHandle()) }
    viewModel { LocalMusicViewModel(get()) }
    viewModel { params -> VestVideoDetailViewModel(get(), params.getOrNull(SavedStateHandle::class) ?: SavedStateHandle()) }
    viewModel { WaterCleanViewModel(get()) }
    viewModel { WorksListViewModel(get()) }
}
