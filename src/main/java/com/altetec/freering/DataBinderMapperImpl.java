/*
 * Turns a layout resource id and an inflated root view into the matching binding object for this
 * module's layouts, and answers reverse lookups from a root tag string to a layout id and from a
 * binding variable id to its name. Every lookup goes through static tables filled in class
 * initializers: sLocalLayouts for resource id to local index, InnerLayoutIdLookup for tag to
 * resource id, and InnerBrLookup for variable id to name. getDataBinder translates the resource id
 * to a dense local index, checks the root view's tag against the one string that layout expects,
 * and constructs the binding class for it. collectDependencies returns one mapper per library
 * module, so lookups for layouts outside this module can be answered elsewhere. The tables hold no
 * per-instance state, so every instance behaves the same.
 */
package com.altetec.freering;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altetec.freering.databinding.ActivityVestBuyVipBindingImpl;
import com.altetec.freering.databinding.ActivityVestDownloadBindingImpl;
import com.altetec.freering.databinding.ActivityVestMainBindingImpl;
import com.altetec.freering.databinding.ActivityVestRankBindingImpl;
import com.altetec.freering.databinding.ActivityVestRankDetailBindingImpl;
import com.altetec.freering.databinding.ActivityVestRankDetailNewBindingImpl;
import com.altetec.freering.databinding.ActivityVestSearchBindingImpl;
import com.altetec.freering.databinding.ActivityVestVideoDetailBindingImpl;
import com.altetec.freering.databinding.ActivityVestVideoSampleCallInBindingImpl;
import com.altetec.freering.databinding.ActivityVestVideoSampleRingtoneBindingImpl;
import com.altetec.freering.databinding.DialogLoadingLayoutBindingImpl;
import com.altetec.freering.databinding.DialogParentalControlShowBindingImpl;
import com.altetec.freering.databinding.DialogPlayPopBindingImpl;
import com.altetec.freering.databinding.DialogProgressLayoutBindingImpl;
import com.altetec.freering.databinding.DialogVideoMoveTipBindingImpl;
import com.altetec.freering.databinding.DialogVipBindingImpl;
import com.altetec.freering.databinding.DialogWatchVideoAdBindingImpl;
import com.altetec.freering.databinding.FragmentCallUp2BindingImpl;
import com.altetec.freering.databinding.FragmentCollectListBindingImpl;
import com.altetec.freering.databinding.FragmentCommendListBindingImpl;
import com.altetec.freering.databinding.FragmentLocalMusicBindingImpl;
import com.altetec.freering.databinding.FragmentPlayBindingImpl;
import com.altetec.freering.databinding.FragmentRandomListBindingImpl;
import com.altetec.freering.databinding.FragmentVestColorfulRingtoneBindingImpl;
import com.altetec.freering.databinding.FragmentVestColorfulRingtongListBindingImpl;
import com.altetec.freering.databinding.FragmentVestGuidePageBindingImpl;
import com.altetec.freering.databinding.FragmentVestHomeBindingImpl;
import com.altetec.freering.databinding.FragmentVestMineBindingImpl;
import com.altetec.freering.databinding.FragmentVestVideoBindingImpl;
import com.altetec.freering.databinding.FragmentVestVideoPagerBindingImpl;
import com.altetec.freering.databinding.FragmentWallPaperDetailBindingImpl;
import com.altetec.freering.databinding.FragmentWallPaperListBindingImpl;
import com.altetec.freering.databinding.FragmentWallPaperSquareBindingImpl;
import com.altetec.freering.databinding.FragmentWaterCleanBindingImpl;
import com.altetec.freering.databinding.FragmentWorksBindingImpl;
import com.altetec.freering.databinding.FragmentWorksListBindingImpl;
import com.altetec.freering.databinding.ItemAdBindingImpl;
import com.altetec.freering.databinding.ItemBannerBindingImpl;
import com.altetec.freering.databinding.ItemCollectRingBindingImpl;
import com.altetec.freering.databinding.ItemDownloadBindingImpl;
import com.altetec.freering.databinding.ItemGuidePageBindingImpl;
import com.altetec.freering.databinding.ItemHomeOrderBindingImpl;
import com.altetec.freering.databinding.ItemLocalBindingImpl;
import com.altetec.freering.databinding.ItemRankListBindingImpl;
import com.altetec.freering.databinding.ItemRankListTop3BindingImpl;
import com.altetec.freering.databinding.ItemRingtoneBindingImpl;
import com.altetec.freering.databinding.ItemRingtoneLabelBindingImpl;
import com.altetec.freering.databinding.ItemRingtoneNewBindingImpl;
import com.altetec.freering.databinding.ItemVestVideoPlayBindingImpl;
import com.altetec.freering.databinding.ItemVideoBindingImpl;
import com.altetec.freering.databinding.ItemVipBindingImpl;
import com.altetec.freering.databinding.ItemWallPaperBindingImpl;
import com.altetec.freering.databinding.ItemWorksLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's 53 layouts to their binding classes; the local constants, the sLocalLayouts
 * entries, the switch cases and the InnerLayoutIdLookup keys must stay in step, because a layout
 * missing from any one of them either returns null or fails its tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run densely from 1 to 53 with none at 0, because SparseIntArray.get yields 0 for
   * a missing key and getDataBinder treats 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYVESTBUYVIP = 1;

  private static final int LAYOUT_ACTIVITYVESTDOWNLOAD = 2;

  private static final int LAYOUT_ACTIVITYVESTMAIN = 3;

  private static final int LAYOUT_ACTIVITYVESTRANK = 4;

  private static final int LAYOUT_ACTIVITYVESTRANKDETAIL = 5;

  private static final int LAYOUT_ACTIVITYVESTRANKDETAILNEW = 6;

  private static final int LAYOUT_ACTIVITYVESTSEARCH = 7;

  private static final int LAYOUT_ACTIVITYVESTVIDEODETAIL = 8;

  private static final int LAYOUT_ACTIVITYVESTVIDEOSAMPLECALLIN = 9;

  private static final int LAYOUT_ACTIVITYVESTVIDEOSAMPLERINGTONE = 10;

  private static final int LAYOUT_DIALOGLOADINGLAYOUT = 11;

  private static final int LAYOUT_DIALOGPARENTALCONTROLSHOW = 12;

  private static final int LAYOUT_DIALOGPLAYPOP = 13;

  private static final int LAYOUT_DIALOGPROGRESSLAYOUT = 14;

  private static final int LAYOUT_DIALOGVIDEOMOVETIP = 15;

  private static final int LAYOUT_DIALOGVIP = 16;

  private static final int LAYOUT_DIALOGWATCHVIDEOAD = 17;

  /**
   * Index 18 belongs to fragment_call_up_2, whose expected tag string keeps the digit, as
   * "layout/fragment_call_up_2_0".
   */
  private static final int LAYOUT_FRAGMENTCALLUP2 = 18;

  private static final int LAYOUT_FRAGMENTCOLLECTLIST = 19;

  private static final int LAYOUT_FRAGMENTCOMMENDLIST = 20;

  private static final int LAYOUT_FRAGMENTLOCALMUSIC = 21;

  private static final int LAYOUT_FRAGMENTPLAY = 22;

  private static final int LAYOUT_FRAGMENTRANDOMLIST = 23;

  private static final int LAYOUT_FRAGMENTVESTCOLORFULRINGTONE = 24;

  private static final int LAYOUT_FRAGMENTVESTCOLORFULRINGTONGLIST = 25;

  private static final int LAYOUT_FRAGMENTVESTGUIDEPAGE = 26;

  private static final int LAYOUT_FRAGMENTVESTHOME = 27;

  private static final int LAYOUT_FRAGMENTVESTMINE = 28;

  private static final int LAYOUT_FRAGMENTVESTVIDEO = 29;

  private static final int LAYOUT_FRAGMENTVESTVIDEOPAGER = 30;

  private static final int LAYOUT_FRAGMENTWALLPAPERDETAIL = 31;

  private static final int LAYOUT_FRAGMENTWALLPAPERLIST = 32;

  private static final int LAYOUT_FRAGMENTWALLPAPERSQUARE = 33;

  private static final int LAYOUT_FRAGMENTWATERCLEAN = 34;

  private static final int LAYOUT_FRAGMENTWORKS = 35;

  private static final int LAYOUT_FRAGMENTWORKSLIST = 36;

  /**
   * The item layouts start at 37 and end at 53; the ones from 51 upward are served by the second
   * switch in getDataBinder rather than the first.
   */
  private static final int LAYOUT_ITEMAD = 37;

  private static final int LAYOUT_ITEMBANNER = 38;

  private static final int LAYOUT_ITEMCOLLECTRING = 39;

  private static final int LAYOUT_ITEMDOWNLOAD = 40;

  private static final int LAYOUT_ITEMGUIDEPAGE = 41;

  private static final int LAYOUT_ITEMHOMEORDER = 42;

  private static final int LAYOUT_ITEMLOCAL = 43;

  private static final int LAYOUT_ITEMRANKLIST = 44;

  private static final int LAYOUT_ITEMRANKLISTTOP3 = 45;

  private static final int LAYOUT_ITEMRINGTONE = 46;

  private static final int LAYOUT_ITEMRINGTONELABEL = 47;

  private static final int LAYOUT_ITEMRINGTONENEW = 48;

  private static final int LAYOUT_ITEMVESTVIDEOPLAY = 49;

  private static final int LAYOUT_ITEMVIDEO = 50;

  private static final int LAYOUT_ITEMVIP = 51;

  private static final int LAYOUT_ITEMWALLPAPER = 52;

  private static final int LAYOUT_ITEMWORKSLAYOUT = 53;

  /**
   * Keyed by the R.layout resource id, valued by the local index above; the capacity of 53 is one
   * slot per layout put into it below.
   */
  public static final SparseIntArray sLocalLayouts = new SparseIntArray(53);

  static {
    // Filled once when the class is first initialized, so the table is complete before any
    // getDataBinder call can read it; a layout left out here makes getDataBinder return null for
    // it even if a switch case exists.
    sLocalLayouts.put(R.layout.activity_vest_buy_vip, LAYOUT_ACTIVITYVESTBUYVIP);
    sLocalLayouts.put(R.layout.activity_vest_download, LAYOUT_ACTIVITYVESTDOWNLOAD);
    sLocalLayouts.put(R.layout.activity_vest_main, LAYOUT_ACTIVITYVESTMAIN);
    sLocalLayouts.put(R.layout.activity_vest_rank, LAYOUT_ACTIVITYVESTRANK);
    sLocalLayouts.put(R.layout.activity_vest_rank_detail, LAYOUT_ACTIVITYVESTRANKDETAIL);
    sLocalLayouts.put(R.layout.activity_vest_rank_detail_new, LAYOUT_ACTIVITYVESTRANKDETAILNEW);
    sLocalLayouts.put(R.layout.activity_vest_search, LAYOUT_ACTIVITYVESTSEARCH);
    sLocalLayouts.put(R.layout.activity_vest_video_detail, LAYOUT_ACTIVITYVESTVIDEODETAIL);
    sLocalLayouts.put(R.layout.activity_vest_video_sample_call_in, LAYOUT_ACTIVITYVESTVIDEOSAMPLECALLIN);
    sLocalLayouts.put(R.layout.activity_vest_video_sample_ringtone, LAYOUT_ACTIVITYVESTVIDEOSAMPLERINGTONE);
    sLocalLayouts.put(R.layout.dialog_loading_layout, LAYOUT_DIALOGLOADINGLAYOUT);
    sLocalLayouts.put(R.layout.dialog_parental_control_show, LAYOUT_DIALOGPARENTALCONTROLSHOW);
    sLocalLayouts.put(R.layout.dialog_play_pop, LAYOUT_DIALOGPLAYPOP);
    sLocalLayouts.put(R.layout.dialog_progress_layout, LAYOUT_DIALOGPROGRESSLAYOUT);
    sLocalLayouts.put(R.layout.dialog_video_move_tip, LAYOUT_DIALOGVIDEOMOVETIP);
    sLocalLayouts.put(R.layout.dialog_vip, LAYOUT_DIALOGVIP);
    sLocalLayouts.put(R.layout.dialog_watch_video_ad, LAYOUT_DIALOGWATCHVIDEOAD);
    sLocalLayouts.put(R.layout.fragment_call_up_2, LAYOUT_FRAGMENTCALLUP2);
    sLocalLayouts.put(R.layout.fragment_collect_list, LAYOUT_FRAGMENTCOLLECTLIST);
    sLocalLayouts.put(R.layout.fragment_commend_list, LAYOUT_FRAGMENTCOMMENDLIST);
    sLocalLayouts.put(R.layout.fragment_local_music, LAYOUT_FRAGMENTLOCALMUSIC);
    sLocalLayouts.put(R.layout.fragment_play, LAYOUT_FRAGMENTPLAY);
    sLocalLayouts.put(R.layout.fragment_random_list, LAYOUT_FRAGMENTRANDOMLIST);
    sLocalLayouts.put(R.layout.fragment_vest_colorful_ringtone, LAYOUT_FRAGMENTVESTCOLORFULRINGTONE);
    sLocalLayouts.put(R.layout.fragment_vest_colorful_ringtong_list, LAYOUT_FRAGMENTVESTCOLORFULRINGTONGLIST);
    sLocalLayouts.put(R.layout.fragment_vest_guide_page, LAYOUT_FRAGMENTVESTGUIDEPAGE);
    sLocalLayouts.put(R.layout.fragment_vest_home, LAYOUT_FRAGMENTVESTHOME);
    sLocalLayouts.put(R.layout.fragment_vest_mine, LAYOUT_FRAGMENTVESTMINE);
    sLocalLayouts.put(R.layout.fragment_vest_video, LAYOUT_FRAGMENTVESTVIDEO);
    sLocalLayouts.put(R.layout.fragment_vest_video_pager, LAYOUT_FRAGMENTVESTVIDEOPAGER);
    sLocalLayouts.put(R.layout.fragment_wall_paper_detail, LAYOUT_FRAGMENTWALLPAPERDETAIL);
    sLocalLayouts.put(R.layout.fragment_wall_paper_list, LAYOUT_FRAGMENTWALLPAPERLIST);
    sLocalLayouts.put(R.layout.fragment_wall_paper_square, LAYOUT_FRAGMENTWALLPAPERSQUARE);
    sLocalLayouts.put(R.layout.fragment_water_clean, LAYOUT_FRAGMENTWATERCLEAN);
    sLocalLayouts.put(R.layout.fragment_works, LAYOUT_FRAGMENTWORKS);
    sLocalLayouts.put(R.layout.fragment_works_list, LAYOUT_FRAGMENTWORKSLIST);
    sLocalLayouts.put(R.layout.item_ad, LAYOUT_ITEMAD);
    sLocalLayouts.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    sLocalLayouts.put(R.layout.item_collect_ring, LAYOUT_ITEMCOLLECTRING);
    sLocalLayouts.put(R.layout.item_download, LAYOUT_ITEMDOWNLOAD);
    sLocalLayouts.put(R.layout.item_guide_page, LAYOUT_ITEMGUIDEPAGE);
    sLocalLayouts.put(R.layout.item_home_order, LAYOUT_ITEMHOMEORDER);
    sLocalLayouts.put(R.layout.item_local, LAYOUT_ITEMLOCAL);
    sLocalLayouts.put(R.layout.item_rank_list, LAYOUT_ITEMRANKLIST);
    sLocalLayouts.put(R.layout.item_rank_list_top_3, LAYOUT_ITEMRANKLISTTOP3);
    sLocalLayouts.put(R.layout.item_ringtone, LAYOUT_ITEMRINGTONE);
    sLocalLayouts.put(R.layout.item_ringtone_label, LAYOUT_ITEMRINGTONELABEL);
    sLocalLayouts.put(R.layout.item_ringtone_new, LAYOUT_ITEMRINGTONENEW);
    sLocalLayouts.put(R.layout.item_vest_video_play, LAYOUT_ITEMVESTVIDEOPLAY);
    sLocalLayouts.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    sLocalLayouts.put(R.layout.item_vip, LAYOUT_ITEMVIP);
    sLocalLayouts.put(R.layout.item_wall_paper, LAYOUT_ITEMWALLPAPER);
    sLocalLayouts.put(R.layout.item_works_layout, LAYOUT_ITEMWORKSLAYOUT);
  }

  /**
   * Returns a new binding for a single root view, null when layoutId is not one of this module's
   * layouts, and throws when the view's tag is missing or does not match the layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put into the table, such as one from a dependency module, comes
    // back as 0 here rather than throwing.
    int localizedLayoutId = sLocalLayouts.get(layoutId);
    // Only ids with a positive local index are handled; every stored value is between 1 and 53, so
    // 0 is the only value that skips this block and falls through to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be local, so a view with no tag passed
      // with a foreign layout id returns null instead of throwing.
      final Object tag = view.getTag();
      // Checked once before either switch, so every local layout fails the same way on a missing
      // tag, with a RuntimeException rather than the IllegalArgumentException used for a wrong
      // tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts 1..50
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag string, "layout/" plus the resource name plus "_0",
        // compared with equals so case and every character count; for index 1, a tag of
        // "layout/activity_vest_buy_vip_0" builds the binding, and any other non-null tag throws
        // with the received value in the message.
        case  LAYOUT_ACTIVITYVESTBUYVIP: {
          // The string literal is the receiver of equals, so a tag that is not a String simply
          // fails the comparison and reaches the throw below rather than causing a
          // ClassCastException.
          if ("layout/activity_vest_buy_vip_0".equals(tag)) {
            return new ActivityVestBuyVipBindingImpl(component, view);
          }
          // No case falls through; each one either returns a binding or throws, so once the switch
          // has matched, the code after it is never reached.
          throw new IllegalArgumentException("The tag for activity_vest_buy_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVESTDOWNLOAD: {
          if ("layout/activity_vest_download_0".equals(tag)) {
            return new ActivityVestDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vest_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVESTMAIN: {
          if ("layout/activity_vest_main_0".equals(tag)) {
            return new ActivityVestMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vest_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVESTRANK: {
          if ("layout/activity_vest_rank_0".equals(tag)) {
            return new ActivityVestRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vest_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVESTRANKDETAIL: {
          if ("layout/activity_vest_rank_detail_0".equals(tag)) {
            return new ActivityVestRankDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vest_rank_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVESTRANKDETAILNEW: {
          if ("layout/activity_vest_rank_detail_new_0".equals(tag)) {
            return new ActivityVestRankDetailNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vest_rank_detail_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVESTSEARCH: {
          if ("layout/activity_vest_search_0".equals(tag)) {
            return new ActivityVestSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vest_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVESTVIDEODETAIL: {
          if ("layout/activity_vest_video_detail_0".equals(tag)) {
            return new ActivityVestVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vest_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVESTVIDEOSAMPLECALLIN: {
          if ("layout/activity_vest_video_sample_call_in_0".equals(tag)) {
            return new ActivityVestVideoSampleCallInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vest_video_sample_call_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVESTVIDEOSAMPLERINGTONE: {
          if ("layout/activity_vest_video_sample_ringtone_0".equals(tag)) {
            return new ActivityVestVideoSampleRingtoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vest_video_sample_ringtone is invalid. Received: " + tag);
        }
        // Dialog layouts occupy indexes 11 to 17 and follow the same rule: for
        // dialog_loading_layout the only accepted tag is "layout/dialog_loading_layout_0".
        case  LAYOUT_DIALOGLOADINGLAYOUT: {
          if ("layout/dialog_loading_layout_0".equals(tag)) {
            return new DialogLoadingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPARENTALCONTROLSHOW: {
          if ("layout/dialog_parental_control_show_0".equals(tag)) {
            return new DialogParentalControlShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_parental_control_show is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLAYPOP: {
          if ("layout/dialog_play_pop_0".equals(tag)) {
            return new DialogPlayPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_play_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESSLAYOUT: {
          if ("layout/dialog_progress_layout_0".equals(tag)) {
            return new DialogProgressLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOMOVETIP: {
          if ("layout/dialog_video_move_tip_0".equals(tag)) {
            return new DialogVideoMoveTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_move_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIP: {
          if ("layout/dialog_vip_0".equals(tag)) {
            return new DialogVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWATCHVIDEOAD: {
          if ("layout/dialog_watch_video_ad_0".equals(tag)) {
            return new DialogWatchVideoAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_watch_video_ad is invalid. Received: " + tag);
        }
        // Here the resource name already ends in a digit, so the accepted tag becomes
        // "layout/fragment_call_up_2_0"; a tag of "layout/fragment_call_up_20" fails equals and
        // throws.
        case  LAYOUT_FRAGMENTCALLUP2: {
          if ("layout/fragment_call_up_2_0".equals(tag)) {
            return new FragmentCallUp2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_up_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTLIST: {
          if ("layout/fragment_collect_list_0".equals(tag)) {
            return new FragmentCollectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENDLIST: {
          if ("layout/fragment_commend_list_0".equals(tag)) {
            return new FragmentCommendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCALMUSIC: {
          if ("layout/fragment_local_music_0".equals(tag)) {
            return new FragmentLocalMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_music is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAY: {
          if ("layout/fragment_play_0".equals(tag)) {
            return new FragmentPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANDOMLIST: {
          if ("layout/fragment_random_list_0".equals(tag)) {
            return new FragmentRandomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_random_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVESTCOLORFULRINGTONE: {
          if ("layout/fragment_vest_colorful_ringtone_0".equals(tag)) {
            return new FragmentVestColorfulRingtoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest_colorful_ringtone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVESTCOLORFULRINGTONGLIST: {
          if ("layout/fragment_vest_colorful_ringtong_list_0".equals(tag)) {
            return new FragmentVestColorfulRingtongListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest_colorful_ringtong_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVESTGUIDEPAGE: {
          if ("layout/fragment_vest_guide_page_0".equals(tag)) {
            return new FragmentVestGuidePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest_guide_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVESTHOME: {
          if ("layout/fragment_vest_home_0".equals(tag)) {
            return new FragmentVestHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVESTMINE: {
          if ("layout/fragment_vest_mine_0".equals(tag)) {
            return new FragmentVestMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVESTVIDEO: {
          if ("layout/fragment_vest_video_0".equals(tag)) {
            return new FragmentVestVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVESTVIDEOPAGER: {
          if ("layout/fragment_vest_video_pager_0".equals(tag)) {
            return new FragmentVestVideoPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest_video_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPERDETAIL: {
          if ("layout/fragment_wall_paper_detail_0".equals(tag)) {
            return new FragmentWallPaperDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wall_paper_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPERLIST: {
          if ("layout/fragment_wall_paper_list_0".equals(tag)) {
            return new FragmentWallPaperListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wall_paper_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPERSQUARE: {
          if ("layout/fragment_wall_paper_square_0".equals(tag)) {
            return new FragmentWallPaperSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wall_paper_square is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWATERCLEAN: {
          if ("layout/fragment_water_clean_0".equals(tag)) {
            return new FragmentWaterCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_water_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKS: {
          if ("layout/fragment_works_0".equals(tag)) {
            return new FragmentWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_works is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKSLIST: {
          if ("layout/fragment_works_list_0".equals(tag)) {
            return new FragmentWorksListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_works_list is invalid. Received: " + tag);
        }
        // Item layouts from index 37 on are also checked the same way, so a row view inflated from
        // the wrong item layout throws here instead of being bound to the wrong class.
        case  LAYOUT_ITEMAD: {
          if ("layout/item_ad_0".equals(tag)) {
            return new ItemAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNER: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTRING: {
          if ("layout/item_collect_ring_0".equals(tag)) {
            return new ItemCollectRingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_ring is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLOAD: {
          if ("layout/item_download_0".equals(tag)) {
            return new ItemDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUIDEPAGE: {
          if ("layout/item_guide_page_0".equals(tag)) {
            return new ItemGuidePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guide_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEORDER: {
          if ("layout/item_home_order_0".equals(tag)) {
            return new ItemHomeOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCAL: {
          if ("layout/item_local_0".equals(tag)) {
            return new ItemLocalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_local is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKLIST: {
          if ("layout/item_rank_list_0".equals(tag)) {
            return new ItemRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_list is invalid. Received: " + tag);
        }
        // The top-three rank row has its own layout and binding class; its tag
        // "layout/item_rank_list_top_3_0" differs from the plain item_rank_list tag, so the two
        // layouts never accept each other's views.
        case  LAYOUT_ITEMRANKLISTTOP3: {
          if ("layout/item_rank_list_top_3_0".equals(tag)) {
            return new ItemRankListTop3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_list_top_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRINGTONE: {
          if ("layout/item_ringtone_0".equals(tag)) {
            return new ItemRingtoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ringtone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRINGTONELABEL: {
          if ("layout/item_ringtone_label_0".equals(tag)) {
            return new ItemRingtoneLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ringtone_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRINGTONENEW: {
          if ("layout/item_ringtone_new_0".equals(tag)) {
            return new ItemRingtoneNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ringtone_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVESTVIDEOPLAY: {
          if ("layout/item_vest_video_play_0".equals(tag)) {
            return new ItemVestVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vest_video_play is invalid. Received: " + tag);
        }
        // Last case of the first switch; it has no default, so indexes 51 to 53 match nothing here
        // and control continues to the second switch with the tag already checked for null.
        case  LAYOUT_ITEMVIDEO: {
          if ("layout/item_video_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
      }
      // Layouts 51..53
      switch(localizedLayoutId) {
        // Indexes 51, 52 and 53 are matched here; a new local index added above 53 needs a case in
        // one of the two switches, or getDataBinder will return null for it even though the table
        // lookup succeeds.
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLPAPER: {
          if ("layout/item_wall_paper_0".equals(tag)) {
            return new ItemWallPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wall_paper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKSLAYOUT: {
          if ("layout/item_works_layout_0".equals(tag)) {
            return new ItemWorksLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_works_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the table lookup gave 0, because every index from 1 to 53 is matched by a
    // case that returns or throws.
    return null;
  }

  /**
   * Handles layouts whose binding is built from several root views; none of this module's layouts
   * has such a binding, so the method returns null in every case where it does not throw.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table lookup, so views[0] below is never read
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 for a resource id this module does not own.
    int localizedLayoutId = sLocalLayouts.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of any other views in the array are not
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A local layout id with an untagged first view still throws here, even though the method
        // would otherwise return null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root tag string back into its R.layout id, giving 0 for a null tag or a tag this
   * module does not know; for example "layout/item_ad_0" yields R.layout.item_ad.
   */
  @Override
  public final int getLayoutId(String tag) {
    // The null check comes first because HashMap.get would accept null and return null anyway, but
    // returning early keeps the result explicitly 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed value is checked for null before unboxing, since a missing key returns null and
    // unboxing it would throw NullPointerException; 0 is never a key's value, as every entry holds
    // an R.layout id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding variable id to its name through InnerBrLookup; SparseArray.get returns null
   * for an id outside 0 to 22, so an unknown id gives null rather than throwing, and id 5 gives
   * "item".
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on every call holding one mapper per dependency module, first the
   * androidx base adapters mapper and then seven more; the capacity of 8 equals the number of
   * adds, so the list never grows while being filled.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // Each add creates a new mapper instance, so two calls return lists with distinct but
    // equivalent mapper objects; the order of adds is the order of the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    result.add(new com.shem.modulecommon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to their names as used by convertBrIdToString; the ids are dense
   * from 0 to 22, one name each.
   */
  public static final class InnerBrLookup {
    /**
     * Capacity 23 matches the 23 puts below; SparseArray keeps its keys sorted, so lookups are
     * binary searches over those ids.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0 is reserved for "_all" rather than a real variable, so the named variables begin at
      // id 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "imgRs");
      sKeys.put(2, "inPlaying");
      sKeys.put(3, "isMenu");
      sKeys.put(4, "isPlaying");
      sKeys.put(5, "item");
      // Ids follow the alphabetical order of the names, so a new variable name slots into that
      // order and shifts the ids that come after it.
      sKeys.put(6, "labels");
      sKeys.put(7, "loadMoreState");
      sKeys.put(8, "onClickBack");
      sKeys.put(9, "onClickCancel");
      sKeys.put(10, "onClickClose");
      sKeys.put(11, "onClickConfirm");
      sKeys.put(12, "onClickJump");
      sKeys.put(13, "onClickListener");
      sKeys.put(14, "onItemClickListener");
      sKeys.put(15, "onLoginClickListener");
      sKeys.put(16, "onRankItemClick");
      sKeys.put(17, "page");
      sKeys.put(18, "position");
      sKeys.put(19, "title");
      sKeys.put(20, "url");
      // Both "viewModel" and "vm" are kept as separate ids, 21 and 22, so a layout using one name
      // is not bound through the other.
      sKeys.put(21, "viewModel");
      sKeys.put(22, "vm");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each key is the exact tag string a case accepts,
   * and its value is the R.layout id that sLocalLayouts maps to the same local index; a key that
   * differs from its case's literal makes getLayoutId return 0 for a tag getDataBinder would
   * accept.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * The initial capacity is only a sizing hint and the HashMap grows as needed, so adding
     * entries beyond 53 still works.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Every key has the form "layout/" plus resource name plus "_0", mirroring the equals checks
      // in getDataBinder, and the 53 keys cover the same layouts as sLocalLayouts.
      sKeys.put("layout/activity_vest_buy_vip_0", R.layout.activity_vest_buy_vip);
      sKeys.put("layout/activity_vest_download_0", R.layout.activity_vest_download);
      sKeys.put("layout/activity_vest_main_0", R.layout.activity_vest_main);
      sKeys.put("layout/activity_vest_rank_0", R.layout.activity_vest_rank);
      sKeys.put("layout/activity_vest_rank_detail_0", R.layout.activity_vest_rank_detail);
      sKeys.put("layout/activity_vest_rank_detail_new_0", R.layout.activity_vest_rank_detail_new);
      sKeys.put("layout/activity_vest_search_0", R.layout.activity_vest_search);
      sKeys.put("layout/activity_vest_video_detail_0", R.layout.activity_vest_video_detail);
      sKeys.put("layout/activity_vest_video_sample_call_in_0", R.layout.activity_vest_video_sample_call_in);
      sKeys.put("layout/activity_vest_video_sample_ringtone_0", R.layout.activity_vest_video_sample_ringtone);
      sKeys.put("layout/dialog_loading_layout_0", R.layout.dialog_loading_layout);
      sKeys.put("layout/dialog_parental_control_show_0", R.layout.dialog_parental_control_show);
      sKeys.put("layout/dialog_play_pop_0", R.layout.dialog_play_pop);
      sKeys.put("layout/dialog_progress_layout_0", R.layout.dialog_progress_layout);
      sKeys.put("layout/dialog_video_move_tip_0", R.layout.dialog_video_move_tip);
      sKeys.put("layout/dialog_vip_0", R.layout.dialog_vip);
      sKeys.put("layout/dialog_watch_video_ad_0", R.layout.dialog_watch_video_ad);
      // This key keeps the "_2" from the resource name before the "_0" suffix, giving
      // "layout/fragment_call_up_2_0", the same literal the matching case compares against.
      sKeys.put("layout/fragment_call_up_2_0", R.layout.fragment_call_up_2);
      sKeys.put("layout/fragment_collect_list_0", R.layout.fragment_collect_list);
      sKeys.put("layout/fragment_commend_list_0", R.layout.fragment_commend_list);
      sKeys.put("layout/fragment_local_music_0", R.layout.fragment_local_music);
      sKeys.put("layout/fragment_play_0", R.layout.fragment_play);
      sKeys.put("layout/fragment_random_list_0", R.layout.fragment_random_list);
      sKeys.put("layout/fragment_vest_colorful_ringtone_0", R.layout.fragment_vest_colorful_ringtone);
      sKeys.put("layout/fragment_vest_colorful_ringtong_list_0", R.layout.fragment_vest_colorful_ringtong_list);
      sKeys.put("layout/fragment_vest_guide_page_0", R.layout.fragment_vest_guide_page);
      sKeys.put("layout/fragment_vest_home_0", R.layout.fragment_vest_home);
      sKeys.put("layout/fragment_vest_mine_0", R.layout.fragment_vest_mine);
      sKeys.put("layout/fragment_vest_video_0", R.layout.fragment_vest_video);
      sKeys.put("layout/fragment_vest_video_pager_0", R.layout.fragment_vest_video_pager);
      sKeys.put("layout/fragment_wall_paper_detail_0", R.layout.fragment_wall_paper_detail);
      sKeys.put("layout/fragment_wall_paper_list_0", R.layout.fragment_wall_paper_list);
      sKeys.put("layout/fragment_wall_paper_square_0", R.layout.fragment_wall_paper_square);
      sKeys.put("layout/fragment_water_clean_0", R.layout.fragment_water_clean);
      sKeys.put("layout/fragment_works_0", R.layout.fragment_works);
      sKeys.put("layout/fragment_works_list_0", R.layout.fragment_works_list);
      sKeys.put("layout/item_ad_0", R.layout.item_ad);
      sKeys.put("layout/item_banner_0", R.layout.item_banner);
      sKeys.put("layout/item_collect_ring_0", R.layout.item_collect_ring);
      sKeys.put("layout/item_download_0", R.layout.item_download);
      sKeys.put("layout/item_guide_page_0", R.layout.item_guide_page);
      sKeys.put("layout/item_home_order_0", R.layout.item_home_order);
      sKeys.put("layout/item_local_0", R.layout.item_local);
      sKeys.put("layout/item_rank_list_0", R.layout.item_rank_list);
      // As with the fragment above, the resource name ends in a digit, so the key reads
      // "layout/item_rank_list_top_3_0" and must match that case's literal character for
      // character.
      sKeys.put("layout/item_rank_list_top_3_0", R.layout.item_rank_list_top_3);
      sKeys.put("layout/item_ringtone_0", R.layout.item_ringtone);
      sKeys.put("layout/item_ringtone_label_0", R.layout.item_ringtone_label);
      sKeys.put("layout/item_ringtone_new_0", R.layout.item_ringtone_new);
      sKeys.put("layout/item_vest_video_play_0", R.layout.item_vest_video_play);
      sKeys.put("layout/item_video_0", R.layout.item_video);
      sKeys.put("layout/item_vip_0", R.layout.item_vip);
      sKeys.put("layout/item_wall_paper_0", R.layout.item_wall_paper);
      // Last of the 53 entries, mirroring the final case of the second switch; a new layout needs
      // a key here as well as a constant, a sLocalLayouts entry and a switch case.
      sKeys.put("layout/item_works_layout_0", R.layout.item_works_layout);
    }
  }
}
