/*
 * A dropdown filter bar with three tabs (area, price and house type), each opening its panel
 * inside one shared container that unrolls from the top while a backdrop fades in. A tab click
 * runs resetAll, then a show method that opens, switches or closes the panel, then a highlight
 * rule. mIsSHow, mCurrentSelectItme and isAnimationing are the state those steps share. The area
 * and house-type confirm buttons copy the chosen adapter items into params and the tab label, mark
 * that filter as committed and call onCommit, while the reset methods undo both. The district list
 * comes from the current city or from the repository each time the area tab opens, until an area
 * has been committed.
 */
package com.evralin.evralin.home.weight

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.evralin.lib.base.entity.MapCityAllBean
import com.evralin.lib.base.entity.MapDistrictAllBean
import com.evralin.lib.base.entity.MapStreetBean
import com.evralin.lib.base.manager.AppInfoManager
import com.evralin.lib.log.KLog
import com.evralin.lib.net.utils.ext.createParams
import com.evralin.evralin.databinding.ViewHomeSelectBinding
import com.evralin.evralin.databinding.ViewItemHomeSelectAreaBinding
import com.evralin.evralin.databinding.ViewItemHomeSelectHouseTypeBinding
import com.evralin.evralin.databinding.ViewItemHomeSelectPriceBinding
import com.evralin.evralin.home.entity.AreaBean
import com.evralin.evralin.home.entity.LayoutBean
import com.evralin.evralin.home.entity.RegionBean
import com.evralin.evralin.home.entity.SearchPropertyBean
import com.evralin.evralin.home.weight.adapter.SelectViewAreaItem2Adapter
import com.evralin.evralin.home.weight.adapter.SelectViewAreaItem3Adapter
import com.evralin.evralin.home.weight.adapter.SelectViewPriceItemAdapter
import com.evralin.evralin.home.weight.entitiy.HomeSelectPriceItemBean
import com.evralin.evralin.reposititory.HomeDataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Needs an AppCompatActivity as its context: init inflates and wires everything only in that case,
 * so in any other context the lateinit bindings stay unset and reading them throws.
 */
class HomeSelectView : LinearLayout {

    /**
     * Only the XML-inflation constructor exists, so the view is created from a layout file;
     * defStyleAttr is passed as 0.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0)

    /**
     * Ids stored in mCurrentSelectItme for the open panel, with ITEM_UNSELECT as the start value.
     * showPriceSelect stores ITEM_HOUSE and showHouseTypeSelect stores ITEM_PRICE, so read the
     * show methods rather than the constant names when tracing which panel is open.
     */
    companion object {
        //地区
        const val ITEM_AREA = 1

        //价格
        const val ITEM_PRICE = 2

        //户型
        const val ITEM_HOUSE = 3

        //尚未选中
        const val ITEM_UNSELECT = -1

    }

    /**
     * Callbacks invoked after a tab toggles, with mIsSHow telling whether a panel is now open; the
     * area one is named onChilkArea.
     */
    var onClickPrice: ((Boolean) -> Unit)? = null
    var onClickHouseType: ((Boolean) -> Unit)? = null
    var onChilkArea: ((Boolean) -> Unit)? = null
    /**
     * Fired after a confirm has written params. The JvmName renames the generated setter so it
     * does not clash with the explicit setOnCommit below, which has the same JVM signature.
     */
    @set:JvmName("onCommit") var onCommit: (() -> Unit)? = null
    fun setOnCommit(onCommit: () -> Unit) { this.onCommit = onCommit }

    /**
     * Committed filter state for the host to read after onCommit: region is written by the area
     * confirm and layout by the house-type confirm, and the reset methods clear them again.
     */
    val params = SearchPropertyBean()

    /**
     * Derived on every read, not stored: the first price item flagged isSelect, or null when none
     * is.
     */
    val priceItem: HomeSelectPriceItemBean?
        get() = mPriceAdapter.data.firstOrNull { it.isSelect }


