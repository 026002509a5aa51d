// Stand-in for AgentWeb (not served by Maven Central): only what this project calls.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
