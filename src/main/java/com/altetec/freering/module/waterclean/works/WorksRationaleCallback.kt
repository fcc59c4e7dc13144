/*
 * Shows the rationale text it is given as a toast on the works list.
 */
package com.altetec.freering.module.waterclean.works

import util.ToastUtil

class WorksRationaleCallback(private val fragment: WorksListFragment) : (String) -> Unit {
    override fun invoke(rationale: String) = ToastUtil.show(fragment, rationale)
}
