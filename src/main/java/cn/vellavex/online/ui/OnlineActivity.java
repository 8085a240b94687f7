/*
 * Hosts a WebView that loads a page whose query string carries user, app, device and
 * custom-profile details, and links the page's file input to the camera or gallery. Launch extras
 * feed AppInfo and OnlineDataSource in getBundleExtras. AbsActivity's ordering then runs initView,
 * which configures the WebView, before initData, which builds and loads the URL. When the page
 * asks for a file, the chrome client stores its callback and shows a camera/gallery dialog. The
 * result returns through onActivityResult, is recompressed into JPEG files and is handed to the
 * callback, which is cleared after each answer.
 */
package cn.vellavex.online.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import cn.vellavex.h5lib.download.DownloadProvider;
import cn.vellavex.ttlib.R;
import cn.vellavex.ttlib.http.model.OnlineData;
import cn.vellavex.util.LogUtil;

import info.AppInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import data.OnlineDataSource;

public class OnlineActivity extends AbsActivity {

    public static final String ONLINE_TAG       = "OnlineActivity";

    /**
     * Extra keys shared by launchWithChannel and getBundleExtras; both sides must use the same
     * names.
     */
    public static final String USER_ID_KEY = "user_id";
    public static final String USER_NICKNAME_KEY = "user_nickname";
    public static final String USER_AVATAR_KEY = "user_avatar";
    public static final String APP_CHANNEL_KEY = "app_channel";

    /**
     * Both stay null until initView finds them, so the WebView clients and buildUrl depend on
     * initView having run.
     */
    public WebView      webView = null;
    public ProgressBar progressBar = null;

    /**
     * Pending answers to a page's file request: filePathCallback takes a single Uri and
     * filePathsCallback takes an array. Each is answered once and then set back to null, so a
     * stale callback is never answered twice.
     */
    public ValueCallback<Uri>   filePathCallback  = null;
    public ValueCallback<Uri[]> filePathsCallback = null;

    /**
     * Content URI where the camera app writes its photo. openCamera sets it, and
     * handleFileChooserResult returns it when the result intent carries no data.
     */
    public Uri cameraImageUri = null;

    /**
     * Shared by the camera and gallery launches; onActivityResult ignores any other request code.
     */
    public final int REQUEST_CODE = 1;

    public StringBuilder urlBuilder;
    public String url;
    public String channel;

    public OnlineData onlineData;

    /**
     * When the chooser dialog is dismissed without a choice, this answers any pending callback
     * with null so the page is not left waiting, and then clears it.
     */
    public class DialogCancelListener implements DialogInterface.OnCancelListener {

        @Override
        public void onCancel(DialogInterface dialog) {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            if (filePathsCallback != null) {
                filePathsCallback.onReceiveValue(null);
                filePathsCallback = null;
            }
        }

    }

    public static ProgressBar getProgressBar(OnlineActivity actv) {
        return actv.progressBar;
    }

    public static ValueCallback getFilePathsCallback(OnlineActivity actv) {
        return actv.filePathsCallback;
    }

    /**
     * Returns the same callback it stores so the call can be used inline.
     */
    public static ValueCallback setFilePathsCallback(OnlineActivity actv, ValueCallback filePathCallback) {
        actv.filePathsCallback = filePathCallback;
        return filePathCallback;
    }

    public static ValueCallback getFilePathCallback(OnlineActivity actv) {
        return actv.filePathCallback;
    }

    public static ValueCallback setFilePathCallback(OnlineActivity actv, ValueCallback filePathCallback) {
        actv.filePathCallback = filePathCallback;
        return filePathCallback;
    }

    /**
     * which is the dialog item index: 0, the first item, opens the camera, and any other index
     * opens the gallery.
     */
    private void onImageSourceSelected(DialogInterface dialog, int which) {
        if (which == 0) { // 从相机获取
            openCamera();
        } else { // 从相册获取或其他
            openGallery();
        }
    }

