package com.zalvirex.app;

import static org.junit.Assert.*;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import java.lang.reflect.Proxy;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensTheBundledWebApp() throws Exception {
        // Sets the package that ShadowWebView reports as the current WebView, before the activity
        // is built.
        var webView = new PackageInfo();
        webView.packageName = "com.android.webview";
        webView.versionName = "140";
        ShadowWebView.setCurrentWebViewPackage(webView);
        var bridge = Robolectric.buildActivity(MainActivity.class).setup().get().getBridge();
        assertEquals("https://localhost", bridge.getWebView().getUrl());
        // The dynamic proxy answers getUrl with the root URL and every other call with an empty
        // map, as getRequestHeaders would expect.
        var request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {WebResourceRequest.class},
            (proxy, method, arguments) -> method.getName().equals("getUrl") ? Uri.parse("https://localhost/") : Map.of());
        var page = bridge.getLocalServer().shouldInterceptRequest(request).getData();
        assertTrue(new String(page.readAllBytes()).contains("<body>Program</body>"));
    }
}
