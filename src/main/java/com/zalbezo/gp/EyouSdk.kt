/*
 * Gives a game one entry point to login, Google Play billing, web payment, image sharing, event
 * tracking, customer service, forum and language features, with most methods logging their
 * arguments and handing off to a manager, handler or activity. Several methods share state through
 * SpUtils string keys: init resets flags such as isChangeAccount to "0" and changeAccount sets it
 * to "1", and the language restart writes lang, which getLang reads. init shows a splash that
 * onResume dismisses, and onDestroy cancels the network scope and releases billing. The three
 * payment entry points pass through PayParam.checkParam before anything else runs.
 */
package com.zalbezo.gp

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.af.LaunchMonitor
import com.zalbezo.gp.ext.toastShort
import com.zalbezo.gp.facebook.FacebookManager
import com.zalbezo.gp.g.c.AccountDeleter
import com.zalbezo.gp.google.GoogleServiceManager
import com.zalbezo.gp.googlepay.ui.MorePayActivity
import com.zalbezo.gp.lang.LanContextWrapper
import com.zalbezo.gp.lang.service.killSelfService
import com.zalbezo.gp.listener.OnActiveInfoListener
import com.zalbezo.gp.listener.OnGooglePayListener
import com.zalbezo.gp.listener.OnLoginListener
import com.zalbezo.gp.listener.OnMoreSkuDetailsListener
import com.zalbezo.gp.listener.OnPayDialogListener
import com.zalbezo.gp.listener.OnPermissionListener
import com.zalbezo.gp.listener.OnSkuDetailsListener
import com.zalbezo.gp.model.PayParam
import com.zalbezo.gp.network.cancelScope
import com.zalbezo.gp.splash.ui.SplashView
import com.zalbezo.gp.utils.LogUtil
import com.zalbezo.gp.utils.MarketTools
import com.zalbezo.gp.utils.SpUtils
import com.zalbezo.gp.utils.SystemUtils
import com.zalbezo.gp.widget.CommonDialog
import com.zalbezo.gp.b.AdjustTracker
import com.zalbezo.gp.c.a.BbsActivity
import com.zalbezo.gp.d.a.CashBackHandler
import com.zalbezo.gp.h.d.FbShareHandler
import com.zalbezo.gp.i.FloatManager
import com.zalbezo.gp.j.FreePurchaseManager
import com.zalbezo.gp.k.BillingManager
import com.zalbezo.gp.l.CustomerServiceManager
import com.zalbezo.gp.n.b.c.LoginHandler
import com.zalbezo.gp.o.a.OfflineActivity
import com.zalbezo.gp.q.PermissionManager
import com.zalbezo.gp.s.ServiceInfoManager
import com.zalbezo.gp.u.EventInitializer
import java.io.File
import java.io.FileNotFoundException

class EyouSdk {
    companion object {
        /**
         * Created on first access. Kotlin's default lazy mode synchronizes that creation, so
         * concurrent first callers get one instance.
         */
        @JvmStatic
        val instance: EyouSdk by lazy { EyouSdk() }

        /**
         * Runs when the Spanish-message dialog is confirmed. It stores "def" under lang, so
         * getLang no longer returns its "es-MX" default. It then closes the dialog and starts
         * killSelfService with the package name and a Delayed extra of the string "1000". The
         * preference is written before the service starts.
         */
        internal fun restartAfterLangSwitchEs(activity: Activity, di: DialogInterface, i: Int) {
            SpUtils.putSpValue(activity, "lang", "def")
            di.dismiss()
            val intent = Intent(activity, killSelfService::class.java)
            intent.putExtra("PackageName", activity.packageName)
            intent.putExtra("Delayed", "1000")
            activity.startService(intent)
        }

        /**
         * Performs the same steps as the Spanish variant. switchLang chooses between the two only
         * by which message its dialog shows.
         */
        internal fun restartAfterLangSwitchEn(activity: Activity, di: DialogInterface, i: Int) {
            SpUtils.putSpValue(activity, "lang", "def")
            di.dismiss()
            val intent = Intent(activity, killSelfService::class.java)
            intent.putExtra("PackageName", activity.packageName)
            intent.putExtra("Delayed", "1000")
            activity.startService(intent)
        }

        /**
         * Starts billing through BillingManager with a listener whose onclose is empty, so closing
         * the pay dialog triggers nothing here. googlePay calls this through runOnUiThread.
         */
        internal fun showPayDialog(activity: Activity, payParam: PayParam) {
            BillingManager.getInstance(activity).pay(payParam, object : OnPayDialogListener {
                override fun onclose() {
                }})
        }

        /**
         * Only constructs BbsActivity. The isShowBBS check is made by showBbs before this is
         * called.
         */
        private fun startBbsActivityIfEnabled(activity: Activity) = BbsActivity(activity)
        /**
         * Used by showBbsDirect, which skips the isShowBBS check.
         */
        private fun startBbsActivity(activity: Activity) = BbsActivity(activity)
        /**
         * Constructed on the UI thread by showOfflineActivity, with the role identifiers that
         * method received.
         */
        private fun startOfflineActivity(
            activity: Activity,
            serverId: String,
            roleId: String,
            sdkUid: String
        ) = OfflineActivity(activity, serverId, roleId, sdkUid)

    }

