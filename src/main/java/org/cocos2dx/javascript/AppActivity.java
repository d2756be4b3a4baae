/*
 * Runs a Cocos2d-x game's single Android activity and connects it to several ad, analytics, share
 * and login SDKs, plus a DownloadManager path for fetching or launching other apps. onCreate adds
 * empty FrameLayout containers over the game view, then starts the MelteFen SDK, whose success
 * callback preloads native, splash, banner, reward and full-screen ads into those containers.
 * Static fields hold the activity, its containers and flags such as isClickAd, needshowSp and
 * hasShowBanner, so static entry points can use them after onCreate has run. onPause and onResume
 * use those flags to decide whether returning to the game shows a fresh splash ad. Ad results and
 * WeChat login data go back to JavaScript through Cocos2dxJavascriptJavaBridge.evalString on the
 * GL thread.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.NativeAd;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.mobi.mobiadsdk.bean.MobiSuspendAdSlot;
import com.mobi.mobiadsdk.callback.ActivateCallBack;
import com.mobi.mobiadsdk.config.AdConfig;
import com.mobi.mobiadsdk.listener.MobiSuspendAdListener;
import com.mobi.mobiadsdk.model.MobiAdSDK;
import com.meltefen.ad.module.MelteFenSlot;
import com.meltefen.core.MelteFenSDK;
import com.meltefen.listener.InitializeListener;
import com.meltefen.listener.NeoBannerAdListener;
import com.meltefen.listener.NeoLoadFullScreenVideoAdListener;
import com.meltefen.listener.NeoLoadRewardVideoAdListener;
import com.meltefen.listener.NeoNativeExpressAdListener;
import com.meltefen.listener.NeoShowFullScreenVideoAdListener;
import com.meltefen.listener.NeoShowNativeExpressListener;
import com.meltefen.listener.NeoShowRewardVideoAdListener;
import com.meltefen.listener.NeoSplashAdListener;
import com.reyun.tracking.sdk.Tracking;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most members are static so they can be called without an AppActivity reference; every static
 * method relies on mContext and mActivity having been set by onCreate first.
 */
public class AppActivity extends Cocos2dxActivity {
    private static final int MSG_GO_MAIN = 1;
    private static final int AD_TIME_OUT = 3000;
    /**
     * Set to the current activity in onCreate once the task-root check passes; until then it is
     * null and any static helper that uses it throws.
     */
    private static Context mContext;
    private static FrameLayout mSplashContainer;
    Intent intent;
    private boolean mHasLoaded;
    private static FrameLayout mBannerContainer;
    private static FrameLayout mnormalBannerContainer;
    private static FrameLayout exnormalBannerContainer;
    private static View bannerview;
    /**
     * Banner preload gate: true means no loaded banner is waiting, so preLoadBanner may fetch one;
     * onBannerLoaded sets it to false, and loadBanner sets it back to true after attaching the
     * view.
     */
    private static boolean hasShowBanner = true;
    private static View exbanneradview;
    private static View exadview;
    /**
     * Guards preloadNative against a second concurrent load; removeExpressInfo clears it before
     * preloading again.
     */
    static boolean hasLoadNative;
    private static Activity mActivity;
    /**
     * Set by ad show or click callbacks so that the next onPause and onResume treat leaving the
     * app as ad-driven and skip the resume splash; onResume always resets it to false.
     */
    private static boolean isClickAd;
    /**
     * Id of the most recent DownloadManager request, -1 until the first enqueue; each new download
     * overwrites it, so queryState only reports the latest one.
     */
    private static long mDownloadId = -1;
    private static DownloadManager mDownloadManager;
    private static boolean isdebug;
    private static FrameLayout mNativeContainer;
    static ATNativeAdView anyThinkNativeAdView;
    static ATNative upArapuNatives;
    static ATRewardVideoAd mRewardVideoAd;
    static ATInterstitial mInterstitialAd;
    static View mBannerView;
    static boolean bannerctr = false;
    static boolean esbannerctr = false;
    static boolean esbannerctr1 = false;
    static NativeAd mNativeAd;
    private static FrameLayout mNativeBannerContainer;
    private static FrameLayout nativeExpress_container;
    /**
     * Set by onPause when the app is left without an ad click, and read by onResume to decide
     * whether to show a splash ad; ad callbacks clear it so coming back from an ad shows no
     * splash.
     */
    private static boolean needshowSp;

