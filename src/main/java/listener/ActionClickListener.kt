/*
 * Deletes the row's CollectRing in the fragment's lifecycle scope and then reloads the list. The
 * reload therefore sees the deletion, and both steps stop if the fragment is destroyed.
 */
package listener

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.altetec.freering.data.bean.ring.CollectRing
import com.altetec.freering.data.db.CollectDataBase
import com.altetec.freering.module.mine.collect.CollectListFragment
import kotlinx.coroutines.launch

/** Type 1: un-collects the ring of a collect list's row and reloads the list. */
class ActionClickListener(private val type: Int, private val fragment: Fragment, private val item: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        if (type == 1) {
            // Type 1 needs the fragment to be a CollectListFragment and the item a CollectRing;
            // otherwise the casts throw.
            val page = fragment as CollectListFragment
            page.lifecycleScope.launch {
                CollectDataBase.getInstance().collectRingDao().delete(item as CollectRing)
                page.loadCollects()
            }
        }
    }
}
