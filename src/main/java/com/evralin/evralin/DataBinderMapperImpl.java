/*
 * Turns layout resource ids into binding objects for seventeen adapter layouts of this module, and
 * maps the other way from view tags. The single-view `getDataBinder` looks up the resource id in
 * `INTERNAL_LAYOUT_ID_LOOKUP` to get a small local code. It then checks that the root view's tag
 * is the matching "layout/<name>_0" string and constructs that layout's binding class.
 * `getLayoutId` goes from tag string back to resource id through `InnerLayoutIdLookup`, and
 * `convertBrIdToString` resolves variable ids through `InnerBrLookup`. `collectDependencies`
 * returns the mappers of six further modules.
 */
package com.evralin.evralin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evralin.evralin.databinding.AdapterBrowseHistoryBindingImpl;
import com.evralin.evralin.databinding.AdapterEditImageBindingImpl;
import com.evralin.evralin.databinding.AdapterFollowCollectBindingImpl;
import com.evralin.evralin.databinding.AdapterFragMainHomeBindingImpl;
import com.evralin.evralin.databinding.AdapterFragMainHomeMenuBindingImpl;
import com.evralin.evralin.databinding.AdapterMapHouseListBindingImpl;
import com.evralin.evralin.databinding.AdapterSearchHistoryBindingImpl;
import com.evralin.evralin.databinding.AdapterSearchHouseAreaBindingImpl;
import com.evralin.evralin.databinding.AdapterSelectAddressBindingImpl;
import com.evralin.evralin.databinding.AdapterSelectAddressHistoryBindingImpl;
import com.evralin.evralin.databinding.AdapterSelectAddressHotBindingImpl;
import com.evralin.evralin.databinding.AdapterSelectHouseEstateBindingImpl;
import com.evralin.evralin.databinding.AdapterSelectHouseZbBindingImpl;
import com.evralin.evralin.databinding.AdapterSelectIndexBindingImpl;
import com.evralin.evralin.databinding.AdapterSelectSuggestBindingImpl;
import com.evralin.evralin.databinding.AdapterSelectViewAreaItemBindingImpl;
import com.evralin.evralin.databinding.AdapterSelectViewPriceItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run densely from 1 to 17 and never use 0, because `SparseIntArray.get` returns 0
   * for a missing key; 0 therefore means "not a layout of this module".
   */
  private static final int LAYOUT_ADAPTERBROWSEHISTORY = 1;

  private static final int LAYOUT_ADAPTEREDITIMAGE = 2;

  private static final int LAYOUT_ADAPTERFOLLOWCOLLECT = 3;

  private static final int LAYOUT_ADAPTERFRAGMAINHOME = 4;

  private static final int LAYOUT_ADAPTERFRAGMAINHOMEMENU = 5;

  private static final int LAYOUT_ADAPTERMAPHOUSELIST = 6;

  private static final int LAYOUT_ADAPTERSEARCHHISTORY = 7;

  private static final int LAYOUT_ADAPTERSEARCHHOUSEAREA = 8;

  private static final int LAYOUT_ADAPTERSELECTADDRESS = 9;

  private static final int LAYOUT_ADAPTERSELECTADDRESSHISTORY = 10;

  private static final int LAYOUT_ADAPTERSELECTADDRESSHOT = 11;

  private static final int LAYOUT_ADAPTERSELECTHOUSEESTATE = 12;

  private static final int LAYOUT_ADAPTERSELECTHOUSEZB = 13;

  private static final int LAYOUT_ADAPTERSELECTINDEX = 14;

  private static final int LAYOUT_ADAPTERSELECTSUGGEST = 15;

  private static final int LAYOUT_ADAPTERSELECTVIEWAREAITEM = 16;

  private static final int LAYOUT_ADAPTERSELECTVIEWPRICEITEM = 17;

  /**
   * Keys are `R.layout` resource ids and values are the local codes above. The capacity of 17
   * equals the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each layout must appear in three places: here, as a case in the single-view `getDataBinder`,
    // and in `InnerLayoutIdLookup`. If it is missing from the switch, its binding comes back null.
    // If it is missing from `InnerLayoutIdLookup`, its tag maps to 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evralin.evralin.R.layout.adapter_browse_history, LAYOUT_ADAPTERBROWSEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evralin.evralin.R.layout.adapter_edit_image, LAYOUT_ADAPTEREDITIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evralin.evralin.R.layout.adapter_follow_collect, LAYOUT_ADAPTERFOLLOWCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evralin.evralin.R.layout.adapter_frag_main_home, LAYOUT_ADAPTERFRAGMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evralin.evralin.R.layout.adapter_frag_main_home_menu, LAYOUT_ADAPTERFRAGMAINHOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evralin.evralin.R.layout.adapter_map_house_list, LAYOUT_ADAPTERMAPHOUSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evralin.evralin.R.layout.adapter_search_history, LAYOUT_ADAPTERSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evralin.evralin.R.layout.adapter_search_house_area, LAYOUT_ADAPTERSEARCHHOUSEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evralin.evralin.R.layout.adapter_select_address, LAYOUT_ADAPTERSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evralin.evralin.R.layout.adapter_select_address_history, LAYOUT_ADAPTERSELECTADDRESSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evralin.evralin.R.layout.adapter_select_address_hot, LAYOUT_ADAPTERSELECTADDRESSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evralin.evralin.R.layout.adapter_select_house_estate, LAYOUT_ADAPTERSELECTHOUSEESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evralin.evralin.R.layout.adapter_select_house_zb, LAYOUT_ADAPTERSELECTHOUSEZB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evralin.evralin.R.layout.adapter_select_index, LAYOUT_ADAPTERSELECTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evralin.evralin.R.layout.adapter_select_suggest, LAYOUT_ADAPTERSELECTSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evralin.evralin.R.layout.adapter_select_view_area_item, LAYOUT_ADAPTERSELECTVIEWAREAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evralin.evralin.R.layout.adapter_select_view_price_item, LAYOUT_ADAPTERSELECTVIEWPRICEITEM);
  }

  /**
   * The result is null for any resource id not in the table, so null tells the caller this mapper
   * does not own the layout. A known id with a missing or mismatched tag throws instead of
   * returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: `R.layout.adapter_search_history` gives 7, while a resource id from another module
    // gives 0 and skips straight to the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here. A null tag on one of these
      // layouts throws a `RuntimeException` instead of falling through.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag. With code 7, the tag must equal
      // "layout/adapter_search_history_0"; any other value, such as the tag of a different layout,
      // throws `IllegalArgumentException` naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERBROWSEHISTORY: {
          // The string literal is the receiver of `equals`, so a tag of any type is compared
          // without a cast; a non-String tag simply fails the match and reaches the throw.
          if ("layout/adapter_browse_history_0".equals(tag)) {
            return new AdapterBrowseHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_browse_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEREDITIMAGE: {
          if ("layout/adapter_edit_image_0".equals(tag)) {
            return new AdapterEditImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_edit_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFOLLOWCOLLECT: {
          if ("layout/adapter_follow_collect_0".equals(tag)) {
            return new AdapterFollowCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_follow_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFRAGMAINHOME: {
          if ("layout/adapter_frag_main_home_0".equals(tag)) {
            return new AdapterFragMainHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_frag_main_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFRAGMAINHOMEMENU: {
          if ("layout/adapter_frag_main_home_menu_0".equals(tag)) {
            return new AdapterFragMainHomeMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_frag_main_home_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMAPHOUSELIST: {
          if ("layout/adapter_map_house_list_0".equals(tag)) {
            return new AdapterMapHouseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_map_house_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSEARCHHISTORY: {
          if ("layout/adapter_search_history_0".equals(tag)) {
            return new AdapterSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSEARCHHOUSEAREA: {
          if ("layout/adapter_search_house_area_0".equals(tag)) {
            return new AdapterSearchHouseAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_search_house_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSELECTADDRESS: {
          if ("layout/adapter_select_address_0".equals(tag)) {
            return new AdapterSelectAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSELECTADDRESSHISTORY: {
          if ("layout/adapter_select_address_history_0".equals(tag)) {
            return new AdapterSelectAddressHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select_address_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSELECTADDRESSHOT: {
          if ("layout/adapter_select_address_hot_0".equals(tag)) {
            return new AdapterSelectAddressHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select_address_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSELECTHOUSEESTATE: {
          if ("layout/adapter_select_house_estate_0".equals(tag)) {
            return new AdapterSelectHouseEstateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select_house_estate is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSELECTHOUSEZB: {
          if ("layout/adapter_select_house_zb_0".equals(tag)) {
            return new AdapterSelectHouseZbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select_house_zb is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSELECTINDEX: {
          if ("layout/adapter_select_index_0".equals(tag)) {
            return new AdapterSelectIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSELECTSUGGEST: {
          if ("layout/adapter_select_suggest_0".equals(tag)) {
            return new AdapterSelectSuggestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select_suggest is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSELECTVIEWAREAITEM: {
          if ("layout/adapter_select_view_area_item_0".equals(tag)) {
            return new AdapterSelectViewAreaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select_view_area_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSELECTVIEWPRICEITEM: {
          if ("layout/adapter_select_view_price_item_0".equals(tag)) {
            return new AdapterSelectViewPriceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select_view_price_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for resource ids outside the table, and for a table code that has no case in the
    // switch.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array returns null before any lookup, and only the tag of
   * `views[0]` is checked. The switch has no cases, so a known layout id either throws for a
   * missing tag or returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the single-view `getDataBinder`: it maps a tag string to its resource id. Both a
   * null tag and an unknown tag give 0. For example, "layout/adapter_select_index_0" gives
   * `R.layout.adapter_select_index`, while "layout/adapter_select_index_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a null `Integer` would throw
    // `NullPointerException`.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is present, mapping to "_all"; any other id yields null from `SparseArray.get`.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding new mapper instances. The capacity of 6 equals the number
   * of mappers added. The data binding framework consults these as well as this mapper when
   * resolving layouts and variable ids.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evralin.lib_base.DataBinderMapperImpl());
    result.add(new com.evralin.lib_base_moudle.DataBinderMapperImpl());
    result.add(new com.evralin.lib_common.DataBinderMapperImpl());
    result.add(new com.evralin.lib_log.DataBinderMapperImpl());
    result.add(new com.evralin.lib_net.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: the JVM initialises it, and so fills `sKeys`, only when
   * `convertBrIdToString` first touches the field.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 matches `BR._all` in this package.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Also a lazily initialised holder, filled on the first `getLayoutId` call with a non-null tag.
   * It holds the same seventeen layouts as `INTERNAL_LAYOUT_ID_LOOKUP`, keyed by tag string.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each key must match, character for character, the literal its layout's case compares
      // against in `getDataBinder`; otherwise the two directions disagree about which tag belongs
      // to the layout.
      sKeys.put("layout/adapter_browse_history_0", com.evralin.evralin.R.layout.adapter_browse_history);
      sKeys.put("layout/adapter_edit_image_0", com.evralin.evralin.R.layout.adapter_edit_image);
      sKeys.put("layout/adapter_follow_collect_0", com.evralin.evralin.R.layout.adapter_follow_collect);
      sKeys.put("layout/adapter_frag_main_home_0", com.evralin.evralin.R.layout.adapter_frag_main_home);
      sKeys.put("layout/adapter_frag_main_home_menu_0", com.evralin.evralin.R.layout.adapter_frag_main_home_menu);
      sKeys.put("layout/adapter_map_house_list_0", com.evralin.evralin.R.layout.adapter_map_house_list);
      sKeys.put("layout/adapter_search_history_0", com.evralin.evralin.R.layout.adapter_search_history);
      sKeys.put("layout/adapter_search_house_area_0", com.evralin.evralin.R.layout.adapter_search_house_area);
      sKeys.put("layout/adapter_select_address_0", com.evralin.evralin.R.layout.adapter_select_address);
      sKeys.put("layout/adapter_select_address_history_0", com.evralin.evralin.R.layout.adapter_select_address_history);
      sKeys.put("layout/adapter_select_address_hot_0", com.evralin.evralin.R.layout.adapter_select_address_hot);
      sKeys.put("layout/adapter_select_house_estate_0", com.evralin.evralin.R.layout.adapter_select_house_estate);
      sKeys.put("layout/adapter_select_house_zb_0", com.evralin.evralin.R.layout.adapter_select_house_zb);
      sKeys.put("layout/adapter_select_index_0", com.evralin.evralin.R.layout.adapter_select_index);
      sKeys.put("layout/adapter_select_suggest_0", com.evralin.evralin.R.layout.adapter_select_suggest);
      sKeys.put("layout/adapter_select_view_area_item_0", com.evralin.evralin.R.layout.adapter_select_view_area_item);
      sKeys.put("layout/adapter_select_view_price_item_0", com.evralin.evralin.R.layout.adapter_select_view_price_item);
    }
  }
}