    /**
     * Same derivation for the district list. After showAddressData or resetArea the flagged item
     * is Item2 (不限) unless the flags were changed since.
     */
    val district: MapDistrictAllBean?
        get() = mAreaItem2Adapter.data.firstOrNull { it.isSelect }

    val street: MapStreetBean?
        get() = mAreaItem3Adapter.data.firstOrNull { it.isSelect }


    /**
     * Setting the label also drives the tab highlight: only the placeholder 区域 leaves flArea
     * unselected, and any other text, even empty, selects it.
     */
    var areaText: String
        get() = binding.tvArea.text.toString()
        set(text) {
            binding.tvArea.text = text
            if (text == "区域") {
                binding.flArea.isSelected = false
            } else {
                binding.flArea.isSelected = true
            }
        }

    /**
     * Same rule as areaText, with 价格 as the placeholder that clears flPrice.
     */
    var priceText: String
        get() = binding.tvPrice.text.toString()
        set(text) {
            binding.tvPrice.text = text
            if (text == "价格") {
                binding.flPrice.isSelected = false
            } else {
                binding.flPrice.isSelected = true
            }
        }

    /**
     * Same rule again, with 房型 as the placeholder that clears flHouseType.
     */
    fun setHouseTypeText(text: String) {
        binding.tvHouseType.text = text
        if (text == "房型") {
            binding.flHouseType.isSelected = false
        } else {
            binding.flHouseType.isSelected = true
        }
    }

    /**
     * Reads the label back, for example 房型(2) after a confirm with two choices, or 房型 after a
     * reset.
     */
    val houseType: String get() = binding.tvHouseType.text.toString()

    /**
     * Public entry point to clearSelect, which drops the highlight of uncommitted tabs and of
     * every arrow.
     */
    fun clearState() {
        clearSelect()
    }

    fun setBackgroundResouceId(@DrawableRes id: Int) {
        binding.llTop.setBackgroundResource(id)
    }

    /**
     * These run the same listener as a user tap, so they toggle: calling one while its own panel
     * is open closes it.
     */
    fun clickOnArea() {
        binding.flArea.callOnClick()
    }

    fun clickOnPrice() {
        binding.flPrice.callOnClick()
    }

    fun clickOnHouseType() {
        binding.flHouseType.callOnClick()
    }


    /**
     * Which panel currently sits in clContian. It is compared against in the show methods to
     * decide between closing and swapping.
     */
    private var mCurrentSelectItme: Int = ITEM_UNSELECT

    /**
     * Adapters are built on first use; their items and click handling come from the factory
     * functions named here.
     */
    private val mPriceItemAdapter by lazy { HomeSelectViewPriceItemAdapterFactory() }
    /**
     * Fixed price choices with 不限 at index 0. The click handler is given this view, and priceItem
     * reads back whichever item it flags.
     */
    val mPriceAdapter by lazy {
        SelectViewPriceItemAdapter(HomeSelectViewPriceClick(this)).also {
            it.data.add(HomeSelectPriceItemBean("不限"))
            it.data.add(HomeSelectPriceItemBean("150万以下"))
            it.data.add(HomeSelectPriceItemBean("150-250万"))
            it.data.add(HomeSelectPriceItemBean("250-350万"))
            it.data.add(HomeSelectPriceItemBean("350-550万"))
            it.data.add(HomeSelectPriceItemBean("550万以上"))
        }
    }

    private val mHouseTypeRoomAdapter by lazy { HomeSelectViewRoomAdapterFactory() }
    private val mHouseTypeLiveRoomAdapter by lazy { HomeSelectViewLiveRoomAdapterFactory() }
    private val mHouseTypeToiletAdapter by lazy { HomeSelectViewToiletAdapterFactory() }
    private val mHouseTypeRoomAreaAdapter by lazy { HomeSelectViewRoomAreaAdapterFactory() }