    /**
     * When this is not the task root, setup stops right after super.onCreate, so the containers,
     * SDK init and static fields keep whatever an earlier instance set.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        Log.d("xiaoxie","onCreate !!!!!!!!!!!");
        super.onCreate(savedInstanceState);
        if (!isTaskRoot()) {
            return;
        }
        isdebug = false;
        mContext = this;
        mActivity = this;
        Tracking.setLoginSuccessBusiness(Tracking.getDeviceId());
        // Containers are added before SDK init because the ad slots built later point at them; the
        // splash container is added last so it is drawn above the banner and native containers.
        addBannerViewToContentView(mContext, Gravity.BOTTOM);
        addNativeBannerViewToContentView(mContext, Gravity.BOTTOM);
         Log.d("xiaoxie","onCreate end !!!!!!!!!!!");
        addSplashViewToContentView(mContext, Gravity.FILL);
        // Everything in the success callback runs only after MelteFen init succeeds; on failure
        // nothing is preloaded, and the show methods later fall back to loading.
        MelteFenSDK.initSDK(getApplicationContext(), "8693aba9aeebc10193cd0a98b543fc13", "240d09f208cb468ea602b3208a8cec00", new InitializeListener() {
            @Override
            public void onInitializeSuccess() {
                //初始化成功
                Log.d("xiaoxie","初始化完成");

                // preloadNative renders into mNativeBannerContainer, which
                // addNativeBannerViewToContentView created just above in onCreate.
                preloadNative();//贴片
                loadSplashAd();//开屏
                preLoadBanner();
                preLoadAd();


                loadFullScreenVideo();
            }

            @Override
            public void onFailure(int code, String msg) {
                //初始化失败
                Log.d("xiaoxie","初始化失败:"+msg);
            }
        });

        // MobiAdSDK is only initialised here; its suspend ad is loaded later, on demand, by
        // loadSuspendAd.
        MobiAdSDK.initSDK(getApplicationContext(), "48c6b4a3bb75f626d8b6734539fa0ec9", "abaa75522bb64e6bbc956525bb9f6472", AdConfig.VERTICAL, new ActivateCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                //失败回调
                Log.d("xiaoxie","MobiAdSDK初始化失败:"+msg);
            }

            @Override
            public void onActivate() {
                //激活回调
            }
        });
    }

    /**
     * Looks up the single request stored in mDownloadId and logs bytes downloaded and total size;
     * it is called right after enqueue, so it shows the state at that moment only.
     */
    private static void queryState() {
        Cursor cursor = mDownloadManager.query(new DownloadManager.Query().setFilterById(mDownloadId));
        if (cursor != null && cursor.moveToFirst()) {
            Log.d("xiaoxie", "mDownload_so_far " + cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)) + " mDownload_all " + cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)));
        }
    }

    /**
     * Runs on the UI thread: if the package is not installed it downloads the APK, otherwise it
     * launches the app; any exception from either path is dropped.
     */
    public static void openOtherGame(final String packname, final String downloadUrl) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!checkApkExist(packname)) {
                        Log.d("xiaoxie", "download openother game");
                        downLoadApk(mContext, packname, downloadUrl);
                    } else {
                        Log.d("xiaoxie", "start openother game");
                        startApp(packname);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    public static void updateGame(String path, String downloadUrl) {
        enqueueDownload(mContext, new DownloadManager.Request(Uri.parse(downloadUrl))
                .setDestinationUri(Uri.fromFile(new File(path))));
    }

    /**
     * Saves as <packname>.apk under the app-specific external Downloads directory; for example
     * packname com.a.b gives com.a.b.apk.
     */
    public static void downLoadApk(Context context, String packname, String downloadUrl) {
        enqueueDownload(context, new DownloadManager.Request(Uri.parse(downloadUrl))
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, packname + ".apk"));
    }

    /**
     * Caches the DownloadManager and the new request id in static fields so queryState can read
     * them; DownloadManager carries out the transfer on its own.
     */
    private static void enqueueDownload(Context context, DownloadManager.Request request) {
        mDownloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        mDownloadId = mDownloadManager.enqueue(request);
        queryState();
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which is
     * caught and turned into false; true means the package is installed.
     */
    public static boolean checkApkExist(String packageName) {
        PackageManager packageManager = mContext.getPackageManager();
        try {
            if (packageManager.getPackageInfo(packageName, PackageManager.GET_GIDS) != null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();
        }
        return false;
    }

    /**
     * getLaunchIntentForPackage returns null when the package has no launcher entry or is missing,
     * and a toast is shown instead of starting anything.
     */
    public static void startApp(String packageName) {
        Intent intent = mContext.getPackageManager()
                .getLaunchIntentForPackage(packageName);
        if (intent != null) {
            mContext.startActivity(intent);
        } else {
            Toast.makeText(mContext, "哟，赶紧下载安装这个APP吧", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Load callbacks only log; whether a reward video can be shown is polled later through
     * rewardVideoIsReady.
     */
    private static NeoLoadRewardVideoAdListener neoLoadRewardVideoAdListener() {
        return new NeoLoadRewardVideoAdListener() {
            @Override
            public void onRewardVideoError(String s) {
                //广告请求异常回调
                Log.d("xiaoxie","RewardVideo广告请求异常 message:"+s);
            }

            @Override
            public void onRewardVideoLoaded(String s) {
                //广告请求成功回调
                Log.d("xiaoxie","RewardVideo广告请求成功 "+"message"+s);
            }
        };
    }

    private NeoShowRewardVideoAdListener neoShowRewardVideoAdListener(){
        return new NeoShowRewardVideoAdListener(){
            @Override
            public void onRewardVideoShow() {
                //广告展示回调
                needshowSp = false;
                Log.d("xiaoxie","RewardVideo广告展示");
            }

            @Override
            public void onRewardVideoClick() {
                //广告点击回调
                Log.d("xiaoxie","RewardVideo广告点击");
                isClickAd = true;
            }

            @Override
            public void onRewardVideoClose() {
                //广告关闭
                Log.d("xiaoxie","RewardVideo广告关闭");
                needshowSp = false;
                Log.d("xiaoxie", "onRewardVideoClose needshowSp  " + needshowSp);
                loadRewardVideo();
            }

            @Override
            public void onReward() {
                //获取奖励
                Log.d("xiaoxie","RewardVideo获取激励");
                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("cc.wxcb.onADback(1)");
                    }
                });
            }

            @Override
            public void onVideoComplete() {
                //广告播放完毕
                needshowSp = false;
                Log.d("xiaoxie","RewardVideo广告播放完毕");
            }

            @Override
            public void onVideoError(String s) {
                //广告播放异常
                Log.d("xiaoxie","RewardVideo广告播放异常 message:"+s);
                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("cc.wxcb.onADback(-1)");
                    }
                });
                loadRewardVideo();
            }
        };
    }

    /**
     * 广告加载
     */
    public static void loadRewardVideo(){
        // Skips a new request while an ad is already loaded, so repeated calls from close or error
        // handlers don't stack loads.
        if(rewardVideoIsReady()){
            return;
        }
        Log.d("xiaoxie","loadRewardVideo");
        // Reward name, amount 3, user id and orientation 1 are fixed for every request; only the
        // sense id selects the placement.
        MelteFenSlot melteFenSlot = new MelteFenSlot.Builder()
                .setSenseId("d9792bc7618860d08d8841e235e043b8")     //广告位ID，必填参数
                .setRewardName("金币")         //激励名称
                .setRewardAmount(3)              //激励个数
                .setUserId("user123")            //激励用户id
                .setOrientation(1) //激励视频广告方向
                .build();
        MelteFenSDK.loadRewardVideoAd(mActivity, melteFenSlot, neoLoadRewardVideoAdListener());
    }

    /**
     * If no ad is ready it starts a load and returns without showing, so JavaScript gets no
     * onADback call for that attempt and has to call again.
     */
    public static void showRewardVideo(){
        if(!rewardVideoIsReady()){//查询激励视频广告加载是否成功
            loadRewardVideo();
            return;
        }

        // Every callback clears needshowSp so that the onResume after the ad closes does not start
        // a splash ad.
        MelteFenSDK.showRewardVideoAd(mActivity, new NeoShowRewardVideoAdListener(){
            @Override
            public void onRewardVideoShow() {
                //广告展示回调
                Log.d("xiaoxie","RewardVideo广告展示");
            }

            @Override
            public void onRewardVideoClick() {
                //广告点击回调
                Log.d("xiaoxie","RewardVideo广告点击");
            }

            @Override
            public void onRewardVideoClose() {
                //广告关闭
                Log.d("xiaoxie","RewardVideo广告关闭");
                needshowSp = false;
                Log.d("xiaoxie", "onRewardVideoClose needshowSp  " + needshowSp);
                // Reloads on close so the next showRewardVideo can usually find an ad ready.
                loadRewardVideo();
            }

            @Override
            public void onReward() {
                //获取奖励
                Log.d("xiaoxie","RewardVideo获取激励");
                needshowSp = false;

                // evalString is sent to the GL thread because the JavaScript engine runs there;
                // argument 1 reports a granted reward.
                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("cc.wxcb.onADback(1)");
                    }
                });
            }

            @Override
            public void onVideoComplete() {
                //广告播放完毕
                Log.d("xiaoxie","RewardVideo广告播放完毕");
                needshowSp = false;

            }

            @Override
            public void onVideoError(String s) {
                //广告播放异常
                Log.e("hoban","RewardVideo广告播放异常 message:"+s);
                needshowSp = false;

                // Reports -1 to JavaScript for a playback error, then reloads so a later attempt
                // can succeed.
                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("cc.wxcb.onADback(-1)");
                    }
                });
                loadRewardVideo();
            }
        });
    }

    /**
     * Loads a floating ad with fixed colours through MobiAdSDK and logs or reports its lifecycle;
     * nothing is cached, so each call makes a new request.
     */
    public static void loadSuspendAd() {
        Log.i("xiaoxie","交叉推广");
        final MobiSuspendAdSlot mobiSuspendAdSlot =
                new MobiSuspendAdSlot.Builder()
                        .setSenseId("8f732d9fecfd373cb84f924f0ced0c47")//广告位ID，必填参数
                        .setThemeColor("#FF973E22")//主题颜色
                        .setTitleTextColor("#B8B3B3")
                        .setDescribe_bg("#F6B658")//标题栏内文案背景色
                        .setDescribe_text_color("#FF973E22")//标题栏内文案文字颜色
                        .setIndicatorColor("#FF973E22")//指示器颜色
                        .build();
        MobiAdSDK.loadSuspendAd(mActivity, mobiSuspendAdSlot, new MobiSuspendAdListener() {

            @Override
            public void onSuspendAdLoaded() {
                //广告资源加载完成回调
                Log.i("xiaoxie","onSuspendAdLoaded");
            }

            @Override
            public void onSuspendAdShow() {
                Log.i("xiaoxie","onSuspendAdShow");
                // Marks the showing as ad-driven so leaving the app from it does not trigger a
                // splash on return, and records an analytics event through reportEvent.
                isClickAd = true;
                reportEvent("a6001","","");
            }

            @Override
            public void onSuspendAdClick() {
                //点击回调
                reportEvent("a6002","","");
            }

            @Override
            public void onSuspendAdClose() {
                //视图关闭时回调
                Log.i("xiaoxie","onSuspendAdClose");
            }

            @Override
            public void onSuspendAdError(String msg) {
                Log.i("xiaoxie","onSuspendAdError："+msg);
            }
        });
    }

    /**
     * Both readiness checks ask the SDK directly; no local flag tracks loaded reward or
     * full-screen ads.
     */
    private static boolean rewardVideoIsReady(){
        return MelteFenSDK.rewardVideoIsReady();
    }

    private static boolean fullVideoIsReady(){
        return MelteFenSDK.FullScreenVideoIsReady();
    }

    ///------------------------------------------预加载全屏广告-----------------------------------------///
    private static void loadFullScreenVideo() {
        Log.i("xiaoxie","全屏广告加载");
        // Returns early when a full-screen ad is already cached, so the reloads in close and error
        // handlers are cheap no-ops in that case.
        if(fullVideoIsReady()){
            return;
        }

        MelteFenSlot melteFenSlot = new MelteFenSlot.Builder()
                .setSenseId("1f9c898a82c3a9078167c5019546fe78")
                .build();
        MelteFenSDK.loadFullScreenVideoAd(mActivity, melteFenSlot, new NeoLoadFullScreenVideoAdListener() {
            @Override
            public void onFullScreenVideoLoaded(String s) {
                //广告加载成功回调
                Log.i("xiaoxie","全屏广告加载成功："+s);

            }
            @Override
            public void onFullScreenVideoError(String s) {
                //广告加载失败回调
                Log.i("xiaoxie","全屏广告加载失败："+s);
            }
        });
    }

    //---------------------- 全屏视频广告------------------//
    private static void showFullScreenVideo() {
        // As with the reward video, a call with nothing ready only starts a load and shows nothing
        // this time.
        if(!fullVideoIsReady()){//查询全屏视频广告加载是否成功
            loadFullScreenVideo();
            return;
        }
        MelteFenSDK.showFullScreenVideoAd(mActivity, new NeoShowFullScreenVideoAdListener(){
            @Override
            public void onFullScreenVideoShow() {
                //广告展示回调
                Log.i("xiaoxie","全屏广告显示");
                // Show, click, close and error all set isClickAd, so any pause or resume around a
                // full-screen ad skips the resume splash.
                isClickAd = true;
            }

            @Override
            public void onFullScreenVideoClick() {
                Log.i("xiaoxie","全屏广告点击");
                isClickAd = true;
                //广告点击回调
            }

            @Override
            public void onFullScreenVideoClose() {
                Log.i("xiaoxie","全屏广告关闭");
                //广告关闭
                loadFullScreenVideo();
                isClickAd = true;
            }

            @Override
            public void onFullScreenVideoVideoStart() {
                Log.i("xiaoxie","全屏广告视频播放");
                //广告播放开始回调
            }

            @Override
            public void onFullScreenVideoVideoComplete() {
                Log.i("xiaoxie","全屏广告视频播放完成");
                //广告播放完毕
            }

            @Override
            public void onFullScreenVideoVideoError(String s) {
                loadFullScreenVideo();

                Log.i("xiaoxie","全屏广告视频播放失败:"+s);
                isClickAd = true;
                //广告播放异常
            }
        });
    }

    /**
     * Creates a new mNativeContainer and attaches it to the decor view on the UI thread; onCreate
     * does not call this, so mNativeContainer stays null unless something else does.
     */
    public void addNativeViewToContentView(Context context, int gravity) {
        mNativeContainer = new FrameLayout(context);
        final ViewGroup rootView = (ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView();
        final FrameLayout.LayoutParams framLayoutParamTmp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // OR-ing CENTER_HORIZONTAL into the vertical gravity keeps the wrap-content container
        // horizontally centred, for example BOTTOM gives bottom-centre.
        framLayoutParamTmp.gravity = gravity | Gravity.CENTER_HORIZONTAL;
        // The view is attached on the UI thread, while the container and its layout params are
        // built on the calling thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rootView.addView(mNativeContainer, framLayoutParamTmp);
            }
        });
    }

    /**
     * Sets hasLoadNative before the request, so even a failed load blocks further preloads until
     * removeExpressInfo resets the flag.
     */
    public static void preloadNative() {
        if (hasLoadNative) {
            return;
        }
        Log.i("xiaoxie","preloadNative：");
        hasLoadNative = true;
        NativeAdRender render = new NativeAdRender(mContext);
        // Asks for a 360x260 dp view converted to pixels; at density 3.0 that is 1080x780 px.
        MelteFenSlot melteFenSlot = new MelteFenSlot.Builder()
                .setNativeView(mNativeBannerContainer)//渲染到指定View上
                .setSenseId("430ffebb55704a3c6e446cc367ab3492")                     //广告位id，必填参数
                .setExpressViewWidth(dip2px(360))               //期望视图的宽度
                .setExpressViewHeight(dip2px(260))              //期望视图的高度
                .setNativeRender(render)
                .build();
        MelteFenSDK.loadNativeExpressAd(mActivity, melteFenSlot, new NeoNativeExpressAdListener() {
            @Override
            public void onNativeExpressLoaded(String s) {
                //NativeExpress广告请求成功回调
                Log.i("xiaoxie","NativeExpress广告请求成功："+s);
            }

            @Override
            public void onLoadError(String s) {
                //NativeExpress广告请求失败回调
                Log.i("xiaoxie","NativeExpress广告请求失败:"+s);
            }
        });
    }

    /**
     * 模板信息流广告
     */
    private static void showNativeExpressAd(){
        // Shows the ad loaded by preloadNative into the same mNativeBannerContainer, with a fresh
        // NativeAdRender; the slot carries only the view and the renderer.
        Log.i("xiaoxie","showNativeExpressAd");
        NativeAdRender render = new NativeAdRender(mContext);
        MelteFenSlot melteFenSlot = new MelteFenSlot.Builder()
                .setNativeView(mNativeBannerContainer)
                .setNativeRender(render)
                .build();
        MelteFenSDK.showNativeExpressAd(mActivity, melteFenSlot, new NeoShowNativeExpressListener() {
            @Override
            public void onNativeExpressShow() {
                //广告展示回调
                Log.i("xiaoxie","NativeExpress广告显示");
            }

            @Override
            public void onNativeExpressClick() {
                isClickAd = true;

                Log.i("xiaoxie","NativeExpress广告点击");
                //广告点击回调
            }

            @Override
            public void onNativeExpressClose() {
                Log.i("xiaoxie","NativeExpress广告关闭");
                //广告关闭回调
            }

            @Override
            public void onShowError(String s) {
                //信息流广告展示异常回调
                Log.i("xiaoxie","NativeExpress显示异常："+s);
            }
        });
    }

    /**
     * Only clears the bottom banner and preloads a new one; no native ad is loaded here.
     */
    public static void loadNative() {
        closeBanner();
    }

    /**
     * Creates the bottom-centred container that preloadNative and showNativeExpressAd render into;
     * it must run before either, as onCreate ensures.
     */
    public void addNativeBannerViewToContentView(Context context, int gravity) {
        mNativeBannerContainer = new FrameLayout(context);
        final ViewGroup rootView = (ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView();
        final FrameLayout.LayoutParams framLayoutParamTmp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        framLayoutParamTmp.gravity = gravity | Gravity.CENTER_HORIZONTAL;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rootView.addView(mNativeBannerContainer, framLayoutParamTmp);
            }
        });
    }

    /**
     * Empties mNativeContainer on the UI thread; the try block also absorbs the
     * NullPointerException when that container was never created.
     */
    public void closeNative() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    mNativeContainer.removeAllViews();
                } catch (Exception e) {
                }
            }
        });
    }


    /**
     * Creates the bottom-centred container that loadBanner fills with the preloaded banner view.
     */
    public void addBannerViewToContentView(Context context, int gravity) {
        mBannerContainer = new FrameLayout(context);
        final ViewGroup rootView = (ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView();
        final FrameLayout.LayoutParams framLayoutParamTmp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        framLayoutParamTmp.gravity = gravity | Gravity.CENTER_HORIZONTAL;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rootView.addView(mBannerContainer, framLayoutParamTmp);
            }
        });
    }

    /**
     * Rounds density times dp to the nearest pixel by adding 0.5 before truncating; for example
     * density 2.75 and 130 dp gives 357.5 + 0.5 = 358 px.
     */
    public static int dip2px(float dp) {
        return (int) ((mContext.getResources().getDisplayMetrics().density * dp) + 0.5f);
    }

    public static void preLoadBanner(){
        // Returns when a loaded banner is already waiting (hasShowBanner false), so at most one
        // banner is held in mBannerView.
        if (!hasShowBanner) {
            return;
        }
        MelteFenSlot melteFenSlot = new MelteFenSlot.Builder()
                .setSenseId("06216f9d231d21bd448590831581f258")                     //广告位id，必填参数
                .setExpressViewWidth(dip2px(300))               //期望视图的宽度
                .setExpressViewHeight(dip2px(130))              //期望视图的高度
                .build();
        MelteFenSDK.loadBannerAd(mActivity, melteFenSlot, new NeoBannerAdListener() {
            @Override
            public void onBannerLoaded(View view) {
                // Keeps the loaded view for loadBanner to attach later, and flips hasShowBanner so
                // further preloads are skipped until it is shown.
                mBannerView = view;
                //banner广告加载成功回调
                hasShowBanner = false;
                Log.d("xiaoxie","preLoadBanner");
            }

            @Override
            public void onBannerError(String message) {
                Log.d("xiaoxie","preLoadBanner error message"+message);

            }

            @Override
            public void onBannerShow() {
                //banner广告展示回调
            }

            @Override
            public void onBannerClick() {
                //banner广告点击回调
                isClickAd = true;
                Log.d("xiaoxie", "onBannerClick isClickAd " + isClickAd);
            }

            @Override
            public void onBannerClose(String message) {
            }
        });
    }


    /**
     * Shows a preloaded banner if there is one; otherwise it only starts a preload, so the first
     * call after startup may show nothing.
     */
    public static void loadBanner() {
        Log.d("xiaoxie", "loadbanner 22");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!hasShowBanner) {
                        Log.d("xiaoxie", "loadbanner !!");
                        // The banner fills the container width at a fixed 150 dp height, for
                        // example 300 px at density 2.0.
                        mBannerContainer.addView(
                                mBannerView,
                                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(150)));
                        // Marking the banner as shown lets the next closeBanner or loadBanner
                        // preload a replacement.
                        hasShowBanner = true;
                    } else {
                        Log.d("xiaoxie", "loadbanner !!222");
                        preLoadBanner();
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Decides whether a splash ad runs: the first launch only records a timestamp and clears the
     * splash container, and later launches load an ad into mSplashContainer.
     */
    private void loadSplashAd() {
        SharedPreferences prefs = getSharedPreferences("SI", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Seconds since the epoch, stored under INT_KEY; the code only checks it for zero and
        // never reads the value again.
        long nowSeconds = System.currentTimeMillis() / 1000;

        // 首次启动不展示开屏广告，只记录时间
        long firstInstallTime = prefs.getLong("INT_KEY",0);
        // A missing key reads as the default 0, which marks the first launch.
        if(firstInstallTime == 0){
            editor.putLong("INT_KEY",nowSeconds);
            // commit writes synchronously, so the timestamp is on disk before the splash container
            // is cleared.
            editor.commit();
            goToMainActivity();
            return;
        }
        // The slot renders into mSplashContainer, so addSplashViewToContentView must have created
        // it first, as onCreate and onResume do.
        MelteFenSlot melteFenSlot = new MelteFenSlot.Builder()
                .setSplashView(mSplashContainer)//渲染到指定View上
                .setSenseId("9fb37517f7dc69492748982b45502ad3")
                .build();

        MelteFenSDK.loadSplashAd(mActivity, melteFenSlot, new NeoSplashAdListener() {
            @Override
            public void onSplashLoaded() {
                Log.d("xiaoxie","开屏广告请求成功");
            }
            @Override
            public void onSplashError(String s) {
                Log.d("xiaoxie","开屏广告请求异常,message:"+s);
                // Clearing the container on error uncovers the game view beneath; the splash
                // container stays attached, empty.
                goToMainActivity();
            }
            @Override
            public void onSplashShow() {
                Log.d("xiaoxie","开屏广告展示");
            }

            @Override
            public void onSplashClick() {
                Log.d("xiaoxie","开屏广告点击");
                isClickAd = true;
            }
            @Override
            public void onSplashClose() {
                Log.d("xiaoxie","开屏广告关闭");
                // Closing the splash also only clears its container; no activity is started
                // despite the method name.
                goToMainActivity();

            }

        });



    }

    /**
     * Removes splash content so the game view below shows again; mSplashContainer must already
     * exist.
     */
    public void goToMainActivity() {
        mSplashContainer.removeAllViews();
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Requests an RGB565 surface with no alpha, a 16-bit depth buffer and an 8-bit stencil
        // buffer, then gives the view to SDKWrapper.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView, this);

        return glSurfaceView;
    }

    /**
     * Shows a splash ad on return only when onPause set needshowSp and no ad was clicked or shown
     * since; both flags are then cleared whatever happened.
     */
    @Override
    protected void onResume() {
        super.onResume();
        SDKWrapper.getInstance().onResume();
        MobclickAgent.onResume(this);
        Log.d("xiaoxie", "onResume needshowSp  " + needshowSp);
        if (needshowSp && !isClickAd) {
            // The old container is emptied and a new full-height one is added on top before
            // loading, so the splash is drawn above every view added since startup.
            mSplashContainer.removeAllViews();
            addSplashViewToContentView(mContext, Gravity.FILL);
            loadSplashAd();
            needshowSp = false;
        }
        isClickAd = false;
        needshowSp = false;

    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKWrapper.getInstance().onPause();
        MobclickAgent.onPause(this);
        Log.d("xiaoxie", "onPause");
        // Leaving the app without an ad-driven cause arms the splash for the next onResume;
        // ad-driven pauses leave needshowSp unchanged.
        if (!isClickAd) {
            needshowSp = true;
        }
    }

    /**
     * The remaining lifecycle and result callbacks pass through to SDKWrapper, some before and
     * some after the superclass call.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SDKWrapper.getInstance().onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKWrapper.getInstance().onStop();
    }

    @Override
    public void onBackPressed() {
        SDKWrapper.getInstance().onBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        SDKWrapper.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        SDKWrapper.getInstance().onStart();
        super.onStart();
    }

    /**
     * Runs on the UI thread: removes the shown banner and immediately asks preLoadBanner for a
     * replacement, which only proceeds when hasShowBanner is true.
     */
    private static void closeBanner() {
        Log.d("xiaoxie", "closeBanner !!");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mBannerContainer != null) {
                        mBannerContainer.removeAllViews();
                    }
                    preLoadBanner();
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Clears both native containers, resets hasLoadNative and preloads a new native ad, so the
     * next loadExpressInfo has fresh content.
     */
    private static void removeExpressInfo() {
        Log.d("xiaoxie", "remove exinfo");
        esbannerctr = false;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    esbannerctr = false;
                    if (mNativeContainer != null)
                        mNativeContainer.removeAllViews();
                    // The flag must be reset before preloadNative, otherwise its guard would
                    // return without loading.
                    hasLoadNative = false;
                    Log.d("xiaoxie", "remove exinfo！！！！");
                    if (mNativeBannerContainer != null) {
                        mNativeBannerContainer.removeAllViews();
                    }
                    preloadNative();
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Shows the preloaded native ad on the UI thread; exceptions from the SDK call are dropped.
     */
    private static void loadExpressInfo() {
        Log.d("xiaoxie", "loadExpressInfo");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                        showNativeExpressAd();
                    } catch(Exception e){

                }
            }
        });
    }

    /**
     * Empties the current ex-banner container, if any, and then creates and attaches a new bottom
     * container; the emptied one stays in the view tree.
     */
    private static void resetExBannerContain() {
        if (exnormalBannerContainer != null) {
            exnormalBannerContainer.removeAllViews();
        }
        addExBannerViewToContentView(mContext, Gravity.BOTTOM);
    }

    /**
     * Builds the splash container at the full screen height and attaches it on the UI thread; both
     * onCreate and onResume call this before loadSplashAd.
     */
    public void addSplashViewToContentView(Context context, int gravity) {
        mSplashContainer = new FrameLayout(context);
        final ViewGroup rootView = (ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView();
        // The height is heightPixels from display metrics, not MATCH_PARENT, so the container is
        // sized from the display metrics rather than from its parent.
        final FrameLayout.LayoutParams framLayoutParamTmp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels);
        framLayoutParamTmp.gravity = gravity | Gravity.CENTER_HORIZONTAL;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rootView.addView(mSplashContainer, framLayoutParamTmp);
            }
        });
    }

    /**
     * Every branch builds and attaches the container the same way; the gravity argument takes
     * effect only through the layout params.
     */
    public static void addNormalBannerViewToContentView(Context context, int gravity) {
        if (gravity == Gravity.TOP) {
            mnormalBannerContainer = new FrameLayout(context);
        } else if (gravity == Gravity.BOTTOM) {
            mnormalBannerContainer = new FrameLayout(context);
        } else {
            mnormalBannerContainer = new FrameLayout(context);
        }
        final ViewGroup rootView = (ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView();
        final FrameLayout.LayoutParams framLayoutParamTmp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        framLayoutParamTmp.gravity = gravity | Gravity.CENTER_HORIZONTAL;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (gravity == Gravity.TOP) {
                    rootView.addView(mnormalBannerContainer, framLayoutParamTmp);
                } else if (gravity == Gravity.BOTTOM) {
                    rootView.addView(mnormalBannerContainer, framLayoutParamTmp);
                } else {
                    rootView.addView(mnormalBannerContainer, framLayoutParamTmp);
                }
            }
        });
    }

    /**
     * Same construction as addNormalBannerViewToContentView, but it writes
     * exnormalBannerContainer, which resetExBannerContain clears.
     */
    public static void addExBannerViewToContentView(Context context, int gravity) {
        if (gravity == Gravity.TOP) {
            exnormalBannerContainer = new FrameLayout(context);
        } else if (gravity == Gravity.BOTTOM) {
            exnormalBannerContainer = new FrameLayout(context);
        } else {
            exnormalBannerContainer = new FrameLayout(context);
        }
        final ViewGroup rootView = (ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView();
        final FrameLayout.LayoutParams framLayoutParamTmp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        framLayoutParamTmp.gravity = gravity | Gravity.CENTER_HORIZONTAL;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (gravity == Gravity.TOP) {
                    rootView.addView(exnormalBannerContainer, framLayoutParamTmp);
                } else if (gravity == Gravity.BOTTOM) {
                    rootView.addView(exnormalBannerContainer, framLayoutParamTmp);
                } else {
                    rootView.addView(exnormalBannerContainer, framLayoutParamTmp);
                }
            }
        });
    }

    /**
     * Lets a caller start the splash flow on the UI thread, including the first-launch check in
     * loadSplashAd.
     */
    public void LoadSplashVideo() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    loadSplashAd();
                } catch (Exception e) {

                }
            }
        });
    }

    public void openNotification() {
    }

    /**
     * Opens the OnekeyShare UI with a fixed link, text and site name; only the title and image URL
     * come from the arguments.
     */
    private static void showShare(String iconurl, String astr, String bstr) {
        OnekeyShare oks = new OnekeyShare();

        // title标题
        oks.setTitle(astr);
        // titleUrl是标题的网络链接
        oks.setTitleUrl("http://203.0.113.10/startgame/csycjshare/index1222.html?version=211069");
        // text是分享文本
        oks.setText("下载立得红包，最高可领30元，红包可提现。");
        oks.setSite("财神养成记");
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl("http://203.0.113.10/startgame/csycjshare/index1222.html?version=211069");
        oks.setImageUrl(iconurl);
        oks.setUrl("http://203.0.113.10/startgame/csycjshare/index1222.html?version=211069");


        // 启动分享GUI
        oks.show(mContext);
    }

    /**
     * Requests WeChat user info through ShareSDK; the result reaches JavaScript only through the
     * listener's onComplete.
     */
    private static void wechatLogin() {
        Log.d("xiaoxie", "wechatLogin");
        Platform wx = ShareSDK.getPlatform(Wechat.NAME);
        wx.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                Log.d("xiaoxie", "onError arg0 " + platform + " arg1 " + action + " arg2 " + throwable);
            }

            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                // Only the user-info action is forwarded; other completed actions are ignored.
                if (action == Platform.ACTION_USER_INFOR) {
                    PlatformDb db = platform.getDb();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("openid", db.get("openid"));
                        // Gender is always sent as 1, whatever the platform returned.
                        jsonObject.put("gender", 1);
                        jsonObject.put("icon", db.getUserIcon());
                        jsonObject.put("nickname", db.getUserName());
                        Cocos2dxHelper.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                // The JSONObject's string form is placed directly into the script
                                // as an object literal argument to cc.wxcb.onLoginResp.
                                Cocos2dxJavascriptJavaBridge.evalString("cc.wxcb.onLoginResp(" + jsonObject + ")");
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onCancel(Platform platform, int action) {
            }
        });
        wx.SSOSetting(true);
        // ShareSDK gets the activity first, then showUser(null) starts the request for the current
        // user.
        ShareSDK.setActivity(mActivity);
        wx.showUser(null);
    }

    /**
     * Only reward videos are preloaded here; the full-screen ad is loaded separately in the init
     * callback.
     */
    public void preLoadAd() {
        loadRewardVideo();
    }

    /**
     * msg and type are sent as the "msg" and "type" attributes of the event.
     */
    public static void reportEvent(String eventId, String msg, String type) {
        Log.d("xiaoxie", "reportEvent " + eventId);
        // Sends the event through Umeng's MobclickAgent with a two-entry map built from the
        // arguments, and needs mContext to be set.
        Map<String, Object> value = new HashMap<>();
        value.put("msg", msg);
        value.put("type",type);
        MobclickAgent.onEventObject(mContext, eventId, value);
    }

    /**
     * Shows a confirm dialog on the UI thread: the negative button only dismisses it, and the
     * neutral button ends the process.
     */
    public void QuiteGame() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setMessage("是否退出游戏？");
                builder.setNeutralButton("确定",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {
                                // System.exit(0) ends the whole process at once, with no onPause,
                                // onStop or onDestroy and no SDKWrapper callbacks.
                                System.exit(0);
                            }
                        });
                AlertDialog alertDlg = builder.create();
                alertDlg.show();
            }
        });
    }

    /**
     * The back key is consumed here and opens the quit dialog; every other key returns false
     * without calling the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            QuiteGame();
            return true;
        }

        return false;
    }

    private static void loadBannerAd(String a) {
    }

    private static void preloadBanner(String a) {
    }

    private static void preloadExpressAd(String a) {
    }

    private static void preloadExBanner(String a) {
    }

    private static void loadExBanner(String a) {
    }


    public static void loadNativeBanner() {
    }

}
