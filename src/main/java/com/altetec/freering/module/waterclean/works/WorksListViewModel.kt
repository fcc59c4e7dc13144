package com.altetec.freering.module.waterclean.works

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.altetec.freering.module.base.MYBaseViewModel
import entity.WmFileEntity
import java.io.File

class WorksListViewModel(app: Application) : MYBaseViewModel(app) {
    val works = MutableLiveData<List<WmFileEntity>>()

    /** Lists the files of the works folder; a video ends in .mp4, anything else is an image. */
    fun load() {
        works.value = File(context.getExternalFilesDir(null), "works").listFiles().orEmpty().sorted()
            .map { WmFileEntity(it, if (it.extension == "mp4") 2 else 0) }
    }
}