    /**
     * Passes a null channel. Bundle.getString with a default treats an explicit null like a
     * missing key, so getBundleExtras falls back to its default channel.
     */
    public static void launch(Activity fromActivity, String avatar, String nickname, String userId) {
        launchWithChannel(fromActivity, avatar, nickname, userId, null);
    }

    public static void launchWithChannel(Activity fromActivity, String avatar, String nickname, String userId, String channelId) {
        Intent intent = new Intent(fromActivity, OnlineActivity.class);
        intent.putExtra(USER_AVATAR_KEY, avatar);
        intent.putExtra(USER_ID_KEY, userId);
        intent.putExtra(USER_NICKNAME_KEY, nickname);
        intent.putExtra(APP_CHANNEL_KEY, channelId);
        fromActivity.startActivity(intent);
    }

    public final void openCamera() {
        // The photo file goes in the app-specific Pictures directory and is named after the
        // current thread's CPU time in milliseconds.
        File f = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/" + SystemClock.currentThreadTimeMillis() + ".jpg");
        cameraImageUri = Uri.fromFile(f);
        // The FileProvider authority from DownloadProvider turns the file into a content URI that
        // the camera app is allowed to write to.
        cameraImageUri = FileProvider.getUriForFile(activity, DownloadProvider.getAuthority(activity), f);

        Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes the full image to cameraImageUri. The returned
        // intent then usually has no data, which handleFileChooserResult reads as a camera result.
        imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);

