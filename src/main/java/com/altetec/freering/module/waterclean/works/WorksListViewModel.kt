/*
 * Holds the works folder's listing and the manage-mode selection behind the works list page. load
 * reads the folder from disk, toggle and deleteSelected edit the selection, and onManageState, an
 * EventBus subscriber, switches manage mode.
 */
package com.altetec.freering.module.waterclean.works

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.altetec.freering.module.base.MYBaseViewModel
import entity.WmFileEntity
import events.ManageStateEvent
import org.greenrobot.eventbus.Subscribe
import java.io.File

class WorksListViewModel(app: Application) : MYBaseViewModel(app) {
    val works = MutableLiveData<List<WmFileEntity>>()
    val isManaging = MutableLiveData(false)
    val selected = MutableLiveData<Set<WmFileEntity>>(emptySet())

    /** Lists the files of the works folder; a video ends in .mp4, anything else is an image. */
    fun load() {
        // A missing folder makes listFiles() return null, which is read as an empty list. File
        // sorts by path, so entries come in name order.
        works.value = worksDir(context).listFiles().orEmpty().sorted()
            .map { WmFileEntity(it, if (it.extension == "mp4") 2 else 0) }
    }

    /** Manage mode starts and ends with an empty selection. */
    @Subscribe
    fun onManageState(event: ManageStateEvent) {
        isManaging.value = event.isManaging
        selected.value = emptySet()
    }

    fun toggle(entity: WmFileEntity) {
        // Toggling adds an absent entry or removes a present one: {a} with b gives {a, b}, and
        // then with a gives {b}.
        selected.value = selected.value!!.let { if (entity in it) it - entity else it + entity }
    }

    fun deleteSelected() {
        selected.value!!.forEach { it.file.delete() }
        selected.value = emptySet()
        load()
    }

    companion object {
        /** Where the water-clean downloads are saved and the works are listed from. */
        fun worksDir(context: Context) = File(context.getExternalFilesDir(null), "works")
    }
}
