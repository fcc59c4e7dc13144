package com.altetec.freering.util.dialog

import com.altetec.freering.module.waterclean.works.WorksListFragment
import entity.WmFileEntity

/** The rename listener of a works file: the works list, the file's entry and the dialog. */
class ResetNameListener(val fragment: WorksListFragment, val entity: WmFileEntity, val dialog: ResetNameDialog)
