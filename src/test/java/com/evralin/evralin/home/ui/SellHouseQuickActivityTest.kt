/*
 * Tests the two-step quick-sell form. `SellHouseData` holds the form state that step 1, step 2 and
 * the helper screens all share; `setUp` clears it and logs in before each test. The helpers pick
 * items in the wheel picker dialog and run the image upload screen, then resume the calling step
 * so it shows the result. The full test walks both steps, then checks the JSON body the server
 * received and each uploaded file's bytes. The other tests cover a missing field, a bad phone
 * number, price clamping and redraws after a screen rotation.
 */
package com.evralin.evralin.home.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.evralin.evralin.AppTestRunner
import com.evralin.evralin.R
import com.evralin.evralin.app
import com.evralin.evralin.backend
import com.evralin.evralin.clickRow
import com.evralin.evralin.common.UploadImageActivity
import com.evralin.evralin.common.adapter.EditImageAdapter
import com.evralin.evralin.home.SellHouseData
import com.evralin.evralin.imageFile
import com.evralin.evralin.keyOf
import com.evralin.evralin.lastToast
import com.evralin.evralin.login
import com.evralin.evralin.pickImages
import com.evralin.evralin.started
import com.evralin.evralin.waitFor
import com.evralin.lib.base.utils.AStarter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** Both quick-sell steps with estate, uploads and environmental influence, and the form's refusals. */
@RunWith(AppTestRunner::class)
class SellHouseQuickActivityTest {

    private val server = backend()

    @Before
    fun setUp() {
        // `SellHouseData` outlives any one screen, so without this clear, values left by an
        // earlier test would fill this test's form.
        SellHouseData.clear()
        login(server)
    }

    /**
     * The return type is inferred at the call site, so `view(R.id.x)` can feed a `View` parameter
     * directly.
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById(id)

    /** Picks the wheels' current items (or [positions]) in the picker dialog now showing. */
    private fun pick(vararg positions: Int) {
        // The most recent dialog is assumed to be the picker the previous tap opened.
        val picker = ShadowDialog.getLatestDialog()
        // `zip` stops at the shorter list. `pick(0)` therefore sets only the first wheel, and
        // `pick()` keeps all current items.
        listOf(R.id.options1, R.id.options2, R.id.options3).zip(positions.toList()).forEach { (id, p) ->
            picker.findViewById<WheelView>(id).setCurrentItem(p)
        }
        picker.findViewById<View>(R.id.btnSubmit).performClick()
    }

    /** Opens the upload screen with [opener], picks [file] and confirms; back on [caller]. */
    private fun upload(caller: ActivityController<*>, opener: View, file: File) {
        opener.performClick()
        val upload = started<UploadImageActivity>().setup().get()
        // Row 0 is the add slot; `pickImages` then supplies the file as the picked image.
        upload.findViewById<RecyclerView>(R.id.rv_contain).clickRow(0)
        pickImages(upload, file)
        upload.findViewById<View>(R.id.tv_comfirm).performClick()
        // The upload screen closes only after its upload finishes, which happens asynchronously.
        waitFor { upload.isFinishing }
        // The caller is paused and resumed as it would be when the upload screen closes over it.
        // The later "已上传" assertions rely on that resume.
        caller.pause().resume()
    }

