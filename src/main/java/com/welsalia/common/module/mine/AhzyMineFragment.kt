/*
 * A base for the mine page. It shows the installed versionName and, when checkVersionUpdate is
 * awaited, a dialog for a newer server version. Its coroutine scope is the fragment's
 * lifecycleScope, so launched work ends when the fragment is destroyed.
 */
package com.welsalia.common.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.altetec.freering.module.base.MYBaseFragment
import com.welsalia.modulecommon.base.CommonMessageDialogBuilder
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.ParameterizedType

/** The "mine" page: shows this install's version and offers the server's newer one. */
abstract class AhzyMineFragment<B : ViewDataBinding, VM : AhzyMineViewModel> : MYBaseFragment<B, VM>(), CoroutineScope {
    override val coroutineContext get() = lifecycleScope.coroutineContext

    abstract fun getVersionView(): TextView

    /** B is a type variable to MYBaseFragment here, so the layout is named after the subclass's argument. */
    override fun getLayoutId(): Int {
        // This works only for a direct subclass with concrete type arguments; otherwise
        // genericSuperclass is a different type and a cast fails.
        val binding = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        // FragmentMineBinding becomes fragment_mine and ItemTab2Binding becomes item_tab_2: an
        // underscore goes before each inner capital and between a letter and a digit.
        val name = binding.simpleName.removeSuffix("Binding")
            .replace(Regex("(?<=.)(?=\\p{Upper})|(?<=\\p{Alpha})(?=\\d)"), "_").lowercase()
        // getIdentifier gives 0 when no layout of that name exists.
        return resources.getIdentifier(name, "layout", requireContext().packageName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        getVersionView().text = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }

    suspend fun checkVersionUpdate() {
        // When the server has nothing newer, no dialog is shown.
        val version = viewModel.latestVersion() ?: return
        CommonMessageDialogBuilder(requireContext()).setTitle("发现新版本 " + version.versionName)
            .setMessage(version.content).addAction("知道了") { dialog, _ -> dialog.dismiss() }.show()
    }
}
