/*
 * Handles a click by the integer type given at construction, casting the held fragment to the
 * class that type expects. Type 0 opens PlayFragment with the current ring, type 1 passes the
 * playing ring's set-ringtone action through RingtoneActionGate, and any other value toggles the
 * works manage mode and announces it on EventBus. A type paired with the wrong fragment throws
 * ClassCastException only when the click happens.
 */
package com.altetec.freering.module.colorfulringtone

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.welsalia.base.util.ActivityNavigator
import com.altetec.freering.module.base.MYBaseFragment
import com.altetec.freering.module.base.RingtoneActionGate
import com.altetec.freering.module.home.new_file.PlayFragment
import com.altetec.freering.module.home.new_file.SetRingtoneAction
import com.altetec.freering.module.waterclean.works.WorksFragment
import events.ManageStateEvent
import java.io.File
import org.greenrobot.eventbus.EventBus

class ClickActionListener(val fragment: MYBaseFragment<*, *>, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val elvFragment = fragment as VestColorfulRingtoneFragment
                // Returns without navigating while no ring is loaded, so an early click is
                // ignored.
                val ringData = elvFragment.viewModel.currentRing.value ?: return
                val navigator = ActivityNavigator(elvFragment.requireContext())
                navigator.put("audio_info", ringData)
                ActivityNavigator.start(navigator, PlayFragment::class.java)
            }

            1 -> {
                val pfFragment = fragment as PlayFragment
                val ringData = pfFragment.viewModel.ringData
                // Local files are set directly; remote rings go through the view's lifecycle owner
                if (ringData?.audiourl?.contains("http") != true) {
                    val path = ringData?.audiourl?.let { File(it) }
                    RingtoneActionGate.show(
                        pfFragment.requireActivity(),
                        "is_show_dialog_on_set_ringtone",
                        "is_show_ad_on_set_ringtone",
                        PlayFragment.LocalFileActions.RequestStoragePermissionAction(pfFragment, path),
                    )
                }else{
                    val tvRing = pfFragment.binding.tvRing
                    // The TextView's context is cast to LifecycleOwner, so this branch needs the
                    // view to sit in a lifecycle-aware host.
                    RingtoneActionGate.show(
                        tvRing.context as LifecycleOwner,
                        "is_show_dialog_on_set_ringtone",
                        "is_show_ad_on_set_ringtone",
                        SetRingtoneAction(tvRing, ringData, pfFragment),
                    )
                }
            }

            else -> {
                val worksFragment = fragment as WorksFragment
                if (!worksFragment.isManaging) {
                    worksFragment.isManaging = true
                    worksFragment.binding.manage.text = "取消"
                    worksFragment.binding.ivDelete.visibility = View.VISIBLE
                } else {
                    worksFragment.isManaging = false
                    worksFragment.binding.manage.text = "管理"
                    worksFragment.binding.ivDelete.visibility = View.GONE
                }
                // Posted after the UI change so subscribers get the flag that the button text and
                // delete icon now show.
                EventBus.getDefault().post(ManageStateEvent(worksFragment.isManaging))
            }
        }
    }
}
