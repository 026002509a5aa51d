/*
 * Lists the sub-units of one chapter category with their name, progress and accuracy, and decides
 * on a tap whether to open practice or offer a purchase. The parent adapter supplies rows through
 * setData once its request returns; until then data is null and the list is empty. A tap requires
 * a stored login token. Free units open directly. Paid units open only for a student or buyer
 * whose stored course name is in mList; otherwise GetCagetoryPrice is queried. A positive price is
 * stored in groupProductPrice and groupProductId and then shown by ShowPayDialog, whose pay button
 * starts PayBankActivity with those values. These two fields are shared by all rows, so they hold
 * whatever the last price response wrote.
 */
package com.bellanix.zs.v2.adapter.cp;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bellanix.zs.R;
import com.bellanix.zs.http.HttpManager;
import com.bellanix.zs.model.CagetoryPriceModel;
import com.bellanix.zs.model.QuestionUnityModel;
import com.bellanix.zs.ui.activity.PayBankActivity;
import com.bellanix.zs.utils.Navigation;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.utils.StringUtils;
import com.bellanix.zs.widget.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 章节练习之CP Child适配器
 */

public class MyChapterChildAdapter extends RecyclerView.Adapter<MyChapterChildAdapter.MyCCViewHolder> {

    private String type;
    /**
     * Replaced by the response message in setData.
     */
    private String message="0";
    private String categoryId;
    private List<QuestionUnityModel.DataBean> data;
    private String mStudent;
    private String mIsBuy;
    private ArrayList<String> mList;
    /**
     * Stays 0 until a price response carries a positive price. Both the dialog text and the pay
     * check read it.
     */
    double groupProductPrice = 0.00;
    String groupProductId = "";
    private boolean isOpen = false;

    /**
     * mStudent and mIsBuy count only when they equal "1". mList may be null when the parent used
     * its two-argument constructor.
     */
    public MyChapterChildAdapter(String type, String categoryId, String mStudent, String mIsBuy, ArrayList<String> mList) {
        this.type = type;
        this.categoryId = categoryId;
        this.mStudent = mStudent;
        this.mIsBuy = mIsBuy;
        this.mList = mList;
    }

