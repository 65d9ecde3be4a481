package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelvivik.pdfreader.edit.activity.PrivacyPolicyActivity;

/**
 * Drives the activity's progress bar, web view and no-internet text from page load events.
 */
public class PrivacyWebViewClient extends WebViewClient {
    final PrivacyPolicyActivity activity;

    public PrivacyWebViewClient(PrivacyPolicyActivity privacyPolicyActivity) {
        super();
        this.activity = privacyPolicyActivity;
    }

    @Override //WebViewClient
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // 8 is View.GONE and 0 is View.VISIBLE. The text is shown when isPageLoaded reports true
        // for the activity.
        this.activity.progressBar.setVisibility(8);
        this.activity.noInternetText.setVisibility(PrivacyPolicyActivity.isPageLoaded(this.activity) ? 0 : 8);
    }

    @Override //WebViewClient
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        this.activity.progressBar.setVisibility(0);
    }

    /**
     * Any load error hides the page and the spinner and shows the no-internet text.
     */
    @Override //WebViewClient
    public void onReceivedError(WebView webView, int i, String str, String str2) {
        this.activity.webView.setVisibility(8);
        this.activity.progressBar.setVisibility(8);
        this.activity.noInternetText.setVisibility(0);
        super.onReceivedError(webView, i, str, str2);
    }

    /**
     * This overload also fires for failed subresources, so one broken resource hides the whole
     * page.
     */
    @Override //WebViewClient
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        this.activity.webView.setVisibility(8);
        this.activity.progressBar.setVisibility(8);
        this.activity.noInternetText.setVisibility(0);
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override //WebViewClient
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError error) {
        // Certificate errors are never bypassed; the default handling cancels the load.
        super.onReceivedSslError(webView, sslErrorHandler, error);
    }
}
