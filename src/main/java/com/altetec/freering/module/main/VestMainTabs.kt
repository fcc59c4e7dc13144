/*
 * Supplies the main tab bar's fragment classes, icons, selected icons and titles as four parallel
 * arrays, where the entry at each index belongs to the same tab. All four arrays are picked by the
 * same two tests: AdSwitchUtil.isSwitchOn() and whether the device brand equals "honor". The
 * properties are initialized once, when the object is constructed, so a later change in the switch
 * or brand leaves an existing instance's tabs unchanged.
 */
package com.altetec.freering.module.main

import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.welsalia.common.DeviceInfo
import com.welsalia.common.util.AdSwitchUtil
import com.welsalia.modulecommon.util.ContextUtil
import com.altetec.freering.R
import com.altetec.freering.module.colorfulringtone.VestColorfulRingtoneFragment
import com.altetec.freering.module.home.local.LocalMusicFragment
import com.altetec.freering.module.mine.VestMineFragment
import com.altetec.freering.module.video.VestVideoFragment
import com.altetec.freering.module.waterclean.WaterCleanFragment
import tabs.TabsBase

// Honor devices get an extra local music tab; the water clean tab only shows while the switch is off.
class VestMainTabs(activity: VestMainActivity, host: StableFragmentTabHost, manager: FragmentManager) : TabsBase(host, manager, activity) {
    /**
     * There are four layouts. Switch on with honor gives 4 tabs, switch on otherwise gives 3,
     * switch off with honor gives 5, and switch off otherwise gives 4. The icon, selected icon and
     * title arrays below repeat these branches, so their sizes must match these counts.
     */
    override val fragmentClasses: Array<Class<*>> = if (AdSwitchUtil.isSwitchOn()) {
        // The brand test is an exact, case-sensitive string match, so a brand reported in any
        // other case, such as "HONOR", takes the non-honor branch.
        if (DeviceInfo.getBrand(ContextUtil.wrap(activity)) == "honor") {
            arrayOf(
                VestColorfulRingtoneFragment::class.java,
                LocalMusicFragment::class.java,
                VestVideoFragment::class.java,
                VestMineFragment::class.java
            )
        } else {
            arrayOf(
                VestColorfulRingtoneFragment::class.java,
                VestVideoFragment::class.java,
                VestMineFragment::class.java
            )
        }
    } else {
        // With the switch off, WaterCleanFragment goes just before VestMineFragment, so the mine
        // tab stays last in every variant.
        if (DeviceInfo.getBrand(ContextUtil.wrap(activity)) == "honor") {
            arrayOf(
                VestColorfulRingtoneFragment::class.java,
                LocalMusicFragment::class.java,
                VestVideoFragment::class.java,
                WaterCleanFragment::class.java,
                VestMineFragment::class.java
            )
        } else{
            arrayOf(
                VestColorfulRingtoneFragment::class.java,
                VestVideoFragment::class.java,
                WaterCleanFragment::class.java,
                VestMineFragment::class.java
            )
        }
    }

    override val contentId = R.id.fragmentcontent

    override val indicatorColor = R.color.blue

    /**
     * Unselected icons, in the same order as fragmentClasses. The WaterCleanFragment slot uses
     * ic_tab_xiaoshuo here.
     */
    override val tabIcons: Array<Int> = if (AdSwitchUtil.isSwitchOn()) {
        if (DeviceInfo.getBrand(ContextUtil.wrap(activity)) == "honor") {
            arrayOf(
                R.drawable.ic_tab_home,
                R.drawable.ic_tab_local_music,
                R.drawable.ic_tab_video,
                R.drawable.ic_tab_mine
            )
        } else {
            arrayOf(
                R.drawable.ic_tab_home,
                R.drawable.ic_tab_video,
                R.drawable.ic_tab_mine
            )
        }
    } else {
        if (DeviceInfo.getBrand(ContextUtil.wrap(activity)) == "honor") {
            arrayOf(
                R.drawable.ic_tab_home,
                R.drawable.ic_tab_local_music,
                R.drawable.ic_tab_video,
                R.drawable.ic_tab_xiaoshuo,
                R.drawable.ic_tab_mine
            )
        } else {
            arrayOf(
                R.drawable.ic_tab_home,
                R.drawable.ic_tab_video,
                R.drawable.ic_tab_xiaoshuo,
                R.drawable.ic_tab_mine
            )
        }
    }

    /**
     * Selected-state icons mirror tabIcons entry for entry. Adding a tab means adding to both
     * arrays at the same index.
     */
    override val tabSelectedIcons: Array<Int> = if (AdSwitchUtil.isSwitchOn()) {
        if (DeviceInfo.getBrand(ContextUtil.wrap(activity)) == "honor") {
            arrayOf(
                R.drawable.ic_tab_home_selected,
                R.drawable.ic_tab_local_music_selected,
                R.drawable.ic_tab_video_selected,
                R.drawable.ic_tab_mine_selected
            )
        } else {
            arrayOf(
                R.drawable.ic_tab_home_selected,
                R.drawable.ic_tab_video_selected,
                R.drawable.ic_tab_mine_selected
            )
        }
    } else {
        if (DeviceInfo.getBrand(ContextUtil.wrap(activity)) == "honor") {
            arrayOf(
                R.drawable.ic_tab_home_selected,
                R.drawable.ic_tab_local_music_selected,
                R.drawable.ic_tab_video_selected,
                R.drawable.ic_tab_xiaoshuo_selected,
                R.drawable.ic_tab_mine_selected
            )
        } else {
            arrayOf(
                R.drawable.ic_tab_home_selected,
                R.drawable.ic_tab_video_selected,
                R.drawable.ic_tab_xiaoshuo_selected,
                R.drawable.ic_tab_mine_selected
            )
        }
    }

    /**
     * For example, on a non-honor device with the switch off, index 2 pairs WaterCleanFragment
     * with ic_tab_xiaoshuo and tab_clean_water.
     */
    override val tabTitles: Array<Int> = if (AdSwitchUtil.isSwitchOn()) {
        if (DeviceInfo.getBrand(ContextUtil.wrap(activity)) == "honor") {
            arrayOf(
                R.string.tab_colorful_ringtone,
                R.string.tab_local_music,
                R.string.tab_video,
                R.string.tab_mine
            )
        } else{
            arrayOf(
                R.string.tab_colorful_ringtone,
                R.string.tab_video,
                R.string.tab_mine
            )
        }
    } else {
        if (DeviceInfo.getBrand(ContextUtil.wrap(activity)) == "honor") {
            arrayOf(
                R.string.tab_colorful_ringtone,
                R.string.tab_local_music,
                R.string.tab_video,
                R.string.tab_clean_water,
                R.string.tab_mine
            )
        } else{
            arrayOf(
                R.string.tab_colorful_ringtone,
                R.string.tab_video,
                R.string.tab_clean_water,
                R.string.tab_mine
            )
        }
    }
}
