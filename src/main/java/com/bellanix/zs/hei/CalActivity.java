/*
 * Shows the exam calendar for the subject saved under the "pro" key. initView writes that subject
 * and a countdown caption, then requests the calendar directly from HttpManager's service, since
 * this screen has no presenter. A successful reply installs a LinearLayoutManager and a
 * MyCalAdapter over the returned rows. Each row shows an exam name and its application time. The
 * @BindView fields are filled by CalActivity_ViewBinding.
 */
package com.bellanix.zs.hei;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.http.HttpManager;
import com.bellanix.zs.model.CalendarModel;
import com.bellanix.zs.utils.SpUtils;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CalActivity extends XActivity {

    @BindView(R.id.tv_rili_pro)
    TextView pro;
    @BindView(R.id.tv_rili_date)
    TextView datetemp;
    @BindView(R.id.tv_rili_num)
    TextView num;
    @BindView(R.id.rv_exam)
    RecyclerView exam;

    @Override
    protected void initView() {
        findViewById(R.id.iv_title_back).setOnClickListener(view->finish());
        // An unset subject yields an empty string, which is both displayed and sent to the
        // calendar request as is.
        String pro_key = SpUtils.getString(this, "pro", "");

        pro.setText(pro_key);

        // The "yyyy" pattern yields the current four-digit year, so the caption counts down to
        // this year's exam.
        datetemp.setText("距离"+formatDate(new Date(),"yyyy")+"年考试还有");

        // The layout manager and adapter are set only when the status is "0". Any other status, or
        // an error handled by the empty consumer, leaves the list without an adapter and showing
        // nothing.
        HttpManager.getHttpManager().getHttpService().calendar(pro_key).subscribe(new Consumer<CalendarModel>() {
            @Override
            public void accept(CalendarModel calendarModel) throws Exception {
                if (calendarModel.getStatus().equals("0")) {
                    exam.setLayoutManager(new LinearLayoutManager(CalActivity.this));
                    exam.setAdapter(new MyCalAdapter(calendarModel.getData()));

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    /**
     * A new SimpleDateFormat is built on each call, using the device's default locale and time
     * zone.
     */
    public String formatDate(Date d,String format) {
        SimpleDateFormat format1 = new SimpleDateFormat(format);
        return format1.format(d);
    }

    @Override
    protected BasePresenter createPresenter() {
        // A null presenter: this activity makes its one request itself and never uses
        // mvpPresenter.
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_cal;
    }

    /**
     * Read-only adapter over the row list from the calendar reply. It keeps the reference it
     * receives.
     */
    private class MyCalAdapter extends RecyclerView.Adapter<MyCalAdapter.MyCalViewHolder> {

        private List<CalendarModel.DataBean> data;

        public MyCalAdapter(List<CalendarModel.DataBean> data) {
            this.data = data;
        }

        @NonNull
        @Override
        public MyCalViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new MyCalViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cal_item,viewGroup,false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyCalViewHolder myCalViewHolder, int i) {
            CalendarModel.DataBean dataBean = data.get(i);
            myCalViewHolder.name.setText(dataBean.getExamName());
            myCalViewHolder.time.setText(dataBean.getApplyTime());
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so the RecyclerView shows nothing instead of
            // failing.
            return null!=data?data.size():0;
        }

        public class MyCalViewHolder extends RecyclerView.ViewHolder {

            TextView name;
            TextView time;

            /**
             * Both text views are looked up once per holder, so binding only has to set text.
             */
            public MyCalViewHolder(@NonNull View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.tv_cal_name);
                time = itemView.findViewById(R.id.tv_cal_time);
            }
        }
    }
}
