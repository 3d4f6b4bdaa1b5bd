/*
 * Maps each path string of the "main" group to a RouteMeta that names the target class, its route
 * type, the path again and the group. The router passes in its shared map, and loadInto adds 23
 * entries to it: 21 point at activities and 2 at providers. Every entry repeats its key as the
 * path argument and uses "main" as its group, the same name MyApp registers this table under. No
 * entry declares parameter types, and all of them use priority -1 and extra Int.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.evralin.evralin.common.SelectAddressActivity
import com.evralin.evralin.home.HomeActivity
import com.evralin.evralin.home.provider.HomeFragProvider
import com.evralin.evralin.home.provider.MineFragProvider
import com.evralin.evralin.home.ui.HouseListActivity
import com.evralin.evralin.home.ui.SearchHouseActivity
import com.evralin.evralin.common.AboutMeActivity
import com.evralin.evralin.common.BrowseHistoryActivity
import com.evralin.evralin.common.FollowCollectActivity
import com.evralin.evralin.common.SuggestActivity
import com.evralin.evralin.common.JoinMeActivity
import com.evralin.evralin.common.UploadImageActivity
import com.evralin.evralin.home.ui.EnvironmentalInfluenceActivity
import com.evralin.evralin.home.ui.SelectHouseEstateActivity
import com.evralin.evralin.home.ui.SellHouseQuickActivity
import com.evralin.evralin.home.ui.SellHouseQuickOtherActivity
import com.evralin.evralin.common.LoginActivity
import com.evralin.evralin.common.OneKeyLoginActivity
import com.evralin.evralin.common.WXBingPhoneActivity
import com.evralin.evralin.home.ui.HouseDetailActivity
import com.evralin.evralin.home.ui.MapFindHouseActivity
import com.evralin.evralin.home.ui.MapZhouBianActivity
import com.evralin.evralin.home.ui.VideoPlayerActivity

/**
 * The route table of group "main", kept by hand the way ARouter's compiler would generate it.
 */
class `ARouter$$Group$$main` : IRouteGroup {
    /**
     * Writes into the caller's map with indexed assignment, so an existing entry for the same path
     * is replaced rather than kept. If two lines used one path, only the later one would survive.
     * The map is only added to here, never cleared.
     */
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // Arguments in order: route type, destination class, path, group, parameter type map,
        // priority, extra. The map is null because no parameter types are declared. -1 and
        // Int.MIN_VALUE are the defaults that ARouter's @Route annotation gives priority and
        // extras.
        atlas["/main/home"] = RouteMeta.build(RouteType.ACTIVITY, HomeActivity::class.java, "/main/home", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/join_me"] = RouteMeta.build(RouteType.ACTIVITY, JoinMeActivity::class.java, "/main/join_me", "main", null, -1, Int.MIN_VALUE)
        // Each line writes the path twice, and the two copies must stay identical. A caller
        // navigating to "/main/login" finds this entry by the key, while the RouteMeta reports the
        // path argument.
        atlas["/main/login"] = RouteMeta.build(RouteType.ACTIVITY, LoginActivity::class.java, "/main/login", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/one_key_login"] = RouteMeta.build(RouteType.ACTIVITY, OneKeyLoginActivity::class.java, "/main/one_key_login", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/activity_weixin_bing_phone"] = RouteMeta.build(RouteType.ACTIVITY, WXBingPhoneActivity::class.java, "/main/activity_weixin_bing_phone", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/about_me"] = RouteMeta.build(RouteType.ACTIVITY, AboutMeActivity::class.java, "/main/about_me", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/follow_collect"] = RouteMeta.build(RouteType.ACTIVITY, FollowCollectActivity::class.java, "/main/follow_collect", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/browse_history"] = RouteMeta.build(RouteType.ACTIVITY, BrowseHistoryActivity::class.java, "/main/browse_history", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/suggest"] = RouteMeta.build(RouteType.ACTIVITY, SuggestActivity::class.java, "/main/suggest", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/sell_house_quick"] = RouteMeta.build(RouteType.ACTIVITY, SellHouseQuickActivity::class.java, "/main/sell_house_quick", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/sell_house_quick_other"] = RouteMeta.build(RouteType.ACTIVITY, SellHouseQuickOtherActivity::class.java, "/main/sell_house_quick_other", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/select_house_estate"] = RouteMeta.build(RouteType.ACTIVITY, SelectHouseEstateActivity::class.java, "/main/select_house_estate", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/update_image"] = RouteMeta.build(RouteType.ACTIVITY, UploadImageActivity::class.java, "/main/update_image", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/environmental_influence"] = RouteMeta.build(RouteType.ACTIVITY, EnvironmentalInfluenceActivity::class.java, "/main/environmental_influence", "main", null, -1, Int.MIN_VALUE)
        // Paths are matched as exact strings, so a caller must use the spelling written here,
        // underscores included.
        atlas["/main/select_address"] = RouteMeta.build(RouteType.ACTIVITY, SelectAddressActivity::class.java, "/main/select_address", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/search_house"] = RouteMeta.build(RouteType.ACTIVITY, SearchHouseActivity::class.java, "/main/search_house", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/house_detail"] = RouteMeta.build(RouteType.ACTIVITY, HouseDetailActivity::class.java, "/main/house_detail", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/map_zhou_bian"] = RouteMeta.build(RouteType.ACTIVITY, MapZhouBianActivity::class.java, "/main/map_zhou_bian", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/map_find_house"] = RouteMeta.build(RouteType.ACTIVITY, MapFindHouseActivity::class.java, "/main/map_find_house", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/video_player"] = RouteMeta.build(RouteType.ACTIVITY, VideoPlayerActivity::class.java, "/main/video_player", "main", null, -1, Int.MIN_VALUE)
        // Every route down to here is RouteType.ACTIVITY, so navigating to its path starts that
        // activity class.
        atlas["/main/house_list"] = RouteMeta.build(RouteType.ACTIVITY, HouseListActivity::class.java, "/main/house_list", "main", null, -1, Int.MIN_VALUE)
        // RouteType.PROVIDER entries behave differently: navigating to the path yields an instance
        // of the provider class rather than opening a new screen.
        atlas["/main/home_frag"] = RouteMeta.build(RouteType.PROVIDER, HomeFragProvider::class.java, "/main/home_frag", "main", null, -1, Int.MIN_VALUE)
        atlas["/main/mine_frag"] = RouteMeta.build(RouteType.PROVIDER, MineFragProvider::class.java, "/main/mine_frag", "main", null, -1, Int.MIN_VALUE)
    }
}
