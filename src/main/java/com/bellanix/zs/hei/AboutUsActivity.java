/*
 * Shows the about-us screen. initView wires the title bar and the phone link, then asks
 * AboutUsPresenter for the about data keyed by the stored user id. The presenter reports back
 * through getAboutUsSuccess or onFailed on this activity, which acts as its callback. The dial
 * flow depends on whatever text tvPhone holds when it is tapped.
 */
package com.bellanix.zs.hei;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.bellanix.zs.R;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.hei.presenter.AboutUsPresenter;
import com.bellanix.zs.model.GetAboutUsModel;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.widget.iosdialog.AlertDialog;

public class AboutUsActivity extends XActivity<AboutUsPresenter> implements AboutUsPresenter.PresenterCallBack {


  private FrameLayout ivTitleBack;
  private TextView tvTitleName;
  private ImageView ivLogo;
  private TextView tvAppName;
  private TextView tvPhone;
  private TextView tvDes;

  @Override
  protected void initView() {
    ivTitleBack = findViewById(R.id.iv_title_back);
    tvTitleName = findViewById(R.id.tv_title_name);
    tvTitleName.setText("关于我们");

    ivTitleBack.setOnClickListener(v -> finish());

    ivLogo = findViewById(R.id.ivLogo);
    tvAppName = findViewById(R.id.tvAppName);
    tvPhone = findViewById(R.id.tvPhone);
    tvDes = findViewById(R.id.tvDes);
    tvPhone.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The number is read at click time, so an empty label falls through to the toast saying no
        // contact phone is available, and the dialog never opens.
        String phone = tvPhone.getText().toString();
        if (phone.length() > 0) {
          new AlertDialog(AboutUsActivity.this).init()
              .setMsg("\n是否确认拨打此号码？\n")
              .setPositiveButton("确认", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                  Intent intent = new Intent();
                  // ACTION_DIAL only opens the dialer with the number filled in. The user still
                  // places the call, so no call permission is involved.
                  intent.setAction(Intent.ACTION_DIAL);
                  intent.setData(Uri.parse("tel:" + phone));
                  startActivity(intent);
                }
              }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
          }).show();
        } else {
          ToastUtils.show("暂无联系电话");
        }
      }
    });

    // An absent user id is sent as an empty string rather than null.
    mvpPresenter.getAboutUs(SpUtils.getString(this, "user_id", ""));
  }

  @Override
  protected AboutUsPresenter createPresenter() {
    return new AboutUsPresenter(this);
  }

  @Override
  public void getAboutUsSuccess(GetAboutUsModel model) {
    dismissProgressDialog();
    // Only status "0" is handled. Any other status is silently ignored here, with no toast.
    if(model.getStatus().equals("0")){
      GetAboutUsModel.GetAboutUsData data = model.getData();
      if(data!=null){
        // A null or empty logo URL keeps whatever image the layout defines, instead of asking
        // Glide to load nothing.
        if(data.getLogo() != null && !data.getLogo().isEmpty()){
          Glide.with(this).load(data.getLogo()).into(ivLogo);
        }
        tvDes.setText(data.getIntroductions());
      }
    }
  }

  @Override
  public void onFailed(String msg) {
    dismissProgressDialog();
    ToastUtils.show(msg);
  }

  @Override
  protected int getLayoutID() {
    return R.layout.activity_about_us;
  }
}