    @NonNull
    @Override
    public MyCCViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyCCViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cc_child_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyCCViewHolder holder, int position) {
        // data is non-null here: getItemCount returns 0 while it is null, so no bind happens
        // before setData.
        final QuestionUnityModel.DataBean bean = data.get(position);
        holder.name.setText(bean.getName());
        holder.have.setText(" / " + bean.getTotalBank());
        holder.had.setText(bean.getBankCount() + "");
        holder.des.setText("正确率：" + bean.getAccuracy() + "%");
        // Only the last row hides its divider; with 4 rows, row 3 hides it.
        if (position == data.size() - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(v -> {

            // The token is read at tap time rather than at bind time, so a login after binding
            // takes effect without a rebind.
            if (StringUtils.isEmpty(SpUtils.getString(holder.itemView.getContext(), "token", ""))) {
                Toast.makeText(holder.itemView.getContext(), "请登录后使用此功能", Toast.LENGTH_SHORT).show();
                return;
            }

            // The branch is chosen by getIsstudent: 1 takes the paid path, 0 takes the free path,
            // and any other value makes the tap do nothing.
            if (bean.getIsstudent() == 1) {//付费
                //既不是学员也未购买：查询价格并弹窗提示购买
                if (!"1".equals(mStudent) && !"1".equals(mIsBuy)) {

                    // The course name comes from preferences and is sent as an empty string if it
                    // was never stored.
                    HttpManager.getHttpManager().getHttpService()
                            .GetCagetoryPrice(SpUtils.getString(holder.itemView.getContext(), "course_name", ""))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<CagetoryPriceModel>() {
                                @Override
                                public void accept(CagetoryPriceModel cagetoryPriceModel) throws Exception {
                                    // Status "0" with a price above 0 stores the price and id and
                                    // opens the dialog. Status "0" with a price of 0 or less shows
                                    // the server message. Any other status does nothing.
                                    if (cagetoryPriceModel.status.equals("0") && cagetoryPriceModel != null) {
                                        if (cagetoryPriceModel.data.price > 0.00) {
                                            groupProductPrice = cagetoryPriceModel.data.price;
                                            groupProductId = cagetoryPriceModel.data.id;
                                            ShowPayDialog(holder.itemView.getContext());
                                        } else {
                                            Toast.makeText(holder.itemView.getContext(), cagetoryPriceModel.message, Toast.LENGTH_LONG).show();
                                        }
                                    }

                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    Log.e("TAG", "accept: " + throwable.getMessage());
                                }
                            });
                    // Returning here keeps this tap from reaching the student-or-buyer check
                    // below.
                    return;
                }

                //学员或已购买：所选专业在列表中则直接进入练习，否则提示购买
                if (mList != null) {
                    if (mList.contains(SpUtils.getString(holder.itemView.getContext(),"course_name",""))) {
                        // Opens practice with the parent category id plus this unit's id and
                        // times.
                        Navigation.getInstance().startVExamActivity(holder.itemView.getContext(), categoryId, bean.getId(), bean.getTimes(), type, 9);

                    } else {
                        // The stored course name is not in mList, so the same price query and
                        // dialog as above follow.
                        HttpManager.getHttpManager().getHttpService()
                                .GetCagetoryPrice(SpUtils.getString(holder.itemView.getContext(), "course_name", ""))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<CagetoryPriceModel>() {
                                    @Override
                                    public void accept(CagetoryPriceModel cagetoryPriceModel) throws Exception {
                                        if (cagetoryPriceModel.status.equals("0") && cagetoryPriceModel != null) {
                                            if (cagetoryPriceModel.data.price > 0.00) {
                                                groupProductPrice = cagetoryPriceModel.data.price;
                                                groupProductId = cagetoryPriceModel.data.id;
                                                ShowPayDialog(holder.itemView.getContext());
                                            } else {
                                                Toast.makeText(holder.itemView.getContext(), cagetoryPriceModel.message, Toast.LENGTH_LONG).show();
                                            }
                                        }

                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        Log.e("TAG", "accept: " + throwable.getMessage());
                                    }
                                });
                    }
                } else {
                    // This is the same price query once more, reached when mList is null.
                    HttpManager.getHttpManager().getHttpService()
                            .GetCagetoryPrice(SpUtils.getString(holder.itemView.getContext(), "course_name", ""))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<CagetoryPriceModel>() {
                                @Override
                                public void accept(CagetoryPriceModel cagetoryPriceModel) throws Exception {
                                    if (cagetoryPriceModel.status.equals("0") && cagetoryPriceModel != null) {
                                        if (cagetoryPriceModel.data.price > 0.00) {
                                            groupProductPrice = cagetoryPriceModel.data.price;
                                            groupProductId = cagetoryPriceModel.data.id;
                                            ShowPayDialog(holder.itemView.getContext());
                                        } else {
                                            Toast.makeText(holder.itemView.getContext(), cagetoryPriceModel.message, Toast.LENGTH_LONG).show();
                                        }
                                    }

                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    Log.e("TAG", "accept: " + throwable.getMessage());
                                }
                            });
                }
            } else if (bean.getIsstudent() == 0) {//免费

                // A free unit opens with the same arguments as the paid case, after only the token
                // check.
                Navigation.getInstance().startVExamActivity(holder.itemView.getContext(), categoryId, bean.getId(), bean.getTimes(), type, 9);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * The argument must not be null. Its list replaces the old one by reference and every row is
     * redrawn.
     */
    public void setData(QuestionUnityModel data) {
        this.data = data.getData();
        this.message=data.getMessage();
        notifyDataSetChanged();
    }

    public class MyCCViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView des;
        TextView had;
        TextView have;

        View line;

        public MyCCViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_cc_chapter_name);
            had = itemView.findViewById(R.id.tv_cp_had);
            have = itemView.findViewById(R.id.tv_cc_have);
            line = itemView.findViewById(R.id.cc_line);
            des = itemView.findViewById(R.id.tv_cc_des);
        }
    }

    /**
     * The pay button reads the shared price and id when it is tapped, so a newer price response
     * arriving before the tap changes what is sent.
     */
    public void ShowPayDialog(Context context) {
        final CustomDialog dialog = new CustomDialog(context, R.style.customDialog, R.layout.ui_dialog_unlock);
        dialog.show();
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tv_cancle);
        TextView tvPay = (TextView) dialog.findViewById(R.id.tv_pay);
        TextView tvNotice = (TextView) dialog.findViewById(R.id.tv_content);
        // For example, a price of 29.9 gives "解锁此功能需要费用29.9元".
        tvNotice.setText("解锁此功能需要费用" + groupProductPrice + "元");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes in every outcome. Paying additionally requires a positive
                // price and a non-empty "pro" preference; otherwise a toast is shown.
                dialog.dismiss();
                if (groupProductPrice > 0.00) {
                    if (!StringUtils.isEmpty(SpUtils.getString(context, "pro", ""))) {
                        Log.e("Project:", SpUtils.getString(context, "pro", ""));
                        context.startActivity(new Intent(context, PayBankActivity.class)
                                .putExtra("id", groupProductId)
                                .putExtra("price", groupProductPrice)
                        );
                    } else {
                        Toast.makeText(context, "请选择专业", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(context, "暂无设置价格", Toast.LENGTH_LONG).show();
                }

            }
        });
    }
}
