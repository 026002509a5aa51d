/*
 * Builds a drop-down dialog for picking a course category on two or three levels: a three-column
 * grid of top-level parents, a wrapping row of second-level chips for the selected parent and, in
 * three-level mode, a third row for the highlighted second-level entry. The builder call inflates
 * the layout and creates the dialog, so setLocation, setOnDismissListener and show act only after
 * it. The grid's click handler and the chip rows share parentId and the row views held in fields.
 * Picks go to the listener, and then the dialog is dismissed.
 */
package com.bellanix.agentliveapp.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.project.model.response.ResponseCourseTypeBean;
import com.bellanix.agentliveapp.utils.DevicesUtils;

import java.util.List;

public class SelectCourseTypeDialogBuilder {

	/**
	 * Static, so each builder call replaces the dialog seen by every instance, and all click
	 * handlers dismiss whichever dialog was built last.
	 */
	public static Dialog selectCourseTypeDialog;
	FlexboxLayout flex_typecontent;
	TextView tvTypeSubTitle;
	FlexboxLayout flex_type_sub;
	/**
	 * Parent shown as selected; the grid's click handler overwrites it when a different parent is
	 * tapped.
	 */
	int parentId;
	int courseTypeId;
	int subTypeId;
	boolean isShowSubType;
	onSelectCourseTypeChildClickListener mListener;

	/**
	 * Two-level mode: a second-level tap reports and closes at once, and because isShowSubType is
	 * false, addSubType is never reached.
	 */
	public SelectCourseTypeDialogBuilder(int parentId,int courseTypeId) {
		//不展示二级
		this.parentId=parentId;
		this.courseTypeId=courseTypeId;
		this.isShowSubType=false;
		this.subTypeId=-1;
	}

	/**
	 * Three-level mode: second-level entries with children open a third row, and subTypeId marks
	 * the current third-level pick.
	 */
	public SelectCourseTypeDialogBuilder(int parentId, int courseTypeId, int subTypeId) {
		this.parentId=parentId;
		this.courseTypeId=courseTypeId;
		this.isShowSubType=true;
		this.subTypeId=subTypeId;
	}

