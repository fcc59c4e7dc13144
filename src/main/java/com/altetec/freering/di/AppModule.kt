package com.altetec.freering.di

import di.KoinQualifiers
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import java.io.File

val appModule = module {
    single(KoinQualifiers.downloadDir) { File(androidContext().filesDir, "download").apply { mkdirs() } }
}
