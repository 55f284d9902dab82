/*
 * Robolectric tests that drive the EyouSdk entry points on a bare Activity, against SdkServer
 * (started before every test) and the logging and billing stubs. Most callbacks go to one proxy
 * listener that records the last call in answer. await polls that field while running the main
 * looper, because post answers on the main thread after its IO.
 */
package com.zalbezo.gp

import android.Manifest.permission.*
import android.app.*
import android.content.*
import android.os.*
import android.provider.Settings.Secure
import android.view.ViewGroup
import android.webkit.WebView
import com.android.billingclient.api.*
import com.zalbezo.gp.googlepay.ui.MorePayActivity
import com.zalbezo.gp.lang.service.killSelfService
import com.zalbezo.gp.model.PayParam
import com.zalbezo.gp.utils.SpUtils
import eyou.server.SdkServer
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class EyouSdkTest {
    private val sdk = EyouSdk.instance
    private val activity = Robolectric.setupActivity(Activity::class.java)
    private val decor = activity.window.decorView as ViewGroup
    /**
     * Positional: serverId s, roleid r, sdkuid u, product gems, amount 0.99, googleSku gem, empty
     * cpNotifyUrl, ctext c.
     */
    private val pay = PayParam("s", "r", "u", "gems", "0.99", "gem", "", "c")
    private var answer = ""

    /** Any SDK listener; keeps its last answer as "method:first argument". */
    private inline fun <reified T> listener() = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
        answer = method.name + ":" + args?.first()
    } as T

    @Before
    fun setUp() {
        SdkServer.start()
        // Guest logins send ANDROID_ID, so every guest login here uses the token device.
        Secure.putString(activity.contentResolver, Secure.ANDROID_ID, "device")
        sdk.init(activity)
        sdk.setGooglePayListener(activity, listener())
        // catalogue is a shared set of data classes, so adding the same two SKUs before each test
        // keeps one copy of each.
        BillingClient.catalogue += listOf(SkuDetails("gem", "$0.99", "USD"), SkuDetails("coin", "1 €", "EUR"))
    }

    private fun await(done: () -> Boolean) {
        // Up to 300 tries 10 ms apart, about 3 s, running main-thread work between tries; the
        // final assert fails the test on timeout.
        repeat(300) { if (!done()) Thread.sleep(10).also { ShadowLooper.idleMainLooper() } }
        assertTrue(done())
    }

    /**
     * Each call takes the next started activity, so a later call returns null once none are left.
     */
    private fun started() = shadowOf(activity).nextStartedActivity

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * way is the chooser item: 0 Google, 1 Facebook, 2 guest. result lets a test deliver the
     * provider's activity result. Returns the sdkUid, or the whole answer on failure.
     */
    private fun login(way: Int = 2, result: () -> Unit = {}): String {
        answer = ""
        sdk.login(activity, listener())
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(way)
        result()
        await { answer != "" }
        return answer.removePrefix("onLoginSuccess:")
    }

    @Test
    fun initStartsServicesUnderASplash() {
        // in on a String tests for a substring, so this keeps log lines whose tag occurs within
        // the listed names.
        assertEquals("facebook-app-id init USD af-dev-key start adjust-app-token production adjust-sdk-init",
            ShadowLog.getLogs().filter { it.tag in "Facebook AppsFlyer Adjust" }.joinToString(" ") { it.msg })
        // Expects one extra decor child after init, gone after onResume.
        assertEquals(2, decor.childCount)
        sdk.onResume(activity)
        assertEquals(1, decor.childCount)
    }

    @Test
    fun onDestroyCancelsServerCalls() {
        sdk.deleteAccount(activity, "u")
        sdk.onDestroy(activity)
        // Waits about 0.3 s as await does, but with no condition, then expects no toast.
        repeat(30) { Thread.sleep(10).also { ShadowLooper.idleMainLooper() } }
        assertNull(toast())
    }

    @Test
    fun changeAccountHidesTheFloat() {
        SpUtils.putSpValue(activity, "isShowFloat", "1")
        sdk.init(activity)
        assertNotNull(decor.findViewWithTag("eyou_float"))
        sdk.changeAccount(activity)
        assertNull(decor.findViewWithTag("eyou_float"))
    }

    @Test
    fun shareImageOfAMissingFileOnlyToasts() {
        sdk.shareImage(activity, "/none")
        assertEquals("file not exists", toast())
    }

    @Test
    fun marketReviewOpensPlayStore() {
        sdk.openMarketReview(activity, "a.b")
        assertEquals("com.android.vending", started().`package`)
    }

    @Test
    fun signInResultsComeThroughOnActivityResult() {
        // Two guest logins from one device must give the same sdkUid.
        assertEquals(login(), login())
        // A cancelled Facebook result with no data must fail.
        assertEquals("onLoginFailed:facebook sign-in failed", login(1) { sdk.onActivityResult(activity, 64206, 0, null) })
        val uid = login(0) { sdk.onActivityResult(activity, 9001, -1, Intent().putExtra("idToken", "g")) }
        assertEquals(uid, SpUtils.getSpValue(activity, "sdkUid", ""))
    }

    @Test
    fun deletedAccountCannotBeDeletedAgain() {
        val uid = login()
        sdk.deleteAccount(activity, uid)
        await { toast() == "account deleted" }
        sdk.deleteAccount(activity, uid)
        await { toast() == "unknown sdkUid" }
    }

    @Test
    fun roleInfoOpensTheForumPage() {
        // This call comes before service info is stored; started() later returns one page and then
        // null, so only the second call opened anything.
        sdk.showBbs(activity, "s", "r", "u")
        sdk.initServiceInfo(activity, "s", "r", login(), listener())
        await { answer.contains("continentId") }
        assertEquals("3", sdk.getContinentId(activity))
        sdk.showBbs(activity, "s", "r", "u")
        assertEquals("http://localhost:8931/bbs?", started().dataString)
        assertNull(started())
    }

    @Test
    fun googlePurchaseIsPaidOnlyWhenTheStorePays() {
        val player = pay.copy(sdkuid = login())
        // With pays false, the stub answers USER_CANCELED, which reaches onPayFailed through
        // answer.
        BillingClient.pays = false
        sdk.googlePreOrder(activity, player)
        await { answer == "onPayFailed:USER_CANCELED" }
        BillingClient.pays = true
        sdk.googlePay(activity, player)
        await { answer.startsWith("onPaySuccess:o") }
    }

    @Test
    fun webPayShowsThePayPage() {
        // With this meta-data, googlePay is expected to start MorePayActivity, which is built here
        // from that intent.
        activity.applicationInfo.metaData = Bundle().apply { putString("eyoupay", "eweb") }
        sdk.googlePay(activity, pay)
        val page = shadowOf(Robolectric.buildActivity(MorePayActivity::class.java, started()).setup().get())
        assertEquals("http://localhost:8931/pay?roleId=r&serverId=s&sdkUid=u&cText=c", shadowOf(page.contentView as WebView).lastLoadedUrl)
    }

    @Test
    fun freePurchaseIsPaid() {
        sdk.freePurchase(activity, pay.copy(sdkuid = login()))
        await { answer.startsWith("onPaySuccess:o") }
    }

    @Test
    fun pricesAndLocalCurrency() {
        // No await, because the billing stub answers synchronously.
        sdk.querySinglePrice(activity, "gem", listener())
        assertEquals("onSkuDetails:$0.99", answer)
        sdk.queryMorePriceWithCurrency(activity, arrayListOf("gem", "coin", "none"), "USD", listener())
        // coin is priced in EUR and none is unknown, so the map has two entries and local currency
        // is off.
        assertEquals("onSkuDetails:{gem=$0.99, coin=1 €}" to false, answer to sdk.isLocalCurrency(activity))
    }

    @Test
    fun trackEventSendsAdjustOnlyWithAToken() {
        sdk.trackEvent(activity, "s", "r", "u", "7", "sdk_init")
        sdk.trackEvent(activity, "s", "r", "u", "7", "level_up")
        assertEquals("level_up {serverId=s, roleId=r, sdkUid=u, level=7}", ShadowLog.getLogsForTag("AppsFlyer").last().msg)
        // init logs two Adjust lines, as the first test shows, so exactly one of the two events
        // sent an Adjust token.
        assertEquals(3, ShadowLog.getLogsForTag("Adjust").size)
    }

    @Test
    fun switchLangRestartsTheGame() {
        sdk.switchLang(activity)
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("def", sdk.getLang(activity))
        val main = ComponentName(activity, "Main")
        // Registers a launcher activity so getLaunchIntentForPackage finds one for the restart.
        shadowOf(activity.packageManager).run {
            addActivityIfNotPresent(main)
            addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        val app = shadowOf(activity.application)
        Robolectric.buildService(killSelfService::class.java, app.nextStartedService).create().startCommand(0, 1)
        // Runs the delayed restart, which must be due within one second.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(main, app.nextStartedActivity.component)
    }

    @Test
    fun missingPermissionsAreAskedFor() {
        // CAMERA is already granted, so only RECORD_AUDIO reaches the fragment.
        shadowOf(activity.application).grantPermissions(CAMERA)
        sdk.showPermission(activity, arrayOf(CAMERA, RECORD_AUDIO), listener())
        // Calls the fragment's result directly; -1 is a denial.
        activity.fragmentManager.findFragmentByTag("permission").onRequestPermissionsResult(1, arrayOf(RECORD_AUDIO), intArrayOf(-1))
        assertEquals("onDenied:[$RECORD_AUDIO]", answer)
    }
}
