/*
 * WebView client for the privacy policy screen that drives the progress bar and the no-internet
 * text from page events. A page start shows the progress bar. A page finish hides the bar and sets
 * the text from isPageLoaded. Either error callback hides both the web view and the bar and shows
 * the text. The client reads the activity's view fields directly, so those views must be bound
 * before loading begins.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelvivik.pdfreader.edit.activity.PrivacyPolicyActivity;

public class PrivacyWebViewClient extends WebViewClient {
    final PrivacyPolicyActivity activity;

    public PrivacyWebViewClient(PrivacyPolicyActivity privacyPolicyActivity) {
        super();
        this.activity = privacyPolicyActivity;
    }

    @Override //WebViewClient
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // The text is shown when isPageLoaded reports true for the activity.
        this.activity.progressBar.setVisibility(View.GONE);
        this.activity.noInternetText.setVisibility(PrivacyPolicyActivity.isPageLoaded(this.activity) ? View.VISIBLE : View.GONE);
    }

    @Override //WebViewClient
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        // Shown on each page start and hidden again when the page finishes or an error arrives.
        this.activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override //WebViewClient
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // Older form of the error callback; nothing in this class makes the web view visible again
        // after it is hidden.
        this.activity.webView.setVisibility(View.GONE);
        this.activity.progressBar.setVisibility(View.GONE);
        this.activity.noInternetText.setVisibility(View.VISIBLE);
        super.onReceivedError(webView, errorCode, description, failingUrl);
    }

    @Override //WebViewClient
    public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        // This newer form is also called for subresources such as images, so one failed
        // subresource hides the whole page as well.
        this.activity.webView.setVisibility(View.GONE);
        this.activity.progressBar.setVisibility(View.GONE);
        this.activity.noInternetText.setVisibility(View.VISIBLE);
        super.onReceivedError(webView, request, error);
    }

    @Override //WebViewClient
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        // Certificate errors are never bypassed; the default handling cancels the load.
        super.onReceivedSslError(webView, handler, error);
    }
}
