package com.altetec.freering.module.colorfulringtone

import android.content.Context
import com.welsalia.base.util.ActivityNavigator
import com.altetec.freering.data.bean.ring.RingDataBean
import com.altetec.freering.module.home.new_file.PlayFragment
import org.koin.core.context.GlobalContext

/** Opens the play screen for this ring from the application context, in a new task. */
fun RingDataBean.toDetailFragment(autoPlay: Boolean) =
    ActivityNavigator(GlobalContext.get().get<Context>()).putExtra("audio_info", this).start(PlayFragment::class.java)
