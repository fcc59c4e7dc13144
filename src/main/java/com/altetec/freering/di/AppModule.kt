package com.altetec.freering.di

import org.koin.dsl.module

val appModule = module {
}
