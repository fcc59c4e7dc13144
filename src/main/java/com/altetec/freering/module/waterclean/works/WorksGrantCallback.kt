/*
 * Opens a works file in the list fragment by its type: 0 as an image, 2 as a video, and any other
 * type not at all.
 */
package com.altetec.freering.module.waterclean.works

import entity.WmFileEntity

class WorksGrantCallback(private val entity: WmFileEntity, private val fragment: WorksListFragment) : () -> Unit {
    override fun invoke() {
        if (entity.type == 0) {
            fragment.openImageWork(entity)
        } else if (entity.type == 2) {
            fragment.openVideoWork(entity)
        }
    }
}