    @Test
    fun listingGoesThroughBothStepsToTheBackend() {
        // The flow starts through the router path, as the app does, rather than by building the
        // activity directly.
        AStarter.launch(app, "/main/sell_house_quick")
        val step1Controller = started<SellHouseQuickActivity>().setup()
        val step1 = step1Controller.get()

        step1.view<View>(R.id.ll_select_address).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The first item on each wheel gives 北京市 / 北京市 / 东城区.
        pick(0, 0, 0)
        assertEquals("北京市 北京市 东城区", step1.view<TextView>(R.id.tv_address).text.toString())
        step1.view<View>(R.id.ll_select_street).performClick()
        // The test waits for the dialog titled 街道; otherwise `pick` could act on the address
        // dialog, which would still be the latest one.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvTitle)?.text == "街道" }
        pick(0)
        assertEquals("东华门街道", step1.view<TextView>(R.id.tv_street).text.toString())

        step1.view<View>(R.id.ll_house_estate).performClick()
        val estate = started<SelectHouseEstateActivity>().setup().get()
        val estates = estate.findViewById<RecyclerView>(R.id.rv_contain)
        waitFor { (estates.adapter?.itemCount ?: 0) > 1 }
        estates.clickRow(1)
        assertTrue(estate.isFinishing)
        step1Controller.pause().resume()
        assertEquals("东华门小区", step1.view<TextView>(R.id.tv_house_estate).text.toString())

        step1.view<EditText>(R.id.ed_detail_address).setText("3号楼2单元501")
        step1.view<EditText>(R.id.tv_floor_number).setText("18")
        step1.view<EditText>(R.id.ed_house_area).setText("120")
        step1.view<View>(R.id.ll_house_type).performClick()
        // Wheel positions 1, 0 and 1 give 3室1厅2卫. The body later carries roomCount 3, hallCount 1
        // and bathRoomCount 2.
        pick(1, 0, 1)
        assertEquals("3室1厅2卫", step1.view<TextView>(R.id.tv_house_type).text.toString())
        // Checking "no elevator" is what makes the body carry hasElevator "no".
        step1.view<RadioButton>(R.id.rb_un_elevator).isChecked = true
        val deed = imageFile("deed")
        val rooms = imageFile("rooms")
        val plan = imageFile("plan")
        upload(step1Controller, step1.view(R.id.ll_upload_house_certificate), deed)
        upload(step1Controller, step1.view(R.id.ll_real_scene), rooms)
        upload(step1Controller, step1.view(R.id.ll_house_type_mage), plan)
        assertEquals("已上传(1)", step1.view<TextView>(R.id.tv_house_certificate).text.toString())

        step1.view<View>(R.id.tv_next).performClick()
        val step2Controller = started<SellHouseQuickOtherActivity>().setup()
        val step2 = step2Controller.get()

        step2.view<View>(R.id.ll_environmental_influence).performClick()
        val envs = started<EnvironmentalInfluenceActivity>().setup().get()
        envs.view<View>(R.id.cb_has_noise).performClick()
        envs.view<View>(R.id.tv_commit).performClick()
        // Step 2 shows "已选择" only after it resumes behind the closed influence screen.
        step2Controller.pause().resume()
        assertEquals("已选择", step2.view<TextView>(R.id.tv_environ_influence_factor).text.toString())

        val invoice = imageFile("invoice")
        upload(step2Controller, step2.view(R.id.ll_purchase_tax_invoice), invoice)
        step2.view<RadioButton>(R.id.rb_unlegal_dispute).isChecked = true
        step2.view<RadioButton>(R.id.rb_unhas_occupy_quota).isChecked = true
        val dispute = imageFile("dispute")
        val household = imageFile("household")
        // These two image lists are filled in place on step 2 instead of through the upload
        // screen. Each waits until its adapter holds an uploaded image.
        for ((rv, file) in listOf(R.id.rv_legal_dispute_contian to dispute, R.id.rv_house_hold_contian to household)) {
            step2.view<RecyclerView>(rv).clickRow(0)
            pickImages(step2, file)
            val images = step2.view<RecyclerView>(rv).adapter as EditImageAdapter
            waitFor { images.getUploadImages().isNotEmpty() }
        }
        step2.view<EditText>(R.id.ed_sale_price).setText("350")
        step2.view<EditText>(R.id.ed_contract).setText("王先生")
        step2.view<EditText>(R.id.ed_contract_phone).setText("13800138000")
        step2.view<EditText>(R.id.ed_wechat_id).setText("wx_seller")
        step2.view<View>(R.id.tv_commit).performClick()

        waitFor { server.lastQuicklySell() != null }
        waitFor { step1.isFinishing }
        // Step 1 finishes as soon as the body is sent, but step 2 finishes later. Advancing the
        // main looper's clock by 2 s lets that delayed finish run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(step2.isFinishing)

        val sent = server.lastQuicklySell()!!
        // `sent` is a JSON object; these helpers read one string field or a string array by name.
        fun str(name: String) = sent.get(name).asString
        fun keys(name: String) = sent.getAsJsonArray(name).map { it.asString }
        assertEquals("北京市", str("provinceName"))
        assertEquals("东城区", str("districtName"))
        assertEquals("东华门街道", str("streetName"))
        assertEquals("东华门小区", str("communityName"))
        assertEquals("3号楼2单元501", str("address"))
        assertEquals(18, sent.get("totalFloor").asInt)
        assertEquals(120, sent.get("area").asInt)
        assertEquals(listOf(3, 1, 2), listOf("roomCount", "hallCount", "bathRoomCount").map { sent.get(it).asInt })
        assertEquals("no", str("hasElevator"))
        assertEquals("yes", str("hasNoiseSource"))
        assertEquals("no", str("hasMortgageDispute"))
        assertEquals(350, sent.get("sellingPrice").asInt)
        assertEquals("13800138000", str("contactPhone"))
        assertEquals("wx_seller", str("wechatId"))
        // Each key field must hold exactly one key, since `single` throws otherwise. The key must
        // match `keyOf`, and the stored bytes must equal the bytes of the file picked for that
        // field.
        mapOf("propertyDeedFileKeys" to deed, "roomPhotoFileKeys" to rooms, "floorPlanFileKeys" to plan,
            "purchaseTaxInvoiceFileKeys" to invoice, "legalDisputeProofFileKeys" to dispute,
            "householdRegisterProofFileKeys" to household).forEach { (field, file) ->
            val key = keys(field).single()
            assertEquals(key, keyOf(key))
            assertArrayEquals(field, file.readBytes(), server.uploadedFile(key))
        }
        // A finished submission leaves the shared form data cleared, so the next listing starts
        // empty.
        assertNull(SellHouseData.data.communityName)
    }

