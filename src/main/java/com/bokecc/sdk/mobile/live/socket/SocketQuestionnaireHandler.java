/*
 * Wires questionnaire events from the live socket and HTTP calls to the listener interfaces. The
 * three regist methods attach Socket.IO handlers. The publish handler takes the questionnaire id
 * from the event, fetches the full questionnaire over HTTP using the viewer key as the sessionid
 * cookie, and passes the parsed QuestionnaireInfo to onQuestionnairePublish. The other two
 * handlers forward fields straight from the event payload. submitQuestionnaire and
 * fetchQuestionnaire each run their HTTP request on a new thread. All callbacks therefore run off
 * the caller's thread, and the class holds no state beyond its constants.
 */
package com.bokecc.sdk.mobile.live.socket;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.util.HttpUtil;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SocketQuestionnaireHandler {
    private static final String TAG = "SocketQuestionnaire";
    /**
     * Ten seconds, used only by submitQuestionnaire; the info requests pass 5000 ms directly.
     */
    private static final int REQUEST_TIME_OUT = 10 * 1000;

    public void registQuestionnaireListener(final
            DWLiveListener dwLiveListener, Socket mSocket
            , final boolean isSecure, final Viewer viewer) {
        // A null listener or socket makes the call a silent no-op, with no handler registered.
        if (dwLiveListener == null || mSocket == null) {
            return;
        }

        Emitter.Listener onQuestionnaireListener = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                try {
                    // The first event argument is parsed as JSON. A payload without
                    // questionnaireId throws JSONException, which is caught below, so the event is
                    // dropped with only a printed stack trace.
                    JSONObject data = new JSONObject(args[0].toString());

                    StringBuilder sb = new StringBuilder();
                    sb.append(HttpUtil.getUrl("https://eva.csslcloud.net/api/questionnaire/info", isSecure));
                    sb.append("?questionnaireId=").append(data.getString("questionnaireId"));

                    // This is a blocking request made inside the socket event callback, with a 5
                    // second timeout. The viewer captured at registration must be non-null because
                    // its key forms the cookie.
                    String result = HttpUtil.retrieve(sb.toString(), 5 * 1000, "sessionid=" + viewer.getKey());
                    if (result == null) {
                        Log.e(TAG, "fetch questionnaire result is null");
                        return;
                    }
                    JSONObject json = new JSONObject(result);

                    // "datas" holds a JSON string rather than a nested object, so it is parsed a
                    // second time before reading "questionnaire".
                    if (json.getBoolean("success")) {
                        JSONObject questionnaireJson =
                                new JSONObject(json.getString("datas")).getJSONObject("questionnaire");
                        QuestionnaireInfo info = new QuestionnaireInfo(questionnaireJson);
                        dwLiveListener.onQuestionnairePublish(info);
                    } else {
                        // A failure reply is only logged with its errorCode; the listener is not
                        // notified.
                        Log.e(TAG, "获取问卷的详细信息失败，错误码 " + json.getInt("errorCode"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // Emitter.on adds a handler rather than replacing one, so registering twice on the same
        // socket delivers each event twice.
        mSocket.on("questionnaire_publish", onQuestionnaireListener);
    }

    public void registQuestionnaireStopListener(final DWLiveListener dwLiveListener, Socket mSocket) {
        if (dwLiveListener == null || mSocket == null) {
            return;
        }

        Emitter.Listener onQuestionnaireStopListener = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                try {
                    JSONObject jsonObject = new JSONObject(args[0].toString());
                    // Only the questionnaire id is forwarded; no HTTP request is made on stop.
                    dwLiveListener.onQuestionnaireStop(jsonObject.getString("questionnaireId"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };
        mSocket.on("questionnaire_publish_stop", onQuestionnaireStopListener);
    }

    public void registExeternalQuestionnaireListener(final
            DWLiveListener dwLiveListener, Socket mSocket
            , final boolean isSecure, final Viewer viewer) {
        if (dwLiveListener == null || mSocket == null) {
            return;
        }

        Emitter.Listener onQuestionnaireListener = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                try {
                    JSONObject data = new JSONObject(args[0].toString());
                    String title = data.getString("title");
                    String externalUrl = data.getString("externalUrl");
                    // Both title and externalUrl must be present, or the event is dropped by the
                    // catch.
                    dwLiveListener.onExeternalQuestionnairePublish(title, externalUrl);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        mSocket.on("external_questionnaire_publish", onQuestionnaireListener);
    }

    public void submitQuestionnaire(final QuestionnaireListener listener, final Viewer viewer, final RoomInfo roomInfo, final boolean isSecure, final String userId, final String
            questionnaireid, final String answer) {
        // Each call starts a fresh thread, and the listener is invoked on that thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // roomInfo and viewer must be non-null; HttpUtil.createQueryString turns these
                // entries into the query string.
                Map<String, String> map = new HashMap<>();
                map.put("userid", userId);
                map.put("roomid", roomInfo.getId());
                map.put("questionnaireid", questionnaireid);
                map.put("viewerid", viewer.getId());
                map.put("viewername", viewer.getName());
                map.put("answers", answer);

                StringBuilder sb = new StringBuilder();
                sb.append(HttpUtil.getUrl("https://eva.csslcloud.net/api/questionnaire/submit", isSecure));
                sb.append("?").append(HttpUtil.createQueryString(map));

                String result = HttpUtil.retrieve(sb.toString(), REQUEST_TIME_OUT, "sessionid=" + viewer.getKey());
                if (result == null) {
                    Log.e(TAG, "submit questionnaire result is null");
                    // A null response and a JSON parse failure both report false with the same
                    // fixed message, so in these cases the caller still gets exactly one callback.
                    listener.onSubmitResult(false, "提交问卷失败！");
                    return;
                }
                try {
                    JSONObject json = new JSONObject(result);
                    // The server's success flag and msg are passed through. A reply missing "msg"
                    // goes to the catch and reports failure even if success was true.
                    listener.onSubmitResult(json.getBoolean("success"),
                            json.getString("msg"));
                } catch (JSONException e) {
                    Log.e(TAG, "parse data failed");
                    listener.onSubmitResult(false, "提交问卷失败！");
                }
            }
        }).start();
    }

    public void fetchQuestionnaire(final DWLiveListener dwLiveListener, final boolean isSecure, final Viewer viewer) {
        // Only the listener is checked; a null viewer would throw inside the worker thread.
        if (dwLiveListener == null) {
            Log.e(TAG, "dwLiveListener is null, can't fetch questionnaire");
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    StringBuilder sb = new StringBuilder();
                    // Unlike the publish handler, this request carries no questionnaireId query
                    // parameter.
                    sb.append(HttpUtil.getUrl("https://eva.csslcloud.net/api/questionnaire/info", isSecure));

                    // From here the parsing matches the socket publish handler, including the
                    // double parse of "datas".
                    String result = HttpUtil.retrieve(sb.toString(), 5 * 1000, "sessionid=" + viewer.getKey());
                    if (result == null) {
                        Log.e(TAG, "fetch questionnaire result is null");
                        return;
                    }
                    JSONObject json = new JSONObject(result);
                    if (json.getBoolean("success")) {
                        JSONObject questionnaireJson =
                                new JSONObject(json.getString("datas")).getJSONObject("questionnaire");
                        QuestionnaireInfo info = new QuestionnaireInfo(questionnaireJson);
                        dwLiveListener.onQuestionnairePublish(info);
                    } else {
                        Log.e(TAG, "获取问卷的详细信息失败，错误码 " + json.getInt("errorCode"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    /**
     * Receives the outcome of submitQuestionnaire on its worker thread.
     */
    public interface QuestionnaireListener {
        void onSubmitResult(boolean success, String msg);
    }
}
