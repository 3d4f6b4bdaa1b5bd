/*
 * Binds the thirty required child views of the activity_sell_house_quick layout, whose root is a
 * NestedScrollView, to typed public fields. Either inflate overload inflates the layout and hands
 * its root to bind, and bind can also be called directly on a tree inflated elsewhere. bind
 * searches for each view by id in one fixed order. The first id it cannot find stops the search
 * and raises a NullPointerException naming that resource. On success the private constructor
 * stores every view once, and the fields never change after that.
 */
package com.evralin.evralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralin.evralin.R;

public final class ActivitySellHouseQuickBinding implements ViewBinding {
  /**
   * Returned by getRoot as a NestedScrollView, so callers can scroll it without casting. bind
   * performs that cast on the view it is given.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The first of three EditText fields; the others are edHouseArea and tvFloorNumber. This class
   * only stores them and never reads or writes their text.
   */
  @NonNull
  public final EditText edDetailAddress;

  @NonNull
  public final EditText edHouseArea;

  @NonNull
  public final FrameLayout flSellHouseVideo;

  @NonNull
  public final LinearLayout llHouseEstate;

  @NonNull
  public final LinearLayout llHouseType;

  @NonNull
  public final LinearLayout llHouseTypeMage;

  @NonNull
  public final LinearLayout llRealScene;

  @NonNull
  public final LinearLayout llSelectAddress;

  @NonNull
  public final LinearLayout llSelectStreet;

  @NonNull
  public final LinearLayout llUploadHouseCertificate;

  /**
   * One field per RadioButton id. This class sets no checked state, grouping or listener on any of
   * the ten buttons.
   */
  @NonNull
  public final RadioButton rbHasElevator;

  @NonNull
  public final RadioButton rbIsChangeStructure;

  @NonNull
  public final RadioButton rbIsFaceSouth;

  @NonNull
  public final RadioButton rbIsNobeyondAge;

  @NonNull
  public final RadioButton rbIsUnbeyondAge;

  @NonNull
  public final RadioButton rbNomarlHouse;

  @NonNull
  public final RadioButton rbUnChangeStructure;

  @NonNull
  public final RadioButton rbUnElevator;

  @NonNull
  public final RadioButton rbUnFaceSouth;

  @NonNull
  public final RadioButton rbUnHouse;

  @NonNull
  public final TextView tvAddress;

  /**
   * Typed EditText, not TextView, despite its tv prefix. The field type follows the view class
   * found under the id, so text-entry methods are available on it.
   */
  @NonNull
  public final EditText tvFloorNumber;

  @NonNull
  public final TextView tvHouseCertificate;

  @NonNull
  public final TextView tvHouseEstate;

  @NonNull
  public final TextView tvHouseType;

  @NonNull
  public final TextView tvHouseVertify;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRealScene;

  /**
   * An ImageView despite its tv prefix, so TextView methods are not available on it.
   */
  @NonNull
  public final ImageView tvSellHouse;

  @NonNull
  public final TextView tvStreet;

