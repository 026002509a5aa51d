/*
 * Shows the handout for one section in a WebView, or an empty-state label when there is nothing to
 * show. The section id first comes from the fragment arguments in initData. An EventBusId posted
 * on the default EventBus can later replace it, and each new id triggers requestData. The handout
 * HTML in the response is wrapped between start and end and loaded into the WebView. A missing id,
 * a non-200 status, an empty handout or a failed request all show tv_empty instead.
 */
package com.bellanix.agentliveapp.project.video.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseFragment;
import com.bellanix.agentliveapp.http.GsonWrapper;
import com.bellanix.agentliveapp.http.KalleHttpRequest;
import com.bellanix.agentliveapp.http.OnResponseListener;
import com.bellanix.agentliveapp.project.model.eventbus.EventBusId;
import com.bellanix.agentliveapp.project.model.request.RequestHandoutBean;
import com.bellanix.agentliveapp.project.model.response.ResponseHandoutBean;
import com.bellanix.agentliveapp.utils.L;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VedioHandoutsFragment extends BaseFragment{
    /**
     * Tag sent with each handout request; it is the simple class name, so every instance of this
     * fragment shares it.
     */
    public static final String cancelTag = VedioHandoutsFragment.class.getSimpleName();

    TextView tv_empty;
    WebView wv_content;

    /**
     * -1 means no section is selected. It is both the default of the arguments lookup and the
     * value an event sends to clear the view.
     */
    int id = -1;

    /**
     * Markup placed around the server's handout fragment, so the WebView receives a full document
     * that declares UTF-8.
     */
    public final String start = "<!DOCTYPE HTML>\n" +
            "<html>\n" +
            "    <head>\n" +
            "        <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">\n" +
            "    <body>";
    public final String end = "</body>\n</html>";

    public static VedioHandoutsFragment getInstance(int id){
        VedioHandoutsFragment instace = new VedioHandoutsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_EXTRA_ID",id);
        instace.setArguments(bundle);
        return instace;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_handout;
    }

    @Override
    public void initContentView(View viewContent) {
        // Registration here is paired with the unregister in onDestroy; onMessageEvent only
        // receives events between the two.
        EventBus.getDefault().register(this);
        tv_empty = (TextView) viewContent.findViewById(R.id.tv_empty);
        wv_content = (WebView) viewContent.findViewById(R.id.wv_content);
    }

    @Override
    public void initData() {
        id = getArguments().getInt("BUNDLE_EXTRA_ID",-1);
        if (id == -1){
            tv_empty.setVisibility(View.VISIBLE);
        }else {
            tv_empty.setVisibility(View.GONE);
            requestData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusId busId){
        if (busId.id != -1){
            tv_empty.setVisibility(View.GONE);
            id = busId.id;
            requestData();
        }else {
            if (tv_empty != null)tv_empty.setVisibility(View.VISIBLE);
        }
    }

    private void requestData(){
        L.Li("==========================requestData=================================");
        KalleHttpRequest.request(new RequestHandoutBean(id),cancelTag,new OnResponseListener(){

            @Override
            public void onSucess(String json) {
                if (tv_empty!=null)tv_empty.setVisibility(View.GONE);
                L.Li(json);
                ResponseHandoutBean responseHandoutBean = (ResponseHandoutBean) GsonWrapper.instanceOf().parseJson(json, ResponseHandoutBean.class);
                if (responseHandoutBean != null && responseHandoutBean.statusCode == 200 && responseHandoutBean.section != null && !TextUtils.isEmpty(responseHandoutBean.section.handout)){
                    String content = start + responseHandoutBean.section.handout + end;

                    // With a null base URL and a null MIME type, the WebView treats the content as
                    // text/html in the given encoding.
                    wv_content.loadDataWithBaseURL(null, content, null, "utf-8", null);
                }else {
                    if (tv_empty != null)tv_empty.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onFailure(Exception e) {
                if (tv_empty != null)tv_empty.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