    /**
     * One flag per tab, true once that filter was committed and false after its reset. While true,
     * the tab stays highlighted when its panel closes; a committed area also stops loadAddressList
     * from reloading the districts.
     */
    private var mAreaIsselect: Boolean = false
    var mPriceIsselect: Boolean = false
    private var mHouseTypeIsselect: Boolean = false
    /**
     * True while a panel is open or opening. The show methods set it, and it is cleared when a
     * hide animation ends or is cancelled, and directly by the confirm handlers.
     */
    internal var mIsSHow = false
    /**
     * Makes the show methods ignore taps while a scale animation runs; the animation listeners
     * clear it on end or cancel.
     */
    private var isAnimationing = false

    var activity: AppCompatActivity? = null;

    /**
     * mHouseTypeBinding holds the room, hall, toilet and area lists, and mPriceItemBinding holds
     * the price list, the min/max fields and their confirm. Go by the fields used, not by the
     * binding class names.
     */
    lateinit var binding: ViewHomeSelectBinding
    lateinit var mAreaBinding: ViewItemHomeSelectAreaBinding
    private lateinit var mHouseTypeBinding: ViewItemHomeSelectPriceBinding
    lateinit var mPriceItemBinding: ViewItemHomeSelectHouseTypeBinding

    init {
        val owner = context
        if (owner is AppCompatActivity) {
            activity = owner
            // Inflated with the activity's inflater, and the root is added to fill this layout.
            binding = ViewHomeSelectBinding.inflate(owner.layoutInflater)
            addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            mAreaBinding = ViewItemHomeSelectAreaBinding.inflate(owner.layoutInflater)
            mHouseTypeBinding = ViewItemHomeSelectPriceBinding.inflate(owner.layoutInflater)
            mPriceItemBinding = ViewItemHomeSelectHouseTypeBinding.inflate(owner.layoutInflater)
            // Each tab clears the arrows and any uncommitted highlights, then toggles its panel.
            // Afterwards the tab is highlighted if a panel is open; otherwise it stays highlighted
            // only if its filter is committed.
            binding.flArea.setOnClickListener { view ->
                resetAll()
                showAreaSelect()
                if (mIsSHow) {
                    view.isSelected = true
                } else {
                    if (!mAreaIsselect) view.isSelected = false
                }
            }
            binding.flPrice.setOnClickListener { view ->
                resetAll()
                showPriceSelect()
                if (mIsSHow) {
                    view.isSelected = true
                } else {
                    if (!mPriceIsselect) view.isSelected = false
                }
            }
            binding.flHouseType.setOnClickListener { view ->
                resetAll()
                showHouseTypeSelect()
                if (mIsSHow) {
                    view.isSelected = true
                } else {
                    if (!mHouseTypeIsselect) view.isSelected = false
                }
            }
            // Tapping the backdrop closes whatever panel is open.
            binding.viewBg.setOnClickListener {
                hideAnimation()
            }
            // An empty listener makes each panel root clickable, so taps on blank parts of a panel
            // are consumed by the panel itself.
            mAreaBinding.root.setOnClickListener {}
            mPriceItemBinding.root.setOnClickListener {}
            mHouseTypeBinding.root.setOnClickListener { }
            // A keyboard height below 100 is taken as closed. On that, the min and max price
            // fields are clamped into 10..1500, so 5 becomes 10 and 2000 becomes 1500; empty
            // fields are left alone.
            KeyboardUtils.registerSoftInputChangedListener(owner) { height ->
                if (height < 100) {
                    val min = mPriceItemBinding.edMinPrice.text.toString()
                    if (min.isNotEmpty() && min.toInt() < 10) {
                        mPriceItemBinding.edMinPrice.setText("10")
                    }
                    if (min.isNotEmpty() && min.toInt() > 1500) {
                        mPriceItemBinding.edMinPrice.setText("1500")
                    }
                    val max = mPriceItemBinding.edMaxPrice.text.toString()
                    if (max.isNotEmpty() && max.toInt() < 10) {
                        mPriceItemBinding.edMaxPrice.setText("10")
                    }
                    if (max.isNotEmpty() && max.toInt() > 1500) {
                        mPriceItemBinding.edMaxPrice.setText("1500")
                    }

                }

            }
            // Strips leading zeros: 007 parses to 7, which differs from the text, so the field is
            // rewritten to 7 and the cursor moved to the end. The rewrite fires this watcher
            // again, but the text then matches, so it does not loop.
            mPriceItemBinding.edMinPrice.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (mPriceItemBinding.edMinPrice.text.isNotEmpty() && mPriceItemBinding.edMinPrice
                            .text
                            .toString()
                            .toInt()
                            .toString() != mPriceItemBinding.edMinPrice.text.toString()
                    ) {
                        mPriceItemBinding.edMinPrice.setText(
                            mPriceItemBinding.edMinPrice.text.toString().toInt().toString()
                        )
                        mPriceItemBinding.edMinPrice.setSelection(mPriceItemBinding.edMinPrice.text.toString().length)
                    }
                }

            })
            // Same leading-zero normalisation for the max field.
            mPriceItemBinding.edMaxPrice.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (
                        mPriceItemBinding.edMaxPrice.text.isNotEmpty() && mPriceItemBinding.edMaxPrice
                            .text
                            .toString()
                            .toInt()
                            .toString() != mPriceItemBinding.edMaxPrice.text.toString()
                    ) {
                        mPriceItemBinding.edMaxPrice.setText(
                            mPriceItemBinding.edMaxPrice.text.toString().toInt().toString()
                        )
                        mPriceItemBinding.edMaxPrice.setSelection(mPriceItemBinding.edMaxPrice.text.toString().length)

                    }
                }

            })
            // Hides the soft keyboard first if it is showing, then runs commitPriceSelection with
            // the argument 250 in a coroutine on the main thread.
            mPriceItemBinding.tvConfirm.setOnClickListener {
                if (KeyboardUtils.isSoftInputVisible(owner)) {
                    KeyboardUtils.hideSoftInput(this)
                }
                MainScope().launch(Dispatchers.Main) {
                    commitPriceSelection(250)
                }



            }
            // Clears every house-type choice, params.layout and the tab label; resetHouseType
            // swallows any exception itself.
            mHouseTypeBinding.ivReset.setOnClickListener {
                kotlin.runCatching {

                    resetHouseType()
                }

            }
            // Closes the panel, then labels the tab with how many of the four lists have a choice:
            // a room and an area give 房型(2). With no choice, resetHouseType runs, yet the code
            // below still stores an empty LayoutBean and marks the tab committed.
            mHouseTypeBinding.tvConfirm.setOnClickListener {
                hideAnimation()
                val room = mHouseTypeRoomAdapter.data.firstOrNull { it.isSelect }
                val toiletl = mHouseTypeToiletAdapter.data.firstOrNull { it.isSelect }
                val halll = mHouseTypeLiveRoomAdapter.data.firstOrNull { it.isSelect }
                val aera = mHouseTypeRoomAreaAdapter.data.firstOrNull { it.isSelect }
                var count = 0
                if (room != null) {
                    count++
                }
                if (toiletl != null) {
                    count++
                }
                if (halll != null) {
                    count++
                }
                if (aera != null) {
                    count++
                }
                if (count == 0) {
                    resetHouseType()
                } else {
                    binding.tvHouseType.text = "房型(${count})"
                }
                val layout = LayoutBean()
                val areaItem =
                    mHouseTypeRoomAreaAdapter.data.firstOrNull { it.isSelect }
                if (areaItem != null) {
                    // Area titles are split on ~, so 80~120 gives min 80 and max 120. A title that
                    // does not split into exactly two parts is stored as min 200 with no max.
                    val split = areaItem.title.split("~")
                    val areaBean = AreaBean()
                    if (split.size == 2) {
                        areaBean.min = split[0]
                        areaBean.max = split[1]
                    } else areaBean.min = "200"
                    layout.area = areaBean
                }
                val roomItem =
                    mHouseTypeRoomAdapter.data.firstOrNull { it.isSelect }
                if (roomItem != null) {
                    // Counts come from list position, not from the title: the room list's index 0
                    // maps to 2 and index 2 to 4, while the hall and toilet lists start at 1.
                    layout.roomCount = (mHouseTypeRoomAdapter.data.indexOf(roomItem) + 2).toString()
                }
                val hallItem =
                    mHouseTypeLiveRoomAdapter.data.firstOrNull { it.isSelect }
                if (hallItem != null) {
                    layout.hallCount = (mHouseTypeLiveRoomAdapter.data.indexOf(hallItem) + 1).toString()
                }
                val toiletItem =
                    mHouseTypeToiletAdapter.data.firstOrNull { it.isSelect }
                if (toiletItem != null) {
                    layout.bathRoomCount = (mHouseTypeToiletAdapter.data.indexOf(toiletItem) + 1).toString()
                }
                // Commit step: store the layout, keep the tab highlighted, record the filter as
                // committed, then notify the host.
                params.layout = layout
                binding.flHouseType.isSelected = true
                mIsSHow = false
                mHouseTypeIsselect = true
                onCommit?.invoke()
            }
            mAreaBinding.tvReset.setOnClickListener { resetArea() }
            // The label shows the most specific real choice, a street over a district. It falls
            // back to 区域 when only the 不限 entries (Item2, Item3) or nothing are selected.
            mAreaBinding.tvComfirm.setOnClickListener {
                hideAnimation()
                val selectedDistrict = district
                val selectedStreet = street
                if (selectedStreet != null && selectedStreet != Item3) {
                    binding.tvArea.text = selectedStreet.streetName
                } else if (selectedDistrict != null && selectedDistrict != Item2) {
                    binding.tvArea.text = selectedDistrict.districtName
                } else {
                    binding.tvArea.text = "区域"
                }
                // City fields come from mCurrnetCity or the app's current address. District fields
                // are filled only when the selected district is not Item2, and street fields only
                // inside that branch when the street is not Item3; a null selection passes these
                // checks and writes nulls.
                val region = RegionBean()
                region.apply {
                    // The city is the one the list was loaded for: mCurrnetCity when it is set.
                    cityName = (mCurrnetCity ?: AppInfoManager.currentAddress).cityName
                    cityCode = (mCurrnetCity ?: AppInfoManager.currentAddress).cityCode
                    if (district != Item2) {
                        districtCode = district?.districtCode
                        districtName = district?.districtName
                        if (street != Item3) {
                            streetName = this@HomeSelectView.street?.streetName
                            streetCode = this@HomeSelectView.street?.streetCode
                        }
                    }
                }
                // Commit step: store the region, keep the tab highlighted, mark the area as
                // committed, then notify the host.
                params.region = region
                binding.flArea.isSelected = true
                mIsSHow = false
                mAreaIsselect = true
                onCommit?.invoke()
            }
        }
    }

    /**
     * City whose districts are listed. When null, AppInfoManager.currentAddress is used instead,
     * both for loading and for the region built on confirm.
     */
    var mCurrnetCity: MapCityAllBean? = null


    /**
     * Three cases. Closed: put the area panel in the container and animate it open. Open on area:
     * animate it closed. Open on another panel: swap the content without animating. The district
     * load is requested in every case that passes the animation guard.
     */
    private fun showAreaSelect() {
        if (isAnimationing) return
        loadAddressList()
        if (mIsSHow) {
            if (mCurrentSelectItme == ITEM_AREA) {
                hideAnimation()
                mIsSHow = false
            } else {
                mCurrentSelectItme = ITEM_AREA
                binding.clContian.removeAllViews()
                binding.clContian.addView(mAreaBinding.root)
                binding.ivAreaArrow.isSelected = true
            }
        } else {
            mCurrentSelectItme = ITEM_AREA
            binding.clContian.removeAllViews()
            binding.clContian.addView(mAreaBinding.root)
            showAnimation()
            mIsSHow = true
            binding.ivAreaArrow.isSelected = true
        }
        onChilkArea?.invoke(mIsSHow)
    }

    /**
     * Same three-way toggle as showAreaSelect for the price panel, reattaching mPriceAdapter on
     * each open or swap.
     */
    private fun showPriceSelect() {
        if (isAnimationing) return
        if (mIsSHow) {
            if (mCurrentSelectItme == ITEM_HOUSE) {
                hideAnimation()
                mIsSHow = false
            } else {
                mCurrentSelectItme = ITEM_HOUSE
                binding.clContian.removeAllViews()
                binding.clContian.addView(mPriceItemBinding.root)
                mPriceItemBinding.rvPrice.adapter = mPriceAdapter
                binding.ivPriceArrow.isSelected = true
            }
        } else {
            showAnimation()
            mCurrentSelectItme = ITEM_HOUSE
            binding.clContian.removeAllViews()
            binding.clContian.addView(mPriceItemBinding.root)
            mIsSHow = true
            mPriceItemBinding.rvPrice.adapter = mPriceAdapter
            binding.ivPriceArrow.isSelected = true
        }
        onClickPrice?.invoke(mIsSHow)
    }


    /**
     * Same toggle for the house-type panel; all five list adapters are reattached on every open or
     * swap.
     */
    private fun showHouseTypeSelect() {
        if (isAnimationing) return
        if (mIsSHow) {
            if (mCurrentSelectItme == ITEM_PRICE) {
                hideAnimation()
                mIsSHow = false
            } else {
                mCurrentSelectItme = ITEM_PRICE
                binding.clContian.removeAllViews()
                binding.clContian.addView(mHouseTypeBinding.root)
                mHouseTypeBinding.rvHoseType.adapter = mPriceItemAdapter
                mHouseTypeBinding.rvItemRoom.adapter = mHouseTypeRoomAdapter
                mHouseTypeBinding.rvItemLiveRoom.adapter = mHouseTypeLiveRoomAdapter
                mHouseTypeBinding.rvItemToilet.adapter = mHouseTypeToiletAdapter
                mHouseTypeBinding.rvItemAera.adapter = mHouseTypeRoomAreaAdapter
                binding.ivHouseTypeArrow.isSelected = true
            }
        } else {
            showAnimation()
            mCurrentSelectItme = ITEM_PRICE
            binding.clContian.removeAllViews()
            binding.clContian.addView(mHouseTypeBinding.root)
            mIsSHow = true
            mHouseTypeBinding.rvHoseType.adapter = mPriceItemAdapter
            mHouseTypeBinding.rvItemRoom.adapter = mHouseTypeRoomAdapter
            mHouseTypeBinding.rvItemLiveRoom.adapter = mHouseTypeLiveRoomAdapter
            mHouseTypeBinding.rvItemToilet.adapter = mHouseTypeToiletAdapter
            mHouseTypeBinding.rvItemAera.adapter = mHouseTypeRoomAreaAdapter
            binding.ivHouseTypeArrow.isSelected = true
        }
        onClickHouseType?.invoke(mIsSHow)
    }


    /**
     * Unrolls the container by scaling Y from 0 to 1 over 250 ms with the pivot on the top edge.
     * The update listener sets the backdrop alpha to the current scaleY, so it fades in step.
     */
    private fun showAnimation() {
        isAnimationing = true
        binding.clContian.visibility = View.VISIBLE
        binding.viewBg.visibility = View.VISIBLE
        binding.clContent.visibility = View.VISIBLE
        binding.viewBg.alpha = 0f
        binding.clContian.scaleY = 0f
        binding.clContian.pivotX = binding.clContian.measuredHeight / 2f
        binding.clContian.pivotY = 0f
        ViewCompat.animate(binding.clContian).setListener(object : ViewPropertyAnimatorListener {
            override fun onAnimationStart(view: View) {

            }

            override fun onAnimationEnd(view: View) {
                isAnimationing = false
            }

            override fun onAnimationCancel(view: View) {
                isAnimationing = false
            }

        }).setUpdateListener {
            binding.viewBg.alpha = ViewCompat.getScaleY(it)
        }.scaleY(1f).setDuration(250).start()
    }

    /**
     * Reverse of showAnimation, scaling to 0 over 250 ms. The container, content and backdrop are
     * hidden, mIsSHow cleared and clearSelect run only when the animation ends or is cancelled, so
     * callers that set mIsSHow right after calling this run before the panel is gone.
     */
    internal fun hideAnimation() {
        isAnimationing = true
        binding.clContian.scaleY = 1f
        binding.clContian.pivotX = binding.clContian.measuredHeight / 2f
        binding.clContian.pivotY = 1f
        ViewCompat.animate(binding.clContian).setListener(object : ViewPropertyAnimatorListener {
            override fun onAnimationStart(view: View) {


            }

            override fun onAnimationEnd(view: View) {
                isAnimationing = false
                mIsSHow = false
                binding.clContent.visibility = View.GONE
                binding.clContian.visibility = View.GONE
                binding.viewBg.visibility = View.GONE
                clearSelect()
            }

            override fun onAnimationCancel(view: View) {
                isAnimationing = false
                mIsSHow = false
                binding.clContian.visibility = View.GONE
                binding.viewBg.visibility = View.GONE
                binding.clContent.visibility = View.GONE
                clearSelect()
            }

        }).setUpdateListener {
            binding.viewBg.alpha = ViewCompat.getScaleY(it)
        }.scaleY(0f).setDuration(250).start()
    }

    /**
     * Clears all three filters; resetPrice also plays the hide animation.
     */
    fun resetSetAllState() {
        resetPrice()
        resetHouseType()
        resetArea()
    }

    /**
     * Repeats the first three steps of resetAll before calling it, so the result equals resetAll:
     * uncommitted tabs lose their highlight and every arrow resets.
     */
    private fun clearSelect() {
        if (!mAreaIsselect) binding.flArea.isSelected = false
        if (!mPriceIsselect) binding.flPrice.isSelected = false
        if (!mHouseTypeIsselect) binding.flHouseType.isSelected = false
        resetAll()
    }


    /**
     * Committed tabs keep their highlight, but every arrow is cleared; the show methods then set
     * the arrow for the panel they leave open.
     */
    private fun resetAll() {
        if (!mAreaIsselect) binding.flArea.isSelected = false
        if (!mPriceIsselect) binding.flPrice.isSelected = false
        if (!mHouseTypeIsselect) binding.flHouseType.isSelected = false
        binding.ivAreaArrow.isSelected = false
        binding.ivPriceArrow.isSelected = false
        binding.ivHouseTypeArrow.isSelected = false
    }

    /**
     * Unflags every price item, empties the min and max fields and drops params.price. The label
     * is set to 不限 directly, bypassing priceText, so flPrice's highlight is not changed here. Any
     * exception inside is swallowed by runCatching.
     */
    internal fun resetPrice() {
        kotlin.runCatching {

            mPriceIsselect = false
            mPriceAdapter.data.forEach {
                it.isSelect = false
            }
            mPriceAdapter.notifyDataSetChanged()
            mPriceItemBinding.edMinPrice.setText("")
            mPriceItemBinding.edMaxPrice.setText("")
            binding.tvPrice.text = "不限"
            hideAnimation()
            params.price = null
        }
    }

    /**
     * Unflags all four house-type lists, refreshes them, restores the 房型 label and marks the
     * filter uncommitted, with failures swallowed by runCatching.
     */
    private fun resetHouseType() {
        kotlin.runCatching {
            params.layout = null
            mHouseTypeIsselect = false
            binding.flHouseType.isSelected = false
            mHouseTypeRoomAdapter.data.forEach {
                it.isSelect = false
            }
            mHouseTypeToiletAdapter.data.forEach {
                it.isSelect = false
            }
            mHouseTypeLiveRoomAdapter.data.forEach {
                it.isSelect = false
            }
            mHouseTypeRoomAreaAdapter.data.forEach {
                it.isSelect = false
            }
            mHouseTypeRoomAdapter.notifyDataSetChanged()
            mHouseTypeToiletAdapter.notifyDataSetChanged()
            mHouseTypeLiveRoomAdapter.notifyDataSetChanged()
            mHouseTypeRoomAreaAdapter.notifyDataSetChanged()
            binding.tvHouseType.text = "房型"
        }
    }

    /**
     * Restores the default area filter: an empty RegionBean in params, the street list cleared and
     * hidden, and only Item2 flagged among districts, so district returns Item2 and street returns
     * null. It clears tvArea's own selected flag, not flArea's.
     */
    private fun resetArea() {
        kotlin.runCatching {
            binding.tvArea.text = "区域"
            params.region = RegionBean()
            mAreaIsselect = false
            mAreaItem3Adapter.data.clear()
            mAreaItem3Adapter.notifyDataSetChanged()
            mAreaBinding.rvAreaItem3.visibility = View.GONE
            mAreaItem2Adapter.data.forEach {
                it.isSelect = false
            }
            Item2.isSelect = true
            mAreaItem2Adapter.notifyDataSetChanged()
            binding.tvArea.isSelected = false
        }
    }

    /**
     * Flags Item3 (不限) among the streets and then confirms through tvComfirm, so the committed
     * region stops at district level; that confirm also closes the panel and fires onCommit.
     */
    internal fun resetIteme() {
        mAreaItem3Adapter.data.forEach {
            it.isSelect = false
        }
        Item3.isSelect = true
        mAreaItem3Adapter.notifyDataSetChanged()
        mAreaBinding.tvComfirm.callOnClick()
    }


    private val mAreaItem1Adapter by lazy { AreaItem1AdapterFactory() }
    /**
     * The district and street adapters receive this view for their click handling.
     */
    private val mAreaItem2Adapter by lazy { SelectViewAreaItem2Adapter(HomeSelectViewAreaItem2Click(this)) }
    internal val mAreaItem3Adapter by lazy { SelectViewAreaItem3Adapter(HomeSelectViewAreaItem3Click(this)) }

    /**
     * Placeholder 不限 entries with code 0. Item2 heads the district list and Item3 stands for no
     * street, and confirm treats either as no choice at that level. The same instances are reused
     * on every load, so their isSelect flags carry over.
     */
    val Item2 = MapDistrictAllBean("0", "不限", isSelect = true)
    val Item3 = MapStreetBean("0", "不限", true)


    //loading 数据
    internal fun showAddressData(datas: ArrayList<MapDistrictAllBean>) {
        // Inserts Item2 at the front of the caller's own list, flags it and hands that list to the
        // district adapter as its data. The street list is hidden here.
        mAreaBinding.rvAreaItem1.adapter = mAreaItem1Adapter
        mAreaBinding.rvAreaItem2.adapter = mAreaItem2Adapter
        mAreaBinding.rvAreaItem3.visibility = View.GONE
        datas.add(0, Item2)
        Item2.isSelect = true
        mAreaItem2Adapter.setNewInstance(datas)
    }


    /**
     * Built on first use by its factory function; only homeRemoteData.queryDistrict is used here.
     */
    val homeDataRepository: HomeDataRepository by lazy {
        HomeDataRepositoryFactory()
    }

    /**
     * Skipped once an area is committed or when there is no host activity. It runs in the
     * activity's lifecycleScope, so it is cancelled with the activity. A city that already carries
     * districts goes to showCityDistricts; otherwise the first page of up to 30 districts is
     * queried by city code and name. runCatching swallows any failure, including a null code, name
     * or district list, and the previous list stays on screen.
     */
    private fun loadAddressList() {

        if (mAreaIsselect) return
        val hostact = activity ?: return
        hostact.lifecycleScope.launch {
            kotlin.runCatching {
                val cityBean =  mCurrnetCity ?: AppInfoManager.currentAddress
                KLog.e("loadAddressList","loadAddressList   $cityBean")
                if (cityBean.district?.isNotEmpty() == true) {
                    withContext(Dispatchers.Main) {
                        showCityDistricts(cityBean);
                    }
                } else {
                    val map = createParams()
                    map["cityCode"] = cityBean.cityCode!!
                    map["cityName"] = cityBean.cityName!!
                    map["pageNum"] = 1
                    map["pageSize"] = 30
                    val districtResult =
                        homeDataRepository.homeRemoteData.queryDistrict(map)
                    showAddressData(districtResult.data?.districts!!)
                }
            }
        }
    }

}
