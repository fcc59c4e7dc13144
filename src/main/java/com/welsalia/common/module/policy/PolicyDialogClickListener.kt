/*
 * Handles a click in one of two modes, fixed by which public constructor built the listener. The
 * first constructor stores type 0 and runs the decline path. The second stores type 1, starts
 * VestBuyVipActivity through FragmentAttachActivity, cancels the timer and dismisses the dialog.
 * The private fields change meaning between modes, so onClick casts them back according to type.
 */
package com.welsalia.common.module.policy

import android.app.Dialog
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.welsalia.base.util.ActivityNavigator
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.altetec.freering.module.base.CountDownTimerCompat
import com.altetec.freering.module.mine.VestBuyVipActivity

class PolicyDialogClickListener private constructor(
        val type: Int,
        val dialog: Dialog?,
        val disAgreeCallback: Any?,
        val activity: Any?) : View.OnClickListener {

    constructor(dialog: Dialog?, disAgreeCallback: Function0<Unit>?, activity: FragmentActivity) :
            this(0, dialog, disAgreeCallback, activity)

    /**
     * The roles swap here: disAgreeCallback holds the LifecycleOwner and activity holds the timer.
     */
    constructor(fragmentOrActivity: LifecycleOwner, countDownTimer: CountDownTimerCompat, dialog: Dialog?) :
            this(1, dialog, fragmentOrActivity, countDownTimer)

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val callback = disAgreeCallback as Function0<Unit>?
                val fragmentActivity = activity as FragmentActivity
                dialog?.dismiss()
                // A non-null callback returns Unit, which is not null, so finish runs only when no
                // callback was given.
                callback?.invoke() ?: fragmentActivity.finish()
            }
            else -> {
                val fragmentOrActivity = disAgreeCallback as LifecycleOwner
                val countDownTimer = activity as CountDownTimerCompat
                ActivityNavigator(fragmentOrActivity).start(
                        VestBuyVipActivity::class.java.name,
                        FragmentAttachActivity::class.java,
                        null
                )
                // The timer is cancelled only after navigation has been started.
                countDownTimer.cancel()
                dialog?.dismiss()
            }
        }
    }
}