  /**
   * Takes the root plus thirty child views by position. Ten parameters are RadioButtons and seven
   * are LinearLayouts, so swapping two of the same type in bind's call would still compile yet
   * bind a field to the wrong view; the two orders must stay aligned.
   */
  private ActivitySellHouseQuickBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText edDetailAddress, @NonNull EditText edHouseArea,
      @NonNull FrameLayout flSellHouseVideo, @NonNull LinearLayout llHouseEstate,
      @NonNull LinearLayout llHouseType, @NonNull LinearLayout llHouseTypeMage,
      @NonNull LinearLayout llRealScene, @NonNull LinearLayout llSelectAddress,
      @NonNull LinearLayout llSelectStreet, @NonNull LinearLayout llUploadHouseCertificate,
      @NonNull RadioButton rbHasElevator, @NonNull RadioButton rbIsChangeStructure,
      @NonNull RadioButton rbIsFaceSouth, @NonNull RadioButton rbIsNobeyondAge,
      @NonNull RadioButton rbIsUnbeyondAge, @NonNull RadioButton rbNomarlHouse,
      @NonNull RadioButton rbUnChangeStructure, @NonNull RadioButton rbUnElevator,
      @NonNull RadioButton rbUnFaceSouth, @NonNull RadioButton rbUnHouse,
      @NonNull TextView tvAddress, @NonNull EditText tvFloorNumber,
      @NonNull TextView tvHouseCertificate, @NonNull TextView tvHouseEstate,
      @NonNull TextView tvHouseType, @NonNull TextView tvHouseVertify, @NonNull TextView tvNext,
      @NonNull TextView tvRealScene, @NonNull ImageView tvSellHouse, @NonNull TextView tvStreet) {
    this.rootView = rootView;
    this.edDetailAddress = edDetailAddress;
    this.edHouseArea = edHouseArea;
    this.flSellHouseVideo = flSellHouseVideo;
    this.llHouseEstate = llHouseEstate;
    this.llHouseType = llHouseType;
    this.llHouseTypeMage = llHouseTypeMage;
    this.llRealScene = llRealScene;
    this.llSelectAddress = llSelectAddress;
    this.llSelectStreet = llSelectStreet;
    this.llUploadHouseCertificate = llUploadHouseCertificate;
    this.rbHasElevator = rbHasElevator;
    this.rbIsChangeStructure = rbIsChangeStructure;
    this.rbIsFaceSouth = rbIsFaceSouth;
    this.rbIsNobeyondAge = rbIsNobeyondAge;
    this.rbIsUnbeyondAge = rbIsUnbeyondAge;
    this.rbNomarlHouse = rbNomarlHouse;
    this.rbUnChangeStructure = rbUnChangeStructure;
    this.rbUnElevator = rbUnElevator;
    this.rbUnFaceSouth = rbUnFaceSouth;
    this.rbUnHouse = rbUnHouse;
    this.tvAddress = tvAddress;
    this.tvFloorNumber = tvFloorNumber;
    this.tvHouseCertificate = tvHouseCertificate;
    this.tvHouseEstate = tvHouseEstate;
    this.tvHouseType = tvHouseType;
    this.tvHouseVertify = tvHouseVertify;
    this.tvNext = tvNext;
    this.tvRealScene = tvRealScene;
    this.tvSellHouse = tvSellHouse;
    this.tvStreet = tvStreet;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellHouseQuickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellHouseQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // while still returning the layout root itself, which bind needs. With true it would return
    // parent instead.
    View root = inflater.inflate(R.layout.activity_sell_house_quick, parent, false);
    // attachToParent true with a null parent fails at addView, so callers must supply a parent in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellHouseQuickBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so breaking out of this block leaves it holding the id that
    // failed. For example, if ll_real_scene is missing, the first six lookups succeed and the
    // seventh breaks. ll_select_address and every later id are then never searched.
    missingId: {
      id = R.id.ed_detail_address;
      EditText edDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edDetailAddress == null) {
        break missingId;
      }

      id = R.id.ed_house_area;
      EditText edHouseArea = ViewBindings.findChildViewById(rootView, id);
      if (edHouseArea == null) {
        break missingId;
      }

      id = R.id.fl_sell_house_video;
      FrameLayout flSellHouseVideo = ViewBindings.findChildViewById(rootView, id);
      if (flSellHouseVideo == null) {
        break missingId;
      }

      id = R.id.ll_house_estate;
      LinearLayout llHouseEstate = ViewBindings.findChildViewById(rootView, id);
      if (llHouseEstate == null) {
        break missingId;
      }

      id = R.id.ll_house_type;
      LinearLayout llHouseType = ViewBindings.findChildViewById(rootView, id);
      if (llHouseType == null) {
        break missingId;
      }

      id = R.id.ll_house_type_mage;
      LinearLayout llHouseTypeMage = ViewBindings.findChildViewById(rootView, id);
      if (llHouseTypeMage == null) {
        break missingId;
      }

      id = R.id.ll_real_scene;
      LinearLayout llRealScene = ViewBindings.findChildViewById(rootView, id);
      if (llRealScene == null) {
        break missingId;
      }

      id = R.id.ll_select_address;
      LinearLayout llSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAddress == null) {
        break missingId;
      }

      id = R.id.ll_select_street;
      LinearLayout llSelectStreet = ViewBindings.findChildViewById(rootView, id);
      if (llSelectStreet == null) {
        break missingId;
      }

      id = R.id.ll_upload_house_certificate;
      LinearLayout llUploadHouseCertificate = ViewBindings.findChildViewById(rootView, id);
      if (llUploadHouseCertificate == null) {
        break missingId;
      }

      // The ten RadioButton lookups run one after another. Each is as required as every other
      // view, so a layout without any one of them cannot be bound.
      id = R.id.rb_has_elevator;
      RadioButton rbHasElevator = ViewBindings.findChildViewById(rootView, id);
      if (rbHasElevator == null) {
        break missingId;
      }

      id = R.id.rb_is_change_structure;
      RadioButton rbIsChangeStructure = ViewBindings.findChildViewById(rootView, id);
      if (rbIsChangeStructure == null) {
        break missingId;
      }

      id = R.id.rb_is_face_south;
      RadioButton rbIsFaceSouth = ViewBindings.findChildViewById(rootView, id);
      if (rbIsFaceSouth == null) {
        break missingId;
      }

      id = R.id.rb_is_nobeyond_age;
      RadioButton rbIsNobeyondAge = ViewBindings.findChildViewById(rootView, id);
      if (rbIsNobeyondAge == null) {
        break missingId;
      }

      id = R.id.rb_is_unbeyond_age;
      RadioButton rbIsUnbeyondAge = ViewBindings.findChildViewById(rootView, id);
      if (rbIsUnbeyondAge == null) {
        break missingId;
      }

      id = R.id.rb_nomarl_house;
      RadioButton rbNomarlHouse = ViewBindings.findChildViewById(rootView, id);
      if (rbNomarlHouse == null) {
        break missingId;
      }

      id = R.id.rb_un_change_structure;
      RadioButton rbUnChangeStructure = ViewBindings.findChildViewById(rootView, id);
      if (rbUnChangeStructure == null) {
        break missingId;
      }

      id = R.id.rb_un_elevator;
      RadioButton rbUnElevator = ViewBindings.findChildViewById(rootView, id);
      if (rbUnElevator == null) {
        break missingId;
      }

      id = R.id.rb_un_face_south;
      RadioButton rbUnFaceSouth = ViewBindings.findChildViewById(rootView, id);
      if (rbUnFaceSouth == null) {
        break missingId;
      }

      id = R.id.rb_un_house;
      RadioButton rbUnHouse = ViewBindings.findChildViewById(rootView, id);
      if (rbUnHouse == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_floor_number;
      // The declared type fixes the generic result type. If the view with this id is not an
      // EditText, the assignment throws ClassCastException instead of reaching the null check.
      EditText tvFloorNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorNumber == null) {
        break missingId;
      }

      id = R.id.tv_house_certificate;
      TextView tvHouseCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseCertificate == null) {
        break missingId;
      }

      id = R.id.tv_house_estate;
      TextView tvHouseEstate = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseEstate == null) {
        break missingId;
      }

      id = R.id.tv_house_type;
      TextView tvHouseType = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseType == null) {
        break missingId;
      }

      id = R.id.tv_house_vertify;
      TextView tvHouseVertify = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseVertify == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_real_scene;
      TextView tvRealScene = ViewBindings.findChildViewById(rootView, id);
      if (tvRealScene == null) {
        break missingId;
      }

      id = R.id.tv_sell_house;
      ImageView tvSellHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvSellHouse == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all thirty ids were found.
      id = R.id.tv_street;
      TextView tvStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvStreet == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast requires the given
      // root to be a NestedScrollView; otherwise ClassCastException is thrown here, even though
      // every child was found.
      return new ActivitySellHouseQuickBinding((NestedScrollView) rootView, edDetailAddress,
          edHouseArea, flSellHouseVideo, llHouseEstate, llHouseType, llHouseTypeMage, llRealScene,
          llSelectAddress, llSelectStreet, llUploadHouseCertificate, rbHasElevator,
          rbIsChangeStructure, rbIsFaceSouth, rbIsNobeyondAge, rbIsUnbeyondAge, rbNomarlHouse,
          rbUnChangeStructure, rbUnElevator, rbUnFaceSouth, rbUnHouse, tvAddress, tvFloorNumber,
          tvHouseCertificate, tvHouseEstate, tvHouseType, tvHouseVertify, tvNext, tvRealScene,
          tvSellHouse, tvStreet);
    }
    // Runs only after a break. getResourceName turns the stored id into a readable name, such as
    // com.evralin.evralin:id/tv_street, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to handle a layout that lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