    @JvmName("init")
    fun init(activity: Activity) {
        LogUtil.d("NOVA_6.2.3.8_SDK Init")
        // The splash shown here stays up until onResume calls SplashView.dismiss.
        SplashView.show(activity)
        FacebookManager.initFacebook(activity)
        FacebookManager.hashKey(activity)
        // Google services are initialized with the zalbezo_id string resource, and the launch
        // monitor with the currency_code resource.
        GoogleServiceManager.init(activity, activity.getString(R.string.zalbezo_id))
        LaunchMonitor.getInstance(activity).init(activity.getString(R.string.currency_code))
        BillingManager.getInstance(activity).initBilling()
        EventInitializer.getInstance(activity).init()
        AdjustTracker.getInstance(activity).trackEventToken(activity.getString(R.string.adjust_sdk_init))
        // Every init resets these flags: isChangeAccount and istour to "0", eyou_is_bound to "1"
        // and isFloatRemove to "0". changeAccount later sets isChangeAccount to "1" again.
        SpUtils.putSpValue(activity, "isChangeAccount", "0")
        SpUtils.putSpValue(activity, "istour", "0")
        SpUtils.putSpValue(activity, "eyou_is_bound", "1")
        SpUtils.putSpValue(activity, "isFloatRemove", "0")
        // The float is redrawn only when isShowFloat was stored as exactly "1" and the activity is
        // not finishing. A missing value reads as "0" and skips this step, and hide is always
        // called before show.
        if (!activity.isFinishing && SpUtils.getSpValue(
                activity,
                "isShowFloat", "0"
            ) == "1"
        ) {
            FloatManager.getInstance(activity).hide()
            FloatManager.getInstance(activity).show()
        }
    }

    @JvmName("login")
    fun login(activity: Activity, onLoginListener: OnLoginListener) {
        LogUtil.d("NOVA_6.2.3.8_SDK Login")
        // Constructing LoginHandler is the whole call. The instance is not kept, so any result can
        // only reach the caller through onLoginListener.
        LoginHandler(activity, onLoginListener)
    }

    @JvmName("initServiceInfo")
    fun initServiceInfo(
        activity: Activity,
        serverId: String,
        roleId: String,
        sdkUid: String,
        onActiveListener: OnActiveInfoListener
    ) {
        LogUtil.d("NOVA_6.2.3.8_SDK InitServiceInfo")
        LogUtil.d("serverId:$serverId")
        LogUtil.d("roleId:$roleId")
        LogUtil.d("sdkUid:$sdkUid")
        // The ids and the listener are passed unchanged to ServiceInfoManager. This method only
        // logs them.
        ServiceInfoManager.getInstance(activity)
            .init(serverId, roleId, sdkUid, onActiveListener)
    }

    @JvmName("morePay")
    fun morePay(activity: Activity, serverId: String, roleId: String, sdkUid: String, cText: String) {
        LogUtil.d("NOVA_6.2.3.8_SDK More Pay")
        LogUtil.d("serverId:$serverId,roleId:$roleId,sdkUid:$sdkUid,cText$cText")
        // Puts the four values into string extras named roleId, serverId, sdkUid and cText.
        // googlePay builds the same intent from PayParam when the eyoupay value is "eweb".
        val intent = Intent(activity, MorePayActivity::class.java)
        intent.putExtra("roleId", roleId)
        intent.putExtra("serverId", serverId)
        intent.putExtra("sdkUid", sdkUid)
        intent.putExtra("cText", cText)
        activity.startActivity(intent)
    }