	public SelectCourseTypeDialogBuilder builder(Context context,List<ResponseCourseTypeBean.CourseListBean> courseList){
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_post, null);
		view.findViewById(R.id.rl_menu_shadow).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectCourseTypeDialog.dismiss();
			}
		});
		flex_typecontent = (FlexboxLayout) view.findViewById(R.id.flex_type_content);
		tvTypeSubTitle = (TextView) view.findViewById(R.id.tv_type_sub_title);
		flex_type_sub = (FlexboxLayout) view.findViewById(R.id.flex_type_sub);
		// The third-level title and row start hidden; addChildType reveals them only when the
		// preselected second-level entry has children.
		tvTypeSubTitle.setVisibility(View.GONE);
		flex_type_sub.setVisibility(View.GONE);
		RecyclerView rv_content = (RecyclerView) view.findViewById(R.id.rv_content);
		rv_content.setLayoutManager(new GridLayoutManager(context,3));
		rv_content.setAdapter(new SelectCourseTypeParentAdapter(courseList,context));
		//加载数据
		for(int i=0;i<courseList.size();i++){
			ResponseCourseTypeBean.CourseListBean courseListBean = courseList.get(i);
			if(courseListBean.id==parentId){
				addChildType(courseListBean,context);
				break;
			}
		}
		selectCourseTypeDialog=new Dialog(context, R.style.dialog);
		selectCourseTypeDialog.setCancelable(true);
		selectCourseTypeDialog.setCanceledOnTouchOutside(true);
		selectCourseTypeDialog.setContentView(view);
		return this;
	}

	public SelectCourseTypeDialogBuilder setLocation(View v){
		int[] location = new int[2];
		v.getLocationOnScreen(location);
		// Bottom edge of the anchor on screen, e.g. top 200 plus height 100 gives 300; on a
		// 1920-pixel screen the dialog is then 1620 tall, filling from under the anchor to the
		// bottom.
		int y = location[1] + v.getHeight();
		Window dialogWindow = selectCourseTypeDialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		dialogWindow.setGravity(Gravity.TOP);
		lp.width= DevicesUtils.getScreenWidth(v.getContext());
		lp.height= DevicesUtils.getScreenHight(v.getContext())-y;
		lp.y=y;
		dialogWindow.setAttributes(lp);
		return this;
	}

	public SelectCourseTypeDialogBuilder setClickListener(onSelectCourseTypeChildClickListener listener){
		this.mListener=listener;
		return this;
	}

	public SelectCourseTypeDialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener){
		// A null listener or a missing dialog is ignored without error.
		if(selectCourseTypeDialog!=null&&listener!=null){
			selectCourseTypeDialog.setOnDismissListener(listener);
		}
		return this;
	}

	public SelectCourseTypeDialogBuilder show(){
		if(selectCourseTypeDialog!=null){
			selectCourseTypeDialog.show();
		}
		return this;
	}

	//动态添加二级分类
	private void addChildType(final ResponseCourseTypeBean.CourseListBean courseListBean,final Context context) {
		// Cleared first so that switching parents replaces the chips instead of stacking them.
		flex_typecontent.removeAllViews();
		// One params object is shared by every chip in the row.
		FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
		lp.topMargin = 15;
		lp.bottomMargin = 15;
		lp.rightMargin=10;
		for (int i = 0; i < courseListBean.courseDatas.size(); i++) {
			final ResponseCourseTypeBean.CourseListBean.CourseDatasBean bean = courseListBean.courseDatas.get(i);
			final TextView tv = new TextView(context);
			tv.setText(bean.courseName);
			tv.setGravity(Gravity.CENTER);
			tv.setPadding(17, 11, 17, 11);
			tv.setTextSize(12f);
			tv.setClickable(true);
			// courseTypeId keeps its constructor value, so after a parent switch a chip is
			// highlighted only if its id happens to match.
			if(courseTypeId==bean.id){
				tv.setTextColor(Color.WHITE);
				tv.setBackgroundResource(R.drawable.shape_select_coursetype_dialog_focus_bg);
				//加载子集的分类
				if(isShowSubType&&bean.courseDatas.size()>0){
					tvTypeSubTitle.setVisibility(View.VISIBLE);
					flex_type_sub.setVisibility(View.VISIBLE);
					addSubType(courseListBean.id,bean,context);
				}
			}else{
				tv.setTextColor(Color.parseColor("#8891a7"));
				tv.setBackgroundResource(R.drawable.shape_select_coursetype_dialog_bg);
			}

			tv.setLayoutParams(lp);
			flex_typecontent.addView(tv);
			tv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Without a listener, a tap does nothing and the dialog stays open.
					if(mListener!=null){
						if(!isShowSubType){
							//不需要展示二级的分类，直接返回
							mListener.onClick(courseListBean.id,bean.id,bean.courseName);
							selectCourseTypeDialog.dismiss();
						}else{
							//需要展示二级
							if (bean.courseDatas.size() > 0) {
								//有二级分类
								for (int j=0;j<flex_typecontent.getChildCount();j++){
									TextView childeView= (TextView) flex_typecontent.getChildAt(j);
									childeView.setTextColor(Color.parseColor("#8891a7"));
									childeView.setBackgroundResource(R.drawable.shape_select_coursetype_dialog_bg);
								}
								tv.setTextColor(Color.WHITE);
								tv.setBackgroundResource(R.drawable.shape_select_coursetype_dialog_focus_bg);
								tvTypeSubTitle.setVisibility(View.VISIBLE);
								flex_type_sub.setVisibility(View.VISIBLE);
								addSubType(courseListBean.id, bean, context);
							} else {
								//没有二级分类，直接返回
								tvTypeSubTitle.setVisibility(View.GONE);
								flex_type_sub.setVisibility(View.GONE);
								// This branch passes courseAlias, not courseName, as the third
								// argument.
								mListener.onClick(courseListBean.id, bean.id,bean.courseAlias);
								selectCourseTypeDialog.dismiss();
							}
						}
					}
				}
			});
		}
	}


	private void addSubType(final int parentId, final ResponseCourseTypeBean.CourseListBean.CourseDatasBean courseDatas, Context context) {
		flex_type_sub.removeAllViews();
		FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
		lp.topMargin = 15;
		lp.bottomMargin = 15;
		lp.rightMargin=10;
		for (int i = 0; i < courseDatas.courseDatas.size(); i++) {
			final ResponseCourseTypeBean.CourseListBean.CourseDatasBean.SubTypeBean subTypeBean = courseDatas.courseDatas.get(i);
			final TextView tv = new TextView(context);
			tv.setText(subTypeBean.courseName);
			tv.setGravity(Gravity.CENTER);
			tv.setPadding(17, 11, 17, 11);
			tv.setTextSize(12f);
			tv.setClickable(true);
			if(subTypeId==subTypeBean.id){
				tv.setTextColor(Color.WHITE);
				tv.setBackgroundResource(R.drawable.shape_select_coursetype_dialog_focus_bg);
			}else{
				tv.setTextColor(Color.parseColor("#8891a7"));
				tv.setBackgroundResource(R.drawable.shape_select_coursetype_dialog_bg);
			}
			tv.setLayoutParams(lp);
			flex_type_sub.addView(tv);
			tv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Tapping the already selected third-level entry does nothing and leaves the
					// dialog open; any other tap dismisses, even when no listener is set.
					if(subTypeBean.id!=subTypeId){
						if (mListener != null) {
							mListener.onSubClick(parentId, courseDatas.id,courseDatas.courseAlias, subTypeBean.id,subTypeBean.courseAlias);
						}
						selectCourseTypeDialog.dismiss();
					}
				}
			});
		}
	}

	class SelectCourseTypeParentAdapter extends RecyclerView.Adapter<SelectCourseTypeParentAdapter.SelectCourseTypeParentViewHolder>{
		List<ResponseCourseTypeBean.CourseListBean> mDatas;
		Context context;
		public SelectCourseTypeParentAdapter(List<ResponseCourseTypeBean.CourseListBean> mDatas,Context context) {
			this.mDatas = mDatas;
			this.context=context;
		}
		@Override
		public SelectCourseTypeParentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return new SelectCourseTypeParentViewHolder(LayoutInflater.from(context).inflate(R.layout.dialog_item_coursetype, parent, false));
		}
		@Override
		public void onBindViewHolder(SelectCourseTypeParentViewHolder holder, int position) {
			final ResponseCourseTypeBean.CourseListBean bean=mDatas.get(position);
			((TextView)holder.itemView).setText(bean.courseName);
			// Highlight follows the parentId field, so notifyDataSetChanged after a parent switch
			// moves it.
			if(bean.id==parentId){
				holder.itemView.setBackgroundResource(R.drawable.shape_select_coursetype_dialog_focus_bg);
				((TextView)holder.itemView).setTextColor(Color.WHITE);
			}else{
				holder.itemView.setBackgroundResource(R.drawable.shape_select_coursetype_dialog_bg);
				((TextView)holder.itemView).setTextColor(Color.parseColor("#666666"));
			}
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Re-tapping the current parent is a no-op; a new parent hides the third row,
					// becomes parentId, rebuilds the second-level chips and refreshes the grid.
					if(parentId!=bean.id){
						tvTypeSubTitle.setVisibility(View.GONE);
						flex_type_sub.setVisibility(View.GONE);
						parentId=bean.id;
						addChildType(bean,context);
						SelectCourseTypeParentAdapter.this.notifyDataSetChanged();
					}
				}
			});
		}
		@Override
		public int getItemCount() {
			return mDatas.size();
		}
		class SelectCourseTypeParentViewHolder extends RecyclerView.ViewHolder{
			public SelectCourseTypeParentViewHolder(View itemView) {
				super(itemView);
			}
		}
	}

	/**
	 * onClick carries parent and second-level ids with a label; onSubClick adds the third-level id
	 * and both aliases.
	 */
	public interface onSelectCourseTypeChildClickListener{
		void onClick(int parentId,int courseId,String courseName);
		void onSubClick(int parentId, int id,String parentalias, int id1,String subaliasname);
	}
}
