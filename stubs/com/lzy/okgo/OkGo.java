/* Stand-in for OkGo, which no registry serves: a form POST through OkHttp 3, answered on the main looper. */
package com.lzy.okgo;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.StringCallback;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkGo {
    private static final OkHttpClient client = new OkHttpClient();

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static class PostRequest {
        private final String url;
        private final FormBody.Builder form = new FormBody.Builder();

        PostRequest(String url) {
            this.url = url;
        }

        public PostRequest params(String key, String value) {
            form.add(key, value);
            return this;
        }

        public PostRequest params(Map<String, String> params) {
            params.forEach(form::add);
            return this;
        }

        /**
         * Only a URL and form fields are supported; this stub offers none of OkGo's headers, tags,
         * cache modes or retries.
         */
        public void execute(StringCallback callback) {
            Handler main = new Handler(Looper.getMainLooper());
            client.newCall(new Request.Builder().url(url).post(form.build()).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    main.post(() -> callback.onError(call, null, e));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                        String body = response.body().string();
                        main.post(() -> callback.onSuccess(body, call, response));
                    } catch (IOException e) {
                        response.close();
                        main.post(() -> callback.onError(call, response, e));
                    }
                }
            });
        }
    }
}
