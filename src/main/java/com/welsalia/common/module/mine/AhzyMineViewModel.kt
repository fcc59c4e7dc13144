/*
 * Backs the mine page with the shared signed-in user and a new-version flag, which is checked once
 * when the model is created. oUser is the companion's currentUser itself, so every instance sees
 * the same user.
 */
package com.welsalia.common.module.mine

import android.app.Application
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.MutableLiveData
import com.altetec.freering.data.source.RingRepository
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.data.bean.User
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

open class AhzyMineViewModel(app: Application) : BaseViewModel(app), KoinComponent {
    val oUser: MutableLiveData<User?> = currentUser

    val newVersionAvailable = MutableLiveData(false)

    init {
        // A failed check goes to ViewModelJob's default logging and leaves the flag false.
        execute { latestVersion() }.onSuccess { newVersionAvailable.value = it != null }
    }

    /** The server's latest version when it is newer than this install, else null. */
    suspend fun latestVersion() = get<RingRepository>().api.getLatestVersion().data?.takeIf {
        // A server versionCode of 12 against an installed 11 returns the version; a server code of
        // 11 or lower gives null.
        it.versionCode > PackageInfoCompat.getLongVersionCode(application.packageManager.getPackageInfo(application.packageName, 0))
    }

    companion object {
        /** The signed-in user; sign-in answers none, so only a paid VIP purchase sets it. */
        val currentUser = MutableLiveData<User?>()
    }
}
