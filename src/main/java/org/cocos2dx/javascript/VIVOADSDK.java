/*
 * Runs the platform's ad SDK on a Cocos2d-x activity: a banner, a floating icon, a native template
 * ad, image and video interstitials, and a reward video. All state is static, so the constructor
 * must run first: it stores the activity, adds the banner and template containers to its content
 * view, and builds the ad parameters. Each load method creates a fresh SDK ad object with a
 * listener, and that listener's onAdReady calls the matching show method, so ads appear as soon as
 * they load. Failed template and video interstitial loads fall back to the image interstitial.
 * Results reach the game through Jsni calls.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Every member is static, so the one constructed instance only serves to run setup; later calls go
 * through the class.
 */
public class VIVOADSDK {
    private static String TAG = "VIVOADSDK";
    public static String appID = "YOUR_VIVO_APP_ID";
    public static String gameName = "一条龙";
    /**
     * Set only by the constructor; every ad object and view below is created against it, so loads
     * before construction have no activity.
     */
    private static Cocos2dxActivity activity;
    /**
     * Holds the latest banner view handed to onAdReady, so showBanner_new can re-attach it after
     * clearing the root.
     */
    public static View bannerView;
    /**
     * Banner layer added to the activity content in initParams, kept wrap-content and
     * bottom-centered.
     */
    public static FrameLayout view_root_banner;
    private static FrameLayout viewContainer;


    public static boolean IS_BAIBAO = false;
    // 你需要设置自己应用后台配置的appid(接入方id)
    public static String lianmengID = "YOUR_VIVO_MEDIA_ID";
    // 你需要设置自己应用后台配置的posid(广告id)
    public static String yuansheng_posid = "YOUR_FLOAT_ICON_POSID";
    public static String video_posid = "YOUR_REWARD_VIDEO_POSID";
    public static String banner_posid = "YOUR_BANNER_POSID";
    public static String yuansheng_cp_posid = "YOUR_NATIVE_INTERSTITIAL_POSID";
    public static String chaping_posid = "YOUR_INTERSTITIAL_POSID";
    public static String kaiping_posid = "YOUR_SPLASH_POSID";
    /**
     * Replaced by each showIcon call, so CloseIcon and the icon listener's onAdReady reach only
     * the most recent icon ad.
     */
    public static UnifiedVivoFloatIconAd unifiedVivoFloaticonAd;
    public static UnifiedVivoNativeExpressAd nativeExpressAd;
    /**
     * Set from expressAdListener.onAdReady; showMobanAd and onAdClose both act on whatever view is
     * stored here.
     */
    public static VivoNativeExpressView nativeExpressView;
    /**
     * Full-screen layer that hosts the native template view.
     */
    public static FrameLayout container;
    //广告参数
    public static AdParams _BanneradParams;
    /**
     * At most one banner object is kept here, because loadBnnaer_new destroys the old one before
     * creating the next.
     */
    public static UnifiedVivoBannerAd vivoBannerAd;
    /**
     * Shared by the image and video interstitial paths; whichever load ran last owns it, and the
     * show methods act on that object.
     */
    public static UnifiedVivoInterstitialAd vivoInterstitialAd;
    public static  AdParams videoAdParams;
    public static  AdParams imageAdParams;
    /**
     * Null means no reward ad is in progress; the listener clears it on close or failure so
     * ShowVideo can start another.
     */
    public static UnifiedVivoRewardVideoAd mVivoVideoAd;
    public static AdParams rewardVideoAdParams;

    /**
     * Changed only by the interstitial media listener: true on play or resume, false on pause.
     */
    public static boolean isPlaying = false;
    //原生插屏视频的  监听
    public static  MediaListener interstitialMediaListener = new MediaListener() {
        /**
         * 视频开始播放
         */
        @Override
        public void onVideoStart() {
            Log.i("onVideoStart","onVideoStart................"+"原生插屏");

        }

        /**
         * 视频暂停的时候调用
         */
        @Override
        public void onVideoPause() {
            Log.i("onVideoPause","onVideoPause................"+"原生插屏");
            isPlaying = false;
        }

        /**
         * 视频继续播放
         * 包括两种情况：
         * 1、播放暂停后继续播放
         * 2、视频缓冲后继续播放
         */
        @Override
        public void onVideoPlay() {
            Log.i("onVideoPlay","onVideoPlay................"+"原生插屏");
            isPlaying = true;
        }

        /**
         * 视频卡顿、播放不成功、资源过期等原因导致失败
         * @param vivoAdError 失败原因
         */
        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i("原生插屏 onVideoError", "onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i("onVideoCompletion","onVideoCompletion................"+"原生插屏");


        }
        /**
         * 视频缓存成功
         */
        @Override
        public void onVideoCached() {
            Log.v(TAG,"onVideoCached");
        }
    };

