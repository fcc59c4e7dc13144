/*
 * Each tab's fragment is created the first time its tab is shown and is afterwards only hidden or
 * shown; tabs maps each tag to its fragment's class and arguments. setup(manager, containerId)
 * must run before addTab.
 */
package com.welsalia.base.widget.tab

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.TabHost
import androidx.fragment.app.FragmentManager

/**
 * A TabHost whose tabs are fragments, each made once: changing tabs hides the old fragment and
 * shows the new one, so neither loses its view or state. Its layout holds the TabWidget
 * (android:id/tabs) and a FrameLayout (android:id/tabcontent).
 */
class StableFragmentTabHost(context: Context, attrs: AttributeSet?) : TabHost(context, attrs) {
    private lateinit var manager: FragmentManager
    private var containerId = 0
    private val tabs = LinkedHashMap<String, Pair<Class<*>, Bundle?>>()

    fun setup(manager: FragmentManager, containerId: Int) {
        setup()
        this.manager = manager
        this.containerId = containerId
        setOnTabChangedListener(::showTab)
    }

    fun addTab(spec: TabSpec, fragmentClass: Class<*>, args: Bundle?) {
        // TabHost needs a content view for each tab, so a blank one is given; the fragments live
        // in containerId instead.
        spec.setContent { View(context) }
        // Recorded before addTab(spec), which can change the current tab and so reach showTab,
        // which reads this entry by tag.
        tabs[spec.tag] = fragmentClass to args
        addTab(spec)
        if (currentTabTag == spec.tag) showTab(spec.tag)
    }

    private fun showTab(tag: String) {
        val transaction = manager.beginTransaction()
        tabs.keys.mapNotNull { manager.findFragmentByTag(it) }.forEach { transaction.hide(it) }
        val shown = manager.findFragmentByTag(tag) ?: tabs.getValue(tag).let { (fragmentClass, args) ->
            manager.fragmentFactory.instantiate(context.classLoader, fragmentClass.name).also {
                it.arguments = args
                transaction.add(containerId, it, tag)
            }
        }
        // Committed at once so that the next findFragmentByTag sees the new fragment. State loss
        // is allowed so that a tab change after the state is saved does not throw.
        transaction.show(shown).commitNowAllowingStateLoss()
    }
}
