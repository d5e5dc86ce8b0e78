// Stand-in for the SDK's missing class NoRedirectHurlStack: an HTTP stack that hands redirects back instead of following them.
package com.mitenia.aylasdk.applinking;

import com.android.volley.toolbox.HurlStack;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class NoRedirectHurlStack extends HurlStack {
    @Override
    protected HttpURLConnection createConnection(URL url) throws IOException {
        HttpURLConnection connection = super.createConnection(url);
        connection.setInstanceFollowRedirects(false);
        return connection;
    }
}