    @JvmName("openCustomerService")
    fun openCustomerService(
        activity: Activity,
        serverId: String,
        roleId: String,
        sdkUid: String
    ) {
        LogUtil.d("NOVA_6.2.3.8_SDK Open CUSTOMER")
        LogUtil.d("serverId:$serverId,roleId:$roleId,sdkUid:$sdkUid")
        CustomerServiceManager.getInstance(activity).openCustomerService(serverId, roleId, sdkUid)
    }

    @JvmName("changeAccount")
    fun changeAccount(activity: Activity) {
        LogUtil.d("NOVA_6.2.3.8_SDK Change Account")
        // Signs out of Google and Facebook and hides the float, then sets isChangeAccount to "1".
        // The next init resets it to "0".
        GoogleServiceManager.signOut()
        FacebookManager.facebookLogout()
        FloatManager.getInstance(activity).hide()
        SpUtils.putSpValue(activity, "isChangeAccount", "1")
    }

    @JvmName("shareImage")
    fun shareImage(context: Context, picFile: String) {
        LogUtil.d("NOVA_6.2.3.8_SDK Share Image")
        // If the path does not exist, a toast appears and the method returns without starting any
        // share.
        val file = File(picFile)
        if (!file.exists()) {
            context.toastShort("file not exists")
            return
        }
        // 1. 创建intent对象
        val intent = Intent()
        // 2. 设置ACTION
        intent.action = Intent.ACTION_SEND
        // 3. 设置分享的内容
        intent.type = "image/*"
        try {
            val info = context.applicationInfo
            var imageUri: Uri? = null
            //大于android 7的 需要我们自己适配
            if (info.targetSdkVersion >= 24 && Build.VERSION.SDK_INT >= 24) {
                imageUri = Uri.parse(
                    MediaStore.Images.Media.insertImage(
                        context.contentResolver,
                        file.absolutePath, "pangu", null
                    ) ?: return
                )
            } else {
                // When the target or the device is below 24, the raw file URI is shared directly.
                imageUri = Uri.fromFile(file)
            }
            intent.putExtra(Intent.EXTRA_STREAM, imageUri)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

        // NEW_TASK is needed because context may not be an Activity. Starting an activity from a
        // non-Activity context without this flag throws.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    @JvmName("openMarketReview")
    fun openMarketReview(activity: Activity, packageName: String) {
        LogUtil.d("NOVA_6.2.3.8_SDK Eva")
        LogUtil.d("packageName:$packageName")
        // Opens the store page for packageName, with com.android.vending, the Google Play Store
        // package, as the target market.
        MarketTools.startMarket(activity, packageName, "com.android.vending")
    }

    @JvmName("showPermission")
    fun showPermission(
        activity: Activity,
        permissions: Array<String>,
        onPermissionListener: OnPermissionListener
    ) {
        LogUtil.d("NOVA_6.2.3.8_SDK Show Permission")
        PermissionManager.request(activity, permissions, onPermissionListener)
    }

    @JvmName("queryMorePrice")
    fun queryMorePrice(
        activity: Activity,
        skuList: ArrayList<String>,
        onMoreSkuDetailsListener: OnMoreSkuDetailsListener
    ) {
        LogUtil.d("NOVA_6.2.3.8_SDK Google Query More Price")
        // All SKUs in the list are queried in one call, and their details come back through
        // onMoreSkuDetailsListener.
        BillingManager.getInstance(activity)
            .querySkuDetails(skuList, onMoreSkuDetailsListener)
    }

    @JvmName("querySinglePrice")
    fun querySinglePrice(
        activity: Activity,
        skuList: String,
        onSkuDetailsListener: OnSkuDetailsListener
    ) {
        LogUtil.d("NOVA_6.2.3.8_SDK Google Query Single Price")
        // The single String goes to the querySkuDetails overload that takes an
        // OnSkuDetailsListener.
        BillingManager.getInstance(activity)
            .querySkuDetails(skuList, onSkuDetailsListener)
    }

    @JvmName("queryMorePriceWithCurrency")
    fun queryMorePriceWithCurrency(
        activity: Activity,
        skuList: ArrayList<String>,
        currencyCode: String,
        onMoreSkuDetailsListener: OnMoreSkuDetailsListener
    ) {
        LogUtil.d("NOVA_6.2.3.8_SDK Google Query More Price")
        // Same as queryMorePrice, except that currencyCode is also passed to the three-argument
        // querySkuDetails.
        BillingManager.getInstance(activity)
            .querySkuDetails(skuList, currencyCode, onMoreSkuDetailsListener)
    }

    @JvmName("switchLang")
    fun switchLang(activity: Activity) {
        LogUtil.d("NOVA_6.2.3.8_SDK Switch Lang")
        val country = LanContextWrapper.getCountry(activity)
        LogUtil.d("country:$country")
        // contains is a substring test, so both "es" and "es-MX" pick the Spanish message, and any
        // other country gets the English one. Either dialog's confirm button stores lang as "def"
        // and restarts through killSelfService.
        if (country.contains("es")) {
            CommonDialog.Builder(activity)
                .setMessage(activity.getString(R.string.lang_switch_es))
                .setMessageColor(Color.BLACK)
                .setPositiveButton(
                    R.string.confirm_text
                ) { di, i -> restartAfterLangSwitchEs(activity, di, i) }.create().show()
        } else {
            CommonDialog.Builder(activity)
                .setMessage(activity.getString(R.string.lang_switch_en))
                .setMessageColor(Color.BLACK)
                .setPositiveButton(
                    R.string.confirm_text
                ) { di, i -> restartAfterLangSwitchEn(activity, di, i) }.create().show()
        }
    }

    @JvmName("getLang")
    fun getLang(activity: Activity): String {
        LogUtil.d("NOVA_6.2.3.8_SDK Get Lang")
        // Returns "es-MX" until lang has been written. After a confirmed language switch, it
        // returns "def".
        return SpUtils.getSpValue(activity, "lang", "es-MX")
    }

    @JvmName("googlePay")
    fun googlePay(activity: Activity, payParam: PayParam) {
        LogUtil.d("NOVA_6.2.3.8_SDK Google Pay")
        LogUtil.d("PayParam serverId:" + payParam.serverId)
        LogUtil.d("PayParam roleId:" + payParam.roleid)
        LogUtil.d("PayParam sdkUid:" + payParam.sdkuid)
        LogUtil.d("PayParam product:" + payParam.product)
        LogUtil.d("PayParam amount:" + payParam.amount)
        LogUtil.d("PayParam googleSku:" + payParam.googleSku)
        LogUtil.d("PayParam cpNotifyUrl:" + payParam.cpNotifyUrl)
        LogUtil.d("PayParam cText:" + payParam.ctext)
        // The check runs before any tracking, so a rejected PayParam records neither the pre-pay
        // event nor the Adjust checkout event.
        if (!payParam.checkParam()) {
            activity.toastShort("payParam is null")
            return
        }
        // Pre-pay tracking, using the currency_code resource and the amount, plus the Adjust
        // initiated-checkout event, are sent for both payment routes below.
        LaunchMonitor.getInstance(activity)
            .payPreTrack(activity.getString(R.string.currency_code), payParam.amount)
        AdjustTracker.getInstance(activity)
            .trackEventToken(activity.getString(R.string.adjust_af_initiated_checkout))
        // The eyoupay value from SystemUtils.getDataInfo picks the route. "eweb" opens the web
        // payment activity with the role fields, and any other value uses Google billing.
        if (SystemUtils.getDataInfo(activity, "eyoupay") == "eweb") {
            LogUtil.d("payType:morePay")
            val intent = Intent(activity, MorePayActivity::class.java)
            intent.putExtra("roleId", payParam.roleid)
            intent.putExtra("serverId", payParam.serverId)
            intent.putExtra("sdkUid", payParam.sdkuid)
            intent.putExtra("cText", payParam.ctext)
            activity.startActivity(intent)
        } else {
            LogUtil.d("payType:GooglePay")
            // isGoogleBilling is set to "0" before the pay dialog opens. runOnUiThread runs the
            // dialog at once if already on the UI thread and posts it otherwise.
            SpUtils.putSpValue(activity, "isGoogleBilling", "0")
            LogUtil.d("IS_GOOGLE_BILLING:0")
            activity.runOnUiThread { showPayDialog(activity, payParam) }
        }
    }

    @JvmName("googlePreOrder")
    fun googlePreOrder(
        activity: Activity,
        payParam: PayParam
    ) {
        LogUtil.d("NOVA_6.2.3.8_SDK Google Pre Order")
        LogUtil.d("PayParam serverId:" + payParam.serverId)
        LogUtil.d("PayParam roleId:" + payParam.roleid)
        LogUtil.d("PayParam sdkUid:" + payParam.sdkuid)
        LogUtil.d("PayParam product:" + payParam.product)
        LogUtil.d("PayParam amount:" + payParam.amount)
        LogUtil.d("PayParam googleSku:" + payParam.googleSku)
        LogUtil.d("PayParam cpNotifyUrl:" + payParam.cpNotifyUrl)
        LogUtil.d("PayParam cText:" + payParam.ctext)
        if (!payParam.checkParam()) {
            activity.toastShort("payParam is null")
            return
        }
        // Unlike googlePay, no pre-pay or checkout tracking is sent before the pre-order.
        BillingManager.getInstance(activity).preOrder(payParam)
    }

    @JvmName("freePurchase")
    fun freePurchase(activity: Activity, payParam: PayParam) {
        LogUtil.d("NOVA_6.2.3.8_SDK Free Purchase")
        LogUtil.d("PayParam serverId:" + payParam.serverId)
        LogUtil.d("PayParam roleId:" + payParam.roleid)
        LogUtil.d("PayParam sdkUid:" + payParam.sdkuid)
        LogUtil.d("PayParam product:" + payParam.product)
        LogUtil.d("PayParam amount:" + payParam.amount)
        LogUtil.d("PayParam googleSku:" + payParam.googleSku)
        LogUtil.d("PayParam cpNotifyUrl:" + payParam.cpNotifyUrl)
        LogUtil.d("PayParam cText:" + payParam.ctext)
        if (!payParam.checkParam()) {
            activity.toastShort("payParam is null")
            return
        }
        // Uses the same validation as googlePay, then hands off to FreePurchaseManager with no
        // tracking calls.
        FreePurchaseManager.getInstance(activity).freePurchase(payParam)
    }

    @JvmName("setGooglePayListener")
    fun setGooglePayListener(
        activity: Activity,
        onGooglePayListener: OnGooglePayListener
    ) {
        BillingManager.getInstance(activity)
            .setGooglePayListener(onGooglePayListener)
    }

    @JvmName("trackEvent")
    fun trackEvent(
        activity: Activity,
        serverId: String,
        roleId: String,
        sdkUid: String,
        level: String,
        event: String
    ) {
        LogUtil.d("NOVA_6.2.3.8_SDK Track")
        // The same event name goes to LaunchMonitor, together with the role details and level, and
        // to Adjust on its own.
        LaunchMonitor.getInstance(activity)
            .track(serverId, roleId, sdkUid, level, event)
        AdjustTracker.getInstance(activity).trackEvent(event)
    }

    @JvmName("onCustomEvent")
    fun onCustomEvent(activity: Activity, event: String) {
    }

    @JvmName("openFacebookActivity")
    fun openFacebookActivity(
        activity: Activity,
        serverId: String,
        roleId: String,
        sdkUid: String,
        cText: String
    ) {
        LogUtil.d("NOVA_6.2.3.8_SDK FBActivity")
        LogUtil.d("serverId:$serverId,roleId:$roleId,sdkUid:$sdkUid,cText$cText")
        // FbShareHandler is constructed and not kept, so whatever it does starts from its
        // constructor.
        FbShareHandler(activity, serverId, roleId, sdkUid, cText)
    }

    @JvmName("cashBack")
    fun cashBack(
        activity: Activity,
        serverId: String,
        serverName: String,
        roleId: String,
        roleName: String,
        sdkUid: String,
        level: String
    ) {
        LogUtil.d("NOVA_6.2.3.8_SDK CashBack")
        LogUtil.d("serverId:$serverId,roleId:$roleId,sdkUid:$sdkUid,serverName$serverName,roleName$roleName,level$level")
        // All seven values are passed to CashBackHandler, which is constructed and not kept.
        CashBackHandler(activity, serverId, serverName, roleId, roleName, sdkUid, level)
    }

    @JvmName("onDestroy")
    fun onDestroy(activity: Activity) {
        LogUtil.d("NOVA_6.2.3.8_SDK onDestroy")
        // Cancels the shared network coroutine scope first, then tells BillingManager to release
        // billing.
        cancelScope()
        BillingManager.getInstance(activity).destroy()
    }

    @JvmName("getLocalCurrency")
    fun getLocalCurrency(context: Context): String {
        // Returns "0" when localCurrency was never stored. isLocalCurrency reads the same key.
        val localCurrency = SpUtils.getSpValue(context, "localCurrency", "0")
        LogUtil.d("currency:$localCurrency")
        return localCurrency
    }

    @JvmName("isLocalCurrency")
    fun isLocalCurrency(context: Context): Boolean {
        val localCurrency = SpUtils.getSpValue(context, "localCurrency", "0")
        LogUtil.d("currency:$localCurrency")
        // True only for exactly "1". The "0" default and any other stored value give false.
        return "1" == localCurrency
    }

    @JvmName("getContinentId")
    fun getContinentId(context: Context): String {
        // Returns "1" when no continentId has been stored.
        val continentId = SpUtils.getSpValue(context, "continentId", "1")
        LogUtil.d("ContinentId:$continentId")
        return continentId
    }

    @JvmName("showBbs")
    fun showBbs(
        activity: Activity,
        serverId: String,
        roleId: String,
        sdkUid: String
    ) {
        LogUtil.d("NOVA_6.2.3.8_SDK Show Bbs")
        LogUtil.d("serverId:$serverId,roleId:$roleId,sdkUid:$sdkUid")
        // The forum opens only when isShowBBS is exactly "1". Otherwise, including when the key
        // was never stored, a no_bbs_text toast appears. The server, role and uid are only logged
        // here.
        val showBbs = SpUtils.getSpValue(activity, "isShowBBS", "0")
        LogUtil.d("isShowBBS:$showBbs")
        if (showBbs == "1")
            activity.runOnUiThread { startBbsActivityIfEnabled(activity) }
        else
            activity.toastShort(R.string.no_bbs_text)
    }

    @JvmName("showBbsDirect")
    fun showBbsDirect(
        activity: Activity,
        serverId: String,
        roleId: String,
        sdkUid: String
    ) {
        LogUtil.d("NOVA_6.2.3.8_SDK Show Bbs")
        LogUtil.d("serverId:$serverId,roleId:$roleId,sdkUid:$sdkUid")
        // Opens the forum without reading isShowBBS, so it works even when showBbs would show the
        // toast.
        activity.runOnUiThread { startBbsActivity(activity) }
    }

    @JvmName("showOfflineActivity")
    fun showOfflineActivity(
        activity: Activity,
        serverId: String,
        roleId: String,
        sdkUid: String
    ) {
        LogUtil.d("NOVA_6.2.3.8_SDK Offline Activity")
        LogUtil.d("serverId:$serverId,roleId:$roleId,sdkUid:$sdkUid")
        // Built on the UI thread. Unlike the forum methods, the role identifiers are passed on
        // here.
        activity.runOnUiThread { startOfflineActivity(activity, serverId, roleId, sdkUid) }
    }

    @JvmName("deleteAccount")
    fun deleteAccount(activity: Activity, sdkUid: String) {
        LogUtil.d("NOVA_6.2.3.8_SDK Delete Account")
        LogUtil.d("sdkUid:$sdkUid")
        // AccountDeleter is constructed and not kept, and it receives only the uid.
        AccountDeleter(activity, sdkUid)
    }

    @JvmName("onResume")
    fun onResume(activity: Activity) {
        LogUtil.d("NOVA_6.2.3.8_SDK onResume")
        // Closes the splash that init showed. Dismissing it on every resume means it goes away on
        // the first one after init.
        SplashView.dismiss(activity)
    }

    @JvmName("onActivityResult")
    fun onActivityResult(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        LogUtil.d("NOVA_6.2.3.8_SDK onActivityResult")
        // Each result is passed to the Facebook manager and then to the Google manager, whatever
        // its request code.
        FacebookManager.onActivityResult(requestCode, resultCode, data)
        GoogleServiceManager.onActivityResult(requestCode, resultCode, data)
    }
}
