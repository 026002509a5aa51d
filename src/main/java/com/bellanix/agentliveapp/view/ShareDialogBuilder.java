/*
 * Shows a bottom sheet with four share buttons, reports the tapped one to a listener as an integer
 * share type, then closes. The dialog, the listener and the click handler are static, so the last
 * builder and setListener calls apply to every instance.
 */
package com.bellanix.agentliveapp.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.utils.DevicesUtils;

public class ShareDialogBuilder {

	public static Dialog shareDialog;

	public static OnShareClickListener listener;

	public ShareDialogBuilder builder(Context context){
		shareDialog = new Dialog(context,R.style.MaterialDialogSheet);
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
		view.findViewById(R.id.tv_share_qq).setOnClickListener(clickListener);
		view.findViewById(R.id.tv_share_qzone).setOnClickListener(clickListener);
		view.findViewById(R.id.tv_share_wechat).setOnClickListener(clickListener);
		view.findViewById(R.id.tv_share_wechat_circle).setOnClickListener(clickListener);
		view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				shareDialog.dismiss();
			}
		});
		shareDialog.setContentView(view);
		shareDialog.setCancelable(true);
		shareDialog.setCanceledOnTouchOutside(true);
		// Width -1 is MATCH_PARENT; height is 35% of the screen, e.g. 1920 gives 672.
		shareDialog.getWindow().setLayout(-1, DevicesUtils.getScreenHight(context)*35/100);
		shareDialog.getWindow().setGravity(Gravity.BOTTOM);
		return this;
	}

	public static View.OnClickListener clickListener=new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// With no listener, share taps neither report nor dismiss; only the cancel button
			// closes the sheet.
			if(listener!=null){
				switch (v.getId()){
					case R.id.tv_share_qq:
						listener.onclick(2);
						break;
					case R.id.tv_share_qzone:
						listener.onclick(4);
						break;
					case R.id.tv_share_wechat:
						listener.onclick(1);
						break;
					case R.id.tv_share_wechat_circle:
						listener.onclick(3);
						break;
				}
				if(shareDialog!=null){
					shareDialog.dismiss();
				}
			}
		}
	};

	public ShareDialogBuilder setListener(OnShareClickListener onShareClickListener){
		listener=onShareClickListener;
		return this;
	}

	public void show(){
		// The isShowing check stops a second show on an open sheet.
		if(shareDialog!=null&&!shareDialog.isShowing()){
			shareDialog.show();
		}
	}

	public interface OnShareClickListener{
		void onclick(int shareType);
	}
}
