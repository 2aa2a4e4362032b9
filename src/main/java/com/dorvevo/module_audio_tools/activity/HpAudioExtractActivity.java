/*
 * Captures cookies from a web page and turns pasted share text into a video address. At setup,
 * getCookie clears all WebView cookies and loads a page in the hidden WebView, then stores that
 * page's cookie and the default user agent in static fields of HpAudioRingUtil. Tapping extract
 * plays a counted reward ad, and its completion callback starts the parse requests. OkHttp
 * delivers callbacks on its own threads, so JSON handling, dialog changes and navigation are
 * posted back with runOnUiThread. One loadDialog is shared across the requests: newTask shows it,
 * and it is closed by handleResult on success or by fallbackTask's handlers.
 */
package com.dorvevo.module_audio_tools.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.utils.AdUtils;
import com.hjq.toast.Toaster;
import com.dorvevo.module_audio_tools.R;
import com.dorvevo.module_audio_tools.databinding.AudioToolsActivityHpAudioExtractDisBinding;
import com.dorvevo.module_audio_tools.model.BaseViewModel;
import com.dorvevo.module_audio_tools.utils.BaseUtils;
import com.dorvevo.module_audio_tools.utils.HpAudioRingUtil;
import com.dorvevo.module_audio_tools.utils.VideoUrlParser;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen that takes pasted share text, pulls a video link out of it and resolves it through a
 * remote parse service. On success it opens HpAiHuanLianDetail2Activity with the title and video
 * address. newTask is tried first, and fallbackTask when it fails.
 */
@Route(path = "/moduleAudioTools/route/HpAudioExtractActivity")
public class HpAudioExtractActivity extends BaseMvvmActivity<AudioToolsActivityHpAudioExtractDisBinding, BaseViewModel> {

    /**
     * Log tag for every log call here except the two link-extraction logs, which use
     * "VideoUrlParser".
     */
    private static final String TAG = "ContentValues";

    /**
     * Only assigned and used by submitTask, which replaces it with a new client on each call.
     */
    private OkHttpClient mOkHttpClient;
    /**
     * Built in initView before any click handler can fire, and shared so that whichever handler
     * ends a request can dismiss the dialog another method showed.
     */
    private PromptDialog loadDialog;


    @Override
    public int initBR() {
        return 0;
    }


    @Override
    public int initLayout() {
        return R.layout.audio_tools_activity_hp_audio_extract_dis;
    }