        startActivityForResult(imageCaptureIntent, REQUEST_CODE);
    }

    public final void openGallery() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        // The literal 1 equals REQUEST_CODE, so onActivityResult accepts the result.
        // CATEGORY_OPENABLE limits picks to content that can be opened as a stream, which
        // compressImages needs.
        activity.startActivityForResult(Intent.createChooser(i, "File Browser"), 1);
    }

    public final void showImageSourceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("选择");
        // Dismissing the dialog without a choice must still answer the page, so the cancel
        // listener sends null.
        builder.setOnCancelListener(new DialogCancelListener());
        // Item order matters: onImageSourceSelected maps index 0 to the camera and index 1 to the
        // gallery.
        builder.setItems(
                new CharSequence[]{"相机", "相册"},
                this::onImageSourceSelected
        );
        builder.show();
    }

    @Override
    public void getBundleExtras(Bundle bundle) {
        // Missing or null extras fall back to defaults. An empty user id here later makes buildUrl
        // skip loading.
        String avatar = bundle.getString(USER_AVATAR_KEY, "https://cdn.example/chat/imgs/ic_yonghu.png");
        String user_id = bundle.getString(USER_ID_KEY, "");
        String nickname = bundle.getString(USER_NICKNAME_KEY, "default_user");
        channel = bundle.getString(APP_CHANNEL_KEY, "huawei");
        // Must run before buildUrl, which reads AppInfo's static fields during initData.
        AppInfo.init(activity.getApplicationContext(), avatar, nickname, user_id);
        // buildUrl reads the custom id, nickname, image and avatar from this object, so it depends
        // on this step having run.
        onlineData = OnlineDataSource.getOnlineData();
        new StringBuilder().append("getBundleExtras(), OnlineData ; ").append(onlineData.toString());
    }

    @Override
    public void initData() {
        // Runs after initView, so webView exists and its clients are attached when buildUrl calls
        // loadUrl.
        buildUrl();
    }

    @Override
    public void initListener() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.tt_web_activity_online;
    }

    @Override
    public void initView() {
        // 沉浸式布局，浅色状态栏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Together with the flags above, content is drawn under a transparent status bar with dark
        // icons.
        getWindow().setStatusBarColor(getColor(android.R.color.transparent));

        webView = findViewById(R.id.it_webview);
        progressBar = findViewById(R.id.progress_bar);

        // Needs webView and progressBar from the lookups above, and must finish before initData
        // loads the first URL.
        initWebView();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Results from other requests, or arriving when no page request is pending, are ignored.
        if (requestCode != REQUEST_CODE) return;
        if (filePathCallback == null && filePathsCallback == null) return;

        // A cancel or a missing intent gives null, which the single-Uri path passes on unchanged.
        Uri result = (
                (intent == null || resultCode != RESULT_OK) ?
                        null : intent.getData()
        );

        // The array callback wins when both are set. handleFileChooserResult covers camera
        // capture, single and multiple picks, and compression.
        if (filePathsCallback != null) {
            handleFileChooserResult(requestCode, resultCode, intent);
        } else {
            // The single-Uri path gets the raw picked URI, with no compression and no camera
            // fallback.
            filePathCallback.onReceiveValue(result);
            filePathCallback = null;
        }
    }

    /**
     * 图片压缩
     *
     * @param rawImages 图片列表
     * @return 压缩后的图片列表
     */
    public Uri[] compressImages(Uri[] rawImages) {
        // 新建一个列表来存放压缩后的图片
        List<Uri> compressedImages = new ArrayList<>();

        // 如果原图片列表非空，则遍历原图片列表，并压缩每一张图片
        if (rawImages != null) {
            ContentResolver resolver = this.getApplication().getContentResolver();

            // Each image is handled in its own try, so a failing one is skipped and the array is
            // just shorter. Null input, or all images failing, gives an empty array rather than
            // null.
            for (Uri uri : rawImages) {
                try {
                    // 从 URI 读取原始图片并得到位图
                    Bitmap bitmap;
                    try (InputStream inputStream = resolver.openInputStream(uri)) {
                        // decodeStream returns null for data it cannot decode. The compress call
                        // below then throws, and the catch skips that image.
                        bitmap = BitmapFactory.decodeStream(inputStream);
                    }

                    // 使用 JPEG 格式压缩图片，通过指定不同的质量参数来控制图片文件的大小
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // Quality starts at 100 and drops by 10 while the output exceeds 248 KB
                    // (253,952 bytes). Example: 600 KB at 100, 400 KB at 90 and 240 KB at 80 stops
                    // at quality 80. After at most ten retries the loop ends at quality 0, even if
                    // the output is still above the limit.
                    int quality = 100;
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);

                    // 如果输出的图片大小超过 248 KB，则进一步压缩图片，直到大小小于 248 KB
                    while (baos.toByteArray().length > 248 * 1024 && quality > 0) {
                        // Cleared before each retry so the size check measures only the latest
                        // encoding.
                        baos.reset(); // 重置 ByteArrayOutputStream
                        quality -= 10; // 降低质量
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos); // 压缩图片
                    }

                    // 保存压缩后的图片到文件
                    byte[] compressedImageBytes = baos.toByteArray();
                    // The file is written to app-specific DCIM storage and exposed through the
                    // same FileProvider authority as openCamera, so the page receives a content
                    // URI it can read.
                    File compressedFile = new File(getExternalFilesDir(Environment.DIRECTORY_DCIM), System.currentTimeMillis() + ".JPEG");
                    FileOutputStream outputStream = new FileOutputStream(compressedFile);
                    outputStream.write(compressedImageBytes);
                    outputStream.flush();
                    outputStream.close();

                    // 将压缩后的图片 URI 添加到结果列表中
                    compressedImages.add(FileProvider.getUriForFile(activity, DownloadProvider.getAuthority(activity), compressedFile));
                } catch (Exception e) {
                    // Any I/O or decoding failure drops only this image; the loop continues with
                    // the next one.
                    e.printStackTrace(); // 压缩图片出错时打印异常信息
                }
            }
        }

        // 将压缩后的图片列表转换为 Uri 数组并返回
        return compressedImages.toArray(new Uri[0]);
    }

    /**
     * 构建传递给网页端的链接信息并加载
     */
    public final void buildUrl() {
        // 检查 AppInfo 中的参数是否已初始化
        if (TextUtils.isEmpty(AppInfo.userId)
                || TextUtils.isEmpty(AppInfo.packageName)
                || TextUtils.isEmpty(AppInfo.appKey)) {
            // 参数未初始化，打印警告日志
            LogUtil.w(ONLINE_TAG, "initUrlBuilder(),参数未初始化");
        } else {
            // 参数已初始化，开始构建链接
            urlBuilder = new StringBuilder(AppInfo.url)
                    .append("?").append("user_id=").append(Uri.encode(AppInfo.userId)).append("&")
                    .append("device_id=").append(Uri.encode(AppInfo.deviceId)).append("&")
                    .append("nickname=").append(Uri.encode(AppInfo.nickname)).append("&")
                    .append("package_name=").append(Uri.encode(AppInfo.packageName)).append("&")
                    .append("app_name=").append(Uri.encode(AppInfo.appName)).append("&")
                    .append("app_version=").append(Uri.encode(AppInfo.appVersion)).append("&")
                    .append("avatar=").append(Uri.encode(AppInfo.avatar)).append("&")
                    .append("channel=").append(Uri.encode(channel)).append("&")
                    .append("custom_id=").append(Uri.encode(String.valueOf(onlineData.getCustom_id()))).append("&")
                    .append("custom_nickname=").append(Uri.encode(onlineData.getCustom_nickname())).append("&")
                    .append("android_req_permission=").append("1").append("&")
                    .append("custom_img=").append(Uri.encode(onlineData.getCustom_img())).append("&")
                    .append("custom_avatar=").append(Uri.encode(onlineData.getCustom_avatar()));

            // 设置网页链接的值
            url = urlBuilder.toString();

            // Only reached when userId, packageName and appKey are all non-empty. Otherwise
            // nothing loads and url keeps its previous value. The values are URL encoded before
            // they are appended to the query.
            webView.loadUrl(url);
        }
    }

    /**
     * 初始化 WebView 设置
     */
    public final void initWebView() {
        // Settings and clients are applied here, before buildUrl issues the first load, so the
        // first page already uses them.
        WebSettings webSettings = webView.getSettings();

        // 设置 WebView 的混合内容模式
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // 使用广泛的 viewport 设置
        webSettings.setUseWideViewPort(true);
        // 适应屏幕的状态
        webSettings.setLoadWithOverviewMode(true);
        // 不支持缩放
        webSettings.setSupportZoom(false);
        // 隐藏缩放按钮
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);

        // 关闭默认打开新窗口
        webSettings.setSupportMultipleWindows(false);
        // 支持JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_NO_CACHE fetches every resource from the network and ignores cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 禁止访问 content，允许访问文件
        webSettings.setAllowContentAccess(false);
        // Content URIs are blocked for the page while file URLs remain readable.
        webSettings.setAllowFileAccess(true);
        // 使用DOM存储
        webSettings.setDomStorageEnabled(true);
        // JavaScript is required for the page's scripts, and DOM storage gives those scripts
        // localStorage and sessionStorage.
        webSettings.setJavaScriptEnabled(true);
        // 使用Javascript打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // 使用编码输出
        webSettings.setDefaultTextEncodingName("utf-8");
        // 不阻止网络图片
        webSettings.setBlockNetworkImage(false);
        // 使用单列显示
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setHorizontalScrollBarEnabled(false);
        // 滚动条使用 inside overlay 模式
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // 设置 WebViewClient
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the bar that onPageStarted showed; onProgressChanged at 100 also hides it,
                // whichever arrives first.
                progressBar.setVisibility(View.GONE);
                LogUtil.d("onPageFinished ;---" + url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
                LogUtil.d("onPageStarted ;---" + url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is loaded in this same WebView and true is returned, so links
                // stay inside the activity instead of going to an external browser.
                LogUtil.d("shouldOverrideUrlLoading ;---" + url);
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The bar is hidden on any error because a failed load may never report 100
                // percent progress.
                progressBar.setVisibility(View.GONE);
                LogUtil.e("onReceivedError ;---code; " + errorCode + ", " + description);

                // Only unsupported-scheme errors get extra handling. For one specific scheme the
                // failing URL is handed to an external app through ACTION_VIEW, and a missing
                // handler is ignored.
                if (errorCode == ERROR_UNSUPPORTED_SCHEME) {
                    Uri uri = Uri.parse(failingUrl);
                    String scheme = uri.getScheme();
                    if (scheme.equalsIgnoreCase("taobao")) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(failingUrl));
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            // The application id extra tells a receiving browser which app sent
                            // the URL, so it can reuse a window tied to that package.
                            intent.putExtra("com.android.browser.application_id", getPackageName());
                            startActivity(intent);
                        } catch (ActivityNotFoundException ignored) {
                        }
                    }
                }
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Logs the error, hides the bar because this load stops here, and cancels through
                // the handler so the page is not shown.
                LogUtil.e("onReceivedSslError ;---" + error.toString());
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                progressBar.setVisibility(View.GONE);
                // 证书校验失败时不继续加载
                handler.cancel();
            }
        });

        // 设置 WebChromeClient，处理加载进度、定位权限和文件选择
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // newProgress runs from 0 to 100, and the bar is hidden once it reaches 100.
                progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                Patterns.WEB_URL.matcher(title).matches();
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                AlertDialog.Builder builder = new AlertDialog.Builder(OnlineActivity.this);
                builder.setTitle("位置信息");
                builder.setMessage(origin + "允许获取您的地理位置信息吗？").setCancelable(true)
                        .setPositiveButton("允许", (dialog, which) -> {
                            callback.invoke(origin, true, true);
                        })
                        .setNegativeButton("不允许", (dialog, which) -> {
                            callback.invoke(origin, false, true);
                        });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }

            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // Stores the callback and returns true, which commits this activity to answering
                // it later. The answer comes from onActivityResult or the dialog's cancel listener.
                setFilePathsCallback(OnlineActivity.this, filePathCallback);
                // Opens the camera/gallery chooser that the stored callback waits on.
                showImageSourceDialog();
                return true;
            }
        });
    }

    /**
     * 处理上传文件操作中的结果
     *
     * @param requestCode 请求代码
     * @param resultCode  结果代码
     * @param data        返回数据
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        // Runs only for the shared request code with a pending array callback; otherwise the
        // callback is left untouched.
        if (requestCode == REQUEST_CODE && filePathsCallback != null) {
            // Any result code other than RESULT_OK is treated as cancellation and leaves results
            // null.
            int code = resultCode == RESULT_OK ? RESULT_OK : RESULT_CANCELED;
            Uri[] results = null;
            if (code == RESULT_OK) {
                // A null intent, or one without data, is taken as a camera capture. The image is
                // expected at cameraImageUri, which openCamera set.
                if (data == null || (data.getDataString() == null && data.getClipData() == null)) {
                    // 相机
                    results = new Uri[]{cameraImageUri};
                } else {

                    // A multiple pick arrives as ClipData items, and a single pick arrives in the
                    // data string.
                    Uri[] clipImages = null;
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    // 多图片处理
                    if (clipData != null) {
                        // 获取 clipData 中存储的图片
                        clipImages = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            clipImages[i] = item.getUri();
                        }
                    }

                    // 图库
                    if (dataString != null) {
                        // When both are present the data string wins and clipImages is dropped, so
                        // a single URI is returned.
                        results = new Uri[]{Uri.parse(dataString)};
                    } else {
                        results = clipImages;
                    }
                }
            }

            // compressImages turns null results from a cancel into an empty array, so the page
            // always receives a non-null array. Camera, gallery and multi-pick URIs are all
            // recompressed here.
            Uri[] clipImages = compressImages(results);
            filePathsCallback.onReceiveValue(clipImages);
            // Cleared so the next page request starts fresh and this one is never answered twice.
            filePathsCallback = null;
        }
    }
}
