/*
 * Shows a PDF downloaded over HTTP. A caller builds the launch intent with a title and a URL, and
 * initView reads both back to set up the title bar. OkHttp then fetches the URL asynchronously,
 * and the response body stream is handed to the PDF view on the UI thread.
 */
package com.bellanix.zs.v2;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XActivity;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PDFActivity extends XActivity {
    private PDFView pdfView;
    private FrameLayout ivTitleBack;
    private TextView tvTitleName;

    /**
     * The extra keys "NAME" and "URL" must match the keys initView reads. The URL becomes the
     * request target, so a null or malformed value makes Request.Builder throw when the screen
     * starts.
     */
    public static Intent createIntent(Context context, String NAME, String URL) {
        Intent intent = new Intent(context, PDFActivity.class);
        intent.putExtra("NAME", NAME);
        intent.putExtra("URL", URL);
        return intent;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, because this screen does its own network call.
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_pdf;
    }

    @Override
    protected void initView() {
        ivTitleBack = (FrameLayout) findViewById(R.id.iv_title_back);
        tvTitleName = (TextView) findViewById(R.id.tv_title_name);
        pdfView = (PDFView) findViewById(R.id.pdfView);
        Log.e("AA", "initView: " + getIntent().getStringExtra("URL"));
        ivTitleBack.setOnClickListener(view -> finish());
        tvTitleName.setText(getIntent().getStringExtra("NAME"));
        OkHttpClient okHttpClient = new OkHttpClient();
        // enqueue runs the call on OkHttp's background thread, so neither callback may touch views
        // directly.
        okHttpClient.newCall(new Request.Builder()
                .url(getIntent().getStringExtra("URL"))
                .build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The PDF view is a UI object, so the body stream is passed through runOnUiThread.
                // The library reads the stream after this callback returns.
                runOnUiThread(() -> loadPDF(response.body().byteStream()));
            }
        });

    }

    private void loadPDF(InputStream inputStream) {
        // Pages scroll vertically from the first page (index 0), and any load error shows a short
        // "error" toast.
        pdfView.fromStream(inputStream)
                .enableSwipe(true) // allows to block changing pages using swipe
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .onError(new OnErrorListener() {
                    @Override
                    public void onError(Throwable t) {
                        Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
                    }
                })
                .enableAnnotationRendering(false) // render annotations (such as comments, colors or forms)
                .password(null)
                .scrollHandle(null)
                .load();
    }

}