    @Test
    fun stepOneRefusesAMissingField() {
        // Nothing is filled in, so the first check to fail is the province/city/district one.
        val step1 = Robolectric.buildActivity(SellHouseQuickActivity::class.java).setup().get()
        step1.view<View>(R.id.tv_next).performClick()
        assertEquals("请选择省市区！", lastToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aRotatedScreenIsNoLongerRedrawn() {
        val controller = Robolectric.buildActivity(SellHouseQuickActivity::class.java).setup()
        var root = controller.get().view<View>(R.id.tv_next)
        // This walks up from `tv_next` to its nearest `NestedScrollView`. The cast fails if none
        // is found before a non-View parent.
        while (root !is NestedScrollView) root = root.parent as View
        // `root` still belongs to the instance that existed before `recreate`.
        controller.recreate()
        // The flag is cleared after `recreate`, so only invalidations during the next second of
        // looper time count.
        shadowOf(root).clearWasInvalidated()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(shadowOf(root).wasInvalidated())
    }

    /** Step 2 with the facts step 1 and the other screens leave behind. */
    private fun stepTwo(): ActivityController<SellHouseQuickOtherActivity> {
        // These preset the fields that step 1 and the helper screens would set, so commit gets
        // past its earlier checks to the contact fields. The controller is left not visible, so a
        // caller can set text before the first layout.
        SellHouseData.data.isCommitEnvironInfluence = true
        SellHouseData.data.communityName = "东华门小区"
        SellHouseData.purchaseTaxInvoiceFileKeys = arrayListOf("https://api.service.example/re-file/purchase_tax_invoice/x.jpg")
        SellHouseData.data.disputeDescription = "无"
        SellHouseData.data.hukouDescription = "无"
        return Robolectric.buildActivity(SellHouseQuickOtherActivity::class.java).create().start().resume()
    }

    @Test
    fun stepTwoRefusesAPhoneNotStartingWithOne() {
        val step2 = stepTwo().visible().get()
        step2.view<EditText>(R.id.ed_sale_price).setText("350")
        step2.view<EditText>(R.id.ed_contract).setText("王先生")
        step2.view<EditText>(R.id.ed_contract_phone).setText("23800138000")
        step2.view<EditText>(R.id.ed_wechat_id).setText("wx_seller")
        step2.view<View>(R.id.tv_commit).performClick()
        assertEquals("非法手机号，请输入有效的联系方式！", lastToast())
        // The sleep gives any request that did go out time to reach the server before the test
        // asserts that none arrived.
        Thread.sleep(300)
        assertNull(server.lastQuicklySell())
    }

    @Test
    fun stepTwoClampsAPriceOutOfRangeWhenTheKeyboardCloses() {
        val controller = stepTwo()
        val price = controller.get().view<EditText>(R.id.ed_sale_price)
        price.setText("2000")
        // Under Robolectric the first layout reports a keyboard height of 0: the keyboard closing.
        controller.visible()
        shadowOf(Looper.getMainLooper()).idle()
        // 2000 is above the allowed range and comes back as 1500 when the keyboard closes.
        assertEquals("1500", price.text.toString())
    }
}
