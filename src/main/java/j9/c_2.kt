package j9

import org.greenrobot.eventbus.EventBus

object c_2 {
    fun b() = this

    fun e(event: Any) = EventBus.getDefault().post(event)
}
