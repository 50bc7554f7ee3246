/*
 * WebViewClient that turns page events into load states on a CmpViewModel and routes non-web links
 * to other apps. A page start posts STARTED and hands a HostFetchCoroutine, which publishes the
 * host and secure flag, to D5.g_2.P0 with the view model scope. A page finish records currentUrl
 * and posts FINISHED. Load and HTTP errors post ERROR only for the main frame or the current URL,
 * while SSL errors always do. shouldOverrideUrlLoading picks an Intent by URL prefix and returns
 * false for anything the WebView should load itself.
 */
package app.consent.ui;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.datastore.preferences.protobuf.a;
import androidx.lifecycle.ViewModelKt;

import text.TextUtils2;

import logging.Logger2;

import kotlin2.KotlinRuntime;

import strings.StringTrimmer;

public final class CmpWebViewClient extends WebViewClient {
    public final CmpViewModel viewModel;

    public CmpWebViewClient(CmpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onLoadResource(WebView webView, String string) {
        super.onLoadResource(webView, string);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        CmpViewModel viewModel = (CmpViewModel) this.viewModel;
        viewModel.getClass();
        a.z("onPageFinished -> url = ", url, CmpViewModel.TAG);
        // currentUrl is stored before FINISHED is posted, so an error arriving later for this URL
        // is matched against it.
        viewModel.currentUrl = url;
        viewModel.loadState.setValue(LoadState.FINISHED);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        CmpViewModel viewModel = (CmpViewModel) this.viewModel;
        viewModel.getClass();
        a.z("onPageStarted -> current url = ", url, CmpViewModel.TAG);
        viewModel.loadState.setValue(LoadState.STARTED);
        // A new coroutine is made for each page start and carries that start's URL, which may be
        // null.
        D5.g_2.P0(ViewModelKt.getViewModelScope(viewModel), null, null, new HostFetchCoroutine(url, viewModel, null), 3);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // A null error is ignored entirely, without logging.
        if (error != null) {
            int errorCode = error.getErrorCode();
            String string = error.getDescription().toString();
            Uri url = request != null ? request.getUrl() : null;
            // String.valueOf on a null Uri gives "null", so a missing request is compared against
            // currentUrl as that text.
            String failingUrl = String.valueOf(url);
            CmpViewModel viewModel = (CmpViewModel) this.viewModel;
            viewModel.getClass();
            Logger2.log(CmpViewModel.TAG, "onPageError -> failingUrl: " + failingUrl);
            // Sub-resource failures, such as a broken image, are only logged. The page state turns
            // to ERROR only when the main document fails or the failing URL equals the last
            // finished URL.
            if ((request != null && request.isForMainFrame()) || KotlinRuntime.areEqual(failingUrl, viewModel.currentUrl)) {
                Logger2.log(CmpViewModel.TAG, app.text.TextUtils2.newBuilder("Web loading error ::: ", errorCode, " ::: ", string, " ::: ").append(failingUrl).toString());
                viewModel.loadState.setValue(LoadState.ERROR);
            }
        }
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        if (errorResponse != null) {
            int statusCode = errorResponse.getStatusCode();
            String reasonPhrase = errorResponse.getReasonPhrase();
            Uri url = request != null ? request.getUrl() : null;
            String failingUrl = String.valueOf(url);
            CmpViewModel viewModel = (CmpViewModel) this.viewModel;
            viewModel.getClass();
            Logger2.log(CmpViewModel.TAG, "onPageHttpError -> failingUrl: " + failingUrl);
            // Same rule as onReceivedError, keyed on the HTTP status code instead of the network
            // error code.
            if ((request != null && request.isForMainFrame()) || KotlinRuntime.areEqual(failingUrl, viewModel.currentUrl)) {
                Logger2.log(CmpViewModel.TAG, app.text.TextUtils2.newBuilder("Web loading error ::: ", statusCode, " ::: ", reasonPhrase, " ::: ").append(failingUrl).toString());
                viewModel.loadState.setValue(LoadState.ERROR);
            }
        }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The default handler runs first, and any SSL error marks the page failed whatever the
        // frame.
        super.onReceivedSslError(view, handler, error);
        CmpViewModel viewModel = (CmpViewModel) this.viewModel;
        viewModel.getClass();
        Logger2.log(CmpViewModel.TAG, "onReceivedSslError -> Web loading error ::: " + error);
        viewModel.loadState.setValue(LoadState.ERROR);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        CmpViewModel viewModel = (CmpViewModel) this.viewModel;
        viewModel.getClass();
        Application app;
        Uri url = request != null ? request.getUrl() : null;
        String url2 = String.valueOf(url);
        try {
            // Prefix tests run in order and the first matching scheme wins. A URL matching none of
            // them returns false below.
            boolean isIntentUrl = StringTrimmer.startsWith(url2, "intent://", false);
            app = viewModel.app;
            if (isIntentUrl) {
                // parseUri throws on a malformed intent URL, which the catch below turns into a
                // toast.
                Intent parseUri = Intent.parseUri(url2, 1);
                // Adding BROWSABLE and clearing the component and selector means the link can only
                // reach activities that declare themselves browsable, never a named component.
                parseUri.addCategory("android.intent.category.BROWSABLE");
                parseUri.setComponent(null);
                parseUri.setSelector(null);
                if (parseUri.resolveActivity(app.getPackageManager()) != null) {
                    // The activity is started from the application context, which needs NEW_TASK
                    // because no activity is involved.
                    parseUri.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    app.startActivity(parseUri);
                }
                else {
                    // When no app handles the intent, a browser_fallback_url extra is loaded in
                    // this WebView. Without that extra or without a view, nothing happens and true
                    // is still returned.
                    String string = parseUri.getStringExtra("browser_fallback_url");
                    if (string != null && view != null) {
                        view.loadUrl(string);
                    }
                }
            }
            else if (!StringTrimmer.startsWith(url2, "market://", false) && !StringTrimmer.startsWith(url2, "https://play.google.com", false)) {
                if (StringTrimmer.startsWith(url2, "mailto:", false)) {
                    if (view != null) {
                        Context context2 = view.getContext();
                        if (context2 != null) {
                            // SENDTO with a mailto URI targets mail composers only.
                            context2.startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(url2)));
                        }
                    }
                }
                else if (StringTrimmer.startsWith(url2, "tel:", false)) {
                    if (view != null) {
                        Context context3 = view.getContext();
                        if (context3 != null) {
                            // DIAL opens the dialer with the number filled in, without placing the
                            // call.
                            context3.startActivity(new Intent("android.intent.action.DIAL", Uri.parse(url2)));
                        }
                    }
                }
                else if (StringTrimmer.startsWith(url2, "sms:", false)) {
                    if (view != null) {
                        Context context4 = view.getContext();
                        if (context4 != null) {
                            context4.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url2)));
                        }
                    }
                }
                else if (StringTrimmer.startsWith(url2, "geo:", false)) {
                    if (view != null) {
                        Context context5 = view.getContext();
                        if (context5 != null) {
                            context5.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url2)));
                        }
                    }
                }
                else if (StringTrimmer.startsWith(url2, "file://", false)) {
                    // file URLs are offered as PDF only to this app's own package.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setPackage(app.getPackageName());
                    intent.setDataAndType(Uri.parse(url2), "application/pdf");
                    intent.setFlags(1073741824);
                    if (view != null) {
                        Context context6 = view.getContext();
                        if (context6 != null) {
                            context6.startActivity(intent);
                        }
                    }
                }
                else {
                    // any other scheme is left to the WebView
                    return false;
                }
            }
            else {
                // Store links, whether market URIs or the Play web pages, reach this branch and
                // open through ACTION_VIEW outside the WebView.
                if (view != null) {
                    Context context7 = view.getContext();
                    if (context7 != null) {
                        context7.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url2)));
                    }
                }
            }
            // True tells the WebView the URL is handled, even when the view was null and no
            // activity was started.
            return true;
        }
        catch (Exception e) {
            // Failures such as a malformed intent URI, or no activity for SENDTO or DIAL, land
            // here. The user sees the lazy error text, and returning false lets the WebView try
            // the URL itself.
            Context context8 = view != null ? view.getContext() : null;
            String str = (String)viewModel.resourceText$delegate.getValue();
            Toast.makeText(context8, str, 0).show();
            return false;
        }
    }

}