    /**
     * 视频相关的监听类
     *
     * @see MediaListener
     */
    public static MediaListener rewardVideoMediaListener = new MediaListener() {
        /**
         * 视频开始播放
         */
        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }

        /**
         * 视频暂停的时候调用
         */
        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
        }

        /**
         * 视频继续播放
         * 包括两种情况：
         * 1、播放暂停后继续播放
         * 2、视频缓冲后继续播放
         */
        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
        }

        /**
         * 视频卡顿、播放不成功、资源过期等原因导致失败
         * @param vivoAdError 失败原因
         */
        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.d(TAG, "onVideoError: " + vivoAdError.toString());
        }

        /**
         * 视频播放结束
         */
        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");

        }

        /**
         * 视频缓存成功
         */
        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
        }
    };
    /**
     * Shared by every float icon ad that showIcon creates.
     */
    public static UnifiedVivoFloatIconAdListener floaticonListener = new UnifiedVivoFloatIconAdListener() {
        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdShow-浮层icon");

        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "onAdFailed-浮层icon:" + vivoAdError.toString());
        }

        @Override
        public void onAdReady() {
            Log.i(TAG, "icon______onAdReady-浮层icon");

            // Reads the static field rather than a captured object, so it shows whichever icon ad
            // was assigned last.
            unifiedVivoFloaticonAd.showAd(activity,200,200);
        }

        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick-浮层icon");

        }

        @Override
        public void onAdClose() {
            Log.i(TAG, "onAdClose-浮层icon");

        }
    };

    /**
     * Drives the native template chain started by initmoban_new: ready shows the view, failure
     * falls back to the image interstitial, close tears the view down.
     */
    public static UnifiedVivoNativeExpressAdListener expressAdListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView product) {
            Log.i(TAG, "onAdReady................");
            // Stored before showing because showMobanAd takes no argument and reads the field.
            nativeExpressView = product;
            showMobanAd();
        }

        /**
         * 广告加载错误
         * @param vivoAdError 错误类
         * @see VivoAdError
         */
        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "onAdFailed................" + vivoAdError);
            // On failure the image interstitial is tried instead, and that path calls
            // Jsni.js_chaping on both close and failure.
            loadImgCPAd();
        }

        /**
         * 广告点击回调
         * @param product 广告类
         */
        @Override
        public void onAdClick(VivoNativeExpressView product) {
            Log.i(TAG, "onAdClick................");
        }

        /**
         * 广告展示回调
         * @param product 广告类
         */
        @Override
        public void onAdShow(VivoNativeExpressView product) {
            Log.i(TAG, "onAdShow................");
        }

        /**
         * 广告关闭
         * @param product 广告类
         */
        @Override
        public void onAdClose(VivoNativeExpressView product) {
            Log.i(TAG, "onAdClose................");
            // The game is told first, then the container is emptied before the view is destroyed;
            // nativeExpressView still holds the destroyed view afterwards.
            Jsni.js_chaping();
            container.removeAllViews();
            if (nativeExpressView != null)
                nativeExpressView.destroy();
        }
    };


    /**
     * Set on the template view in showMobanAd; it only logs.
     */
    public static MediaListener nativeExpressMediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart................");
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause................");
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay................");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i(TAG, "onVideoError:" + vivoAdError.getCode() + " " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion................");
        }

        @Override
        public void onVideoCached() {
        }
    };

    /**
     * The activity must be stored before initParams, which builds views and ad objects against it.
     */
    public VIVOADSDK(Cocos2dxActivity _act) {
        activity = _act;
        initParams();

        // initParams has already called initChaping, so this second call rebuilds videoAdParams
        // and imageAdParams with the same ids.
        initChaping();
    }


    /**
     * Must run before loadBnnaer_new, which passes _BanneradParams straight to the banner object.
     */
    public static void initBanner_new() {
        //创建广告位id
        AdParams.Builder builder = new AdParams.Builder(banner_posid);
        //设置刷新时间30秒
        builder.setRefreshIntervalSeconds(30);

        //广告参数
         _BanneradParams = builder.build();
    }


    /**
     * Destroying the previous banner first means each call leaves one live banner object, which
     * then makes a fresh request.
     */
    public static void loadBnnaer_new() {
        if (vivoBannerAd != null)
            vivoBannerAd.destroy();
        //创建广告对象
        vivoBannerAd = new UnifiedVivoBannerAd(activity, _BanneradParams, new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdReady(View view) {
                bannerView = view;
                // Displays as soon as the SDK delivers a view, so ShowBanner needs no separate
                // show step.
                showBanner_new();
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d(TAG, "banner调用失败" + vivoAdError);
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdClose() {
            }

        });
        //拉取广告
        vivoBannerAd.loadAd();
    }

    /**
     * Clearing first keeps repeated ready callbacks from stacking banner views; with no view yet,
     * the root is simply left empty.
     */
    public static void showBanner_new() {
        view_root_banner.removeAllViews();
        if (bannerView != null) {
            view_root_banner.addView(bannerView);
        }
    }

    /**
     * Showing is asynchronous: this only starts a load, and the banner appears later from
     * onAdReady.
     */
    public static void ShowBanner() {
        loadBnnaer_new();
    }

    /**
     * Destroys the banner object and empties the root; bannerView keeps its last value until the
     * next ready callback.
     */
    public static void CloseBanner() {
        if (vivoBannerAd != null)
            vivoBannerAd.destroy();
        view_root_banner.removeAllViews();
    }

    /**
     * Only the icon ad currently in the field is destroyed.
     */
    public static void CloseIcon() {
        if (unifiedVivoFloaticonAd != null)
            unifiedVivoFloaticonAd.destroy();
    }
    /**
     * Builds both view layers, then all ad parameters; initvideo_new, the last call, also starts
     * the float icon load.
     */
    public static void initParams() {
        //Banner
        FrameLayout.LayoutParams mFrameLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT
                , FrameLayout.LayoutParams.WRAP_CONTENT);
        // Added with wrap-content params; its gravity is set further down once it is attached.
        view_root_banner = new FrameLayout(activity);
        view_root_banner.bringToFront();
        activity.addContentView(view_root_banner, mFrameLayoutParams);

        //自定义复杂布局容器
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT
                , FrameLayout.LayoutParams.MATCH_PARENT);
        container = new FrameLayout(activity);
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // Layout margins are in pixels, so the template container starts 500 pixels from the top.
        lp.topMargin = 500;

        container.bringToFront();

        activity.addContentView(container, lp);
        //布局改变
        FrameLayout.LayoutParams lp_banner = (FrameLayout.LayoutParams) view_root_banner.getLayoutParams();
        lp_banner.bottomMargin = 0;
        lp_banner.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        view_root_banner.setLayoutParams(lp_banner);

        //banner
        initBanner_new();
        //插屏
        initChaping();
        //视频
        initvideo_new();

    }

    /**
     * Builds two parameter sets: the video interstitial uses yuansheng_cp_posid, the same id as
     * the native template, and the image interstitial uses chaping_posid.
     */
    public static void initChaping(){
        AdParams.Builder builder = new AdParams.Builder(yuansheng_cp_posid);
        //设置返回链接信息
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        videoAdParams = builder.build();

        AdParams.Builder builder2 = new AdParams.Builder(chaping_posid);
        //设置返回链接信息
        builder2.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        imageAdParams = builder2.build();

    }
    /**
     * 加载插屏图片广告
     */
    public static void loadImgCPAd() {
        //不管是图片还是视频都要监听interstitialMediaListener
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, imageAdParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                showImgAd();
            }

            @Override
            public void onAdClick() {
                /**
                 * 广告点击
                 */
            }

            @Override
            public void onAdClose() {

                Jsni.js_chaping();
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {

                Log.i(TAG, "图片插屏:显示失败" + vivoAdError);
                Jsni.js_chaping();
            }

            @Override
            public void onAdShow() {
                /**
                 * 广告展示
                 */
            }
        });
        // The media listener is attached after the load request is made.
        vivoInterstitialAd.loadAd();
        vivoInterstitialAd.setMediaListener(interstitialMediaListener);
    }

    /**
     * Starts the video interstitial chain; on failure it hands over to loadImgCPAd, which
     * overwrites vivoInterstitialAd.
     */
    public static void loadVieoCPAd() {

        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, videoAdParams, new UnifiedVivoInterstitialAdListener() {
            /**
             * 广告加载成功，可在此回调中进行展示
             */
            @Override
            public void onAdReady() {
                /**
                 * 广告加载成功
                 */

                showVideoAd();
            }

            /**
             * 广告被点击
             */
            @Override
            public void onAdClick() {
                /**
                 * 广告点击
                 */
            }

            /**
             * 广告关闭
             */
            @Override
            public void onAdClose() {

                Jsni.js_chaping();
            }

            /**
             * 广告加载失败，改为加载图片插屏
             */
            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // Fallback order is video interstitial, then image interstitial, whose close or
                // failure ends in Jsni.js_chaping.
                loadImgCPAd();
                Log.i(TAG, "视频插屏:显示失败" + vivoAdError);
            }

            /**
             * 广告展示
             */
            @Override
            public void onAdShow() {
                /**
                 * 广告展示
                 */
            }
        });
        //showAd后调用播放暂停的回调
        vivoInterstitialAd.setMediaListener(interstitialMediaListener);
        vivoInterstitialAd.loadVideoAd();
    }

    /**
     * The null check guards a call made before any interstitial object exists.
     */
    public static void showImgAd() {
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showAd();
        }
    }

    public static void showVideoAd() {
        if (vivoInterstitialAd != null) {
            // The video variant needs the activity to present itself, unlike showAd for images.
            vivoInterstitialAd.showVideoAd(activity);
        }
    }

    /**
     * Entry point for the video-first interstitial chain.
     */
    public static  void showChaPing2(){
        loadVieoCPAd();

    }

    /**
     * Entry point for the native template chain, which falls back to the image interstitial on
     * failure.
     */
    public static void showChaPing() {
        initmoban_new();
    }

    /**
     * Builds only the reward video parameters; no reward ad object exists until ShowVideo.
     */
    public static void initvideo_new() {
        // 创建广告位参数
        AdParams.Builder builder = new AdParams.Builder(video_posid);
        //设置返回链接信息
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));

        Log.i(TAG, "激励视频:" + 0);
        rewardVideoAdParams = builder.build();
        // Starts the float icon request during setup, since initParams calls this method.
        showIcon();
    }

    /**
     * 显示激励视频广告
     */
    public static void ShowVideo() {
        Log.i(TAG, "激励视频:" + 1);
        // While a reward ad has neither closed nor failed, a new call leaves it in charge.
        if (mVivoVideoAd != null)
            return;
        // Otherwise a fresh reward ad object is built, and it shows itself in onAdReady.
        mVivoVideoAd = new UnifiedVivoRewardVideoAd(activity, rewardVideoAdParams, new UnifiedVivoRewardVideoAdListener() {
            /**
             * 广告加载成功后进行展示
             */

            @Override
            public void onAdReady() {
                Log.i(TAG, "激励视频:" + 2);
                // Re-checks the field, since onAdClose or onAdFailed may already have cleared it.
                if (mVivoVideoAd != null)
                    mVivoVideoAd.showAd(activity);
            }


            /**
             * 点击广告
             */
            @Override
            public void onAdClick() {

            }


            /**
             * 广告关闭
             */
            @Override
            public void onAdClose() {

                Log.i(TAG, "激励视频:关闭");
                // Clearing here lets the next ShowVideo call build a new reward ad.
                mVivoVideoAd = null;
            }

            /**
             * 请求广告出错
             */
            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // Clearing on failure keeps a failed request from blocking later ShowVideo calls.
                mVivoVideoAd = null;
                Log.i(TAG, "激励视频:显示失败" + vivoAdError);

            }

            /**
             * 广告成功曝光
             */
            @Override
            public void onAdShow() {
            }

            /**
             * 奖励验证通过，通知游戏
             */
            @Override
            public void onRewardVerify() {
                // Only verified rewards send "playADSuccess"; closing or failing without
                // verification sends nothing to the game.
                Jsni.java2JsEvent("playADSuccess");

            }
        });
        Log.i(TAG, "激励视频:" + 3);
        // The media listener is attached before loading, so its callbacks are in place for
        // playback.
        mVivoVideoAd.setMediaListener(rewardVideoMediaListener);
        mVivoVideoAd.loadAd();
    }

    /**
     * Each call creates and loads a new icon ad; floaticonListener.onAdReady then shows it at 200,
     * 200.
     */
    public static void showIcon() {
        AdParams params = new AdParams.Builder(yuansheng_posid).build();
        unifiedVivoFloaticonAd = new UnifiedVivoFloatIconAd(activity, params, floaticonListener);
        unifiedVivoFloaticonAd.loadAd();

    }

    /**
     * 加载原生模板广告
     */
    public static void initmoban_new() {

        AdParams.Builder builder = new AdParams.Builder(yuansheng_cp_posid);
        // 设置请求的广告视频的播放策略
        builder.setVideoPolicy(1);
        AdParams adParams = builder.build();


        // 创建广告对象
        nativeExpressAd = new UnifiedVivoNativeExpressAd(activity, adParams, expressAdListener);
        // 调用广告加载方法
        nativeExpressAd.loadAd();
    }

    /**
     * Does nothing if no template view has been delivered; otherwise it attaches the media
     * listener and replaces the container's contents with the view at wrap-content size.
     */
    public static void showMobanAd() {
        Log.i(TAG, "showMobanAd................" + 1);
        if (nativeExpressView != null) {
            Log.i(TAG, "showMobanAd................" + 2);
            nativeExpressView.setMediaListener(nativeExpressMediaListener);
            container.removeAllViews();
            container.addView(nativeExpressView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
    }
}