    @Override
    protected void initView() {
        loadDialog=new PromptDialog(this);

        //banner
        AdUtils.INSTANCE.loadBannerAd(this, binding.bannerContainer);
        BaseUtils.setStatusBarLucency(this);

        binding.returnTb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Started during setup so the page load, and with it the cookie and user-agent capture, is
        // under way before any link is submitted.
        getCookie();
        binding.extractBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Used only for the empty check; the ad callback reads the field again, so newTask
                // gets whatever the field holds when the ad finishes.
                String topic =String.valueOf(binding.extractEt.getText());
                if (topic.isEmpty()) {
                    Toaster.show("请先输入链接地址");
                }else {
                    // newTask runs only from the ad's completion callback; the lambda returns null
                    // to satisfy the Kotlin function type it implements.
                    AdUtils.INSTANCE.loadCountRewardVideoAd(HpAudioExtractActivity.this, () -> {
                        newTask(binding.extractEt.getText().toString());
                        return null;
                    });

                }


            }
        });


    }


    /**
     * Builds a new OkHttpClient on every call. When VideoUrlParser finds no link it only logs: no
     * toast, no loading dialog and no fallback.
     */
    private void newTask(String text) {
        OkHttpClient client = new OkHttpClient();
        String videoUrl = VideoUrlParser.Companion.extractVideoLink(text);
        Log.d("VideoUrlParser", "提取的链接: " + videoUrl);

        if (videoUrl != null) {
            // The base address can be replaced through a system property of the same name; the
            // extracted link is appended after "url=" exactly as returned.
            String url = System.getProperty("api.yyy001.com", "https://api.yyy001.com") + "/api/videoparse2?url=" + videoUrl;
            Request request = new Request.Builder().url(url).build();

            // Shown before enqueueing so it stays up for the whole request chain, including any
            // fallback request.
            loadDialog.showLoading("正在解析视频链接...");
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e(TAG, "请求失败", e);
                    // Called directly on OkHttp's callback thread; fallbackTask only enqueues
                    // another request, and its handlers post their UI work to the main thread.
                    fallbackTask();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A non-2xx status, a network failure or a body that is not JSON falls through
                    // to fallbackTask with the same input text.
                    if (response.isSuccessful()) {
                        try {
                            // The body is read here on the OkHttp thread because it must be
                            // consumed before the finally block closes the response; only the
                            // resulting string is handed to the UI thread.
                            String responseData = response.body().string();
                            Log.d(TAG, "响应结果: " + responseData);

                            // Parsing and handleResult run on the main thread because handleResult
                            // dismisses the dialog and starts an activity.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        JSONObject jsonObject = new JSONObject(responseData);
                                        handleResult(jsonObject);
                                    } catch (Exception e) {
                                        Log.e(TAG, "解析JSON失败", e);
                                        fallbackTask();
                                    }
                                }

                            });
                        } catch (IOException e) {
                            Log.e(TAG, "读取响应数据失败", e);
                            fallbackTask();
                        } finally {
                            // Closing here does not affect the posted Runnable, which holds only
                            // the already-read string.
                            response.close();
                        }
                    } else {
                        Log.e(TAG, "请求失败，状态码: " + response.code());
                        fallbackTask();

                    }
                }
            });
        } else {
            Log.e(TAG, "未找到有效的视频链接");
        }
    }

    /**
     * Success needs retCode == 200 and succ == true. Any other value, or a missing key
     * (JSONException), hands off to fallbackTask. The loading dialog is dismissed here only on
     * success; on fallback, fallbackTask's parse handler dismisses it.
     */
    private void handleResult(JSONObject result) {
        Log.d(TAG, "解析结果: " + result.toString());

        try {
            // retCode is read before succ, so a missing retCode throws before succ is looked at;
            // either way the catch below sends the text to fallbackTask.
            int retCode = result.getInt("retCode");
            boolean succ = result.getBoolean("succ");
            if (retCode == 200 && succ) {
                // Dismissed before data is read, so a response lacking data, text or video reaches
                // fallbackTask with the dialog already closed, and fallbackTask does not show it
                // again.
                loadDialog.dismiss();
                JSONObject data = result.getJSONObject("data");
                String title = data.getString("text");
                String videoUrl = data.getString("video");
                // For {"retCode":200,"succ":true,"data":{"text":"A","video":"B"}} the bundle
                // carries videoPosition -1, videoName "A" and videoUrl "B".
                Bundle bundle =new Bundle();
                bundle.putInt("videoPosition", -1);
                bundle.putString("videoName",title);
                bundle.putString("videoUrl",videoUrl);
                navigateToWithBundle(HpAiHuanLianDetail2Activity.class,bundle);
            } else {
                fallbackTask();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            fallbackTask();
        }
    }
    /**
     * Cookies are cleared first so the value captured in onPageFinished comes from this page load
     * rather than from an earlier session.
     */
    private void getCookie() {
        removeAllCookie();
        binding.extractWv.loadUrl("");
        // Settings are applied before the real load at the end of this method, so the page runs
        // with JavaScript and DOM storage enabled.
        binding.extractWv.getSettings().setJavaScriptEnabled(true);
        binding.extractWv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.extractWv.getSettings().setSupportMultipleWindows(true);
        binding.extractWv.getSettings().setDomStorageEnabled(true);
        binding.extractWv.getSettings().setSupportZoom(true);
        binding.extractWv.getSettings().setBuiltInZoomControls(true);
        binding.extractWv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every finished page load, so on a redirect chain the values stored
                // last come from the final page. CookieManager.getCookie returns null when the URL
                // has no cookies.
                CookieManager cookieManager = CookieManager.getInstance();
                String cookie = cookieManager.getCookie(url);

                // A throwaway WebView is created only to read the default user-agent string, which
                // is stored alongside the cookie for the Cookie and User-Agent headers submitTask
                // sends.
                WebView webView = new WebView(binding.extractWv.getContext());
                WebSettings webSettings = webView.getSettings();
                String userAgent = webSettings.getUserAgentString();

                HpAudioRingUtil.cookie = cookie;
                HpAudioRingUtil.userAgent = userAgent;
                super.onPageFinished(view, url);
            }
        });
        binding.extractWv.loadUrl(System.getProperty("api.spapi.cn", "https://api.spapi.cn"));
    }

    /**
     * Needs non-empty input and a captured cookie. The query carries the current time in
     * milliseconds and the lowercased HpAudioRingUtil.md5 of timestamp + link + fixed suffix, so
     * both must come from the same timestamp value.
     */
    private void submitTask() {
        String url = String.valueOf(binding.extractEt.getText());
        if (url.isEmpty()) {
            Toaster.show("请先输入链接地址");
            return;
        }
        if (HpAudioRingUtil.cookie.isEmpty()) {
            Toaster.show("初始化未完成，请检查网络是否正常");
            return;
        }
        String timestamp = String.valueOf(new Date().getTime());
        String sign = timestamp + url + "YOUR_SIGN_SALT";
        String md5str = null;
        try {
            md5str = HpAudioRingUtil.md5(sign).toLowerCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        loadDialog.showLoading("解析中...");
        mOkHttpClient = new OkHttpClient();

        RequestBody formBody = new FormBody.Builder().add("url", url).build();

        Request request = new Request.Builder().addHeader("Content-Type", "application/x-www-form-urlencoded").addHeader("Cookie", HpAudioRingUtil.cookie)
                .addHeader("User-Agent", HpAudioRingUtil.userAgent)
                .url(HpAudioRingUtil.apiurl + "timestamp=" + timestamp + "&sign=" + md5str)
                .post(formBody)
                .build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs on OkHttp's thread. Status 101 counts as success, and an empty title is
                // replaced by the request's timestamp string.
                String result = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.getInt("status");

                    loadDialog.dismiss();
                    if (status == 101) {
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        String title = dataObject.getString("title");
                        String videoUrl = dataObject.getString("video");
                        if (title.isEmpty()) {
                            title = timestamp;
                        }
                        Bundle bundle =new Bundle();
                        bundle.putInt("videoPosition", -1);
                        bundle.putString("videoName",title);
                        bundle.putString("videoUrl",videoUrl);
                        navigateToWithBundle(HpAiHuanLianDetail2Activity.class,bundle);

                    } else {
                        Toaster.show("解析失败，请检查链接是否正确并重试");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadDialog.dismiss();
                    Toaster.show("解析失败，请检查链接是否正确");
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                loadDialog.dismiss();
                Toaster.show("解析失败，请检查链接是否正确");
            }
        });
    }

    /**
     * Fallback parse that sends the link as the POST form field "url". Success needs code 200 plus
     * data.work_title and data.work_url. Any failure dismisses the loading dialog and toasts.
     */
    private void fallbackTask() {
        OkHttpClient client = new OkHttpClient();
        // The link is extracted again from the current text field rather than passed in from
        // newTask.
        String videoUrl = VideoUrlParser.Companion.extractVideoLink(binding.extractEt.getText().toString()); // 使用伴生对象的方法
        Log.d("VideoUrlParser", "提取的链接: " + videoUrl);

        if (videoUrl != null) {
            RequestBody formBody = new FormBody.Builder().add("url", videoUrl).build();
            // The API key goes in the query string and the link in the form body; like newTask,
            // the base address can be replaced through a system property.
            Request request = new Request.Builder().url(System.getProperty("www.52api.cn", "https://www.52api.cn") + "/api/video_parse?key=YOUR_API_KEY").post(formBody).build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e(TAG, "请求失败", e);
                    failed();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A non-2xx status, a network failure or an unreadable body goes through
                    // failed(), which posts to the main thread because these callbacks run on
                    // OkHttp's thread.
                    if (response.isSuccessful()) {
                        try {
                            String responseData = response.body().string();
                            Log.d(TAG, "响应结果: " + responseData);

                            // 在UI线程中处理结果
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        JSONObject jsonObject = new JSONObject(responseData);
                                        Log.d(TAG, "解析结果: " + jsonObject.toString());

                                        // The inner catch handles JSON that parsed but lacks code,
                                        // data, work_title or work_url, while the outer catch
                                        // handles a body that is not JSON. The inner catch is
                                        // already on the main thread, so it dismisses and toasts
                                        // directly instead of calling failed().
                                        try {
                                            int code = jsonObject.getInt("code");
                                            // Dismissed as soon as code is read, before success is
                                            // known, so the 200 branch and the other-code toast
                                            // both run with the dialog closed.
                                            loadDialog.dismiss();
                                            if (code == 200) {
                                                JSONObject dataObject = jsonObject.getJSONObject("data");
                                                String title = dataObject.getString("work_title");
                                                Bundle bundle =new Bundle();
                                                bundle.putInt("videoPosition", -1);
                                                bundle.putString("videoName",title);
                                                bundle.putString("videoUrl",dataObject.getString("work_url"));
                                                navigateToWithBundle(HpAiHuanLianDetail2Activity.class,bundle);

                                            } else {
                                                Toaster.show("解析失败，请检查链接是否正确并重试");
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            loadDialog.dismiss();
                                            Toaster.show("解析失败，请检查链接是否正确");
                                        }
                                    } catch (Exception e) {
                                        Log.e(TAG, "解析JSON失败", e);
                                        failed();
                                    }
                                }
                            });
                        } catch (IOException e) {
                            Log.e(TAG, "读取响应数据失败", e);
                            failed();
                        } finally {
                            response.close();
                        }
                    } else {
                        Log.e(TAG, "请求失败，状态码: " + response.code());
                        failed();
                    }
                }

                private void failed() {
                    runOnUiThread(() -> {
                        loadDialog.dismiss();
                        Toaster.show("解析失败，请检查链接是否正确");
                    });
                }
            });
        } else {
            // Only logs; no request is sent and no toast is shown.
            Log.e(TAG, "未找到有效的视频链接");
        }
    }

    private void removeAllCookie() {
        // createInstance must run before CookieSyncManager.getInstance, which otherwise throws.
        // Session cookies are removed and then all cookies, and the final sync flushes the
        // removals.
        CookieSyncManager.createInstance(binding.extractWv.getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the banner loaded in initView.
        AdUtils.INSTANCE.destroyBannerAd();
    }
}
