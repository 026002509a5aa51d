/*
 * Renders a row of course-type tabs from CoursesType.DataBean items and tracks one selected index.
 * The selected tab's text is black and the others gray, and setSelect or a tap moves the selection
 * and redraws every row. Tapping an item whose getIsyingteng is "1" leaves the selection and
 * listener alone. It opens another screen through Navigation when SpUtils returns a non-empty
 * user_id. Otherwise it shows a short toast asking the user to log in.
 */
package com.bellanix.zs.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bellanix.zs.R;
import com.bellanix.zs.model.CoursesType;
import com.bellanix.zs.utils.Navigation;
import com.bellanix.zs.utils.SpUtils;

import java.util.ArrayList;

public class MyTabAdapter extends RecyclerView.Adapter<MyTabAdapter.MyTabViewHolder> {
    /**
     * Index of the highlighted tab, starting at the first item; it is not checked against the list
     * size, so an out-of-range value highlights nothing.
     */
    private int select = 0;
    private ArrayList<CoursesType.DataBean> sublistBeans;
    private ITagClickListener iTagClickListener;

    @NonNull
    @Override
    public MyTabViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyTabViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tab_home_item,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyTabViewHolder myTabViewHolder, int i) {
        final CoursesType.DataBean dataBean = sublistBeans.get(i);
        myTabViewHolder.tag.setText(dataBean.getCourseTypeName());
        if (select==i){
            myTabViewHolder.tag.setTextColor(Color.parseColor("#000000"));
        }else{
            myTabViewHolder.tag.setTextColor(Color.parseColor("#a8a8a8"));
        }
        // The lambda captures the position i from this bind; it stays correct because every change
        // to the list or the selection goes through notifyDataSetChanged, which rebinds the rows.
        myTabViewHolder.itemView.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(dataBean.getIsyingteng()) && dataBean.getIsyingteng().equals("1")){
                if (!SpUtils.getString(myTabViewHolder.itemView.getContext(),"user_id","").equals(""))
                    Navigation.getInstance().startYtActivity(myTabViewHolder.itemView.getContext());
                else
                    Toast.makeText(myTabViewHolder.itemView.getContext(),"当前模块需要登录，请登录后重试",Toast.LENGTH_SHORT).show();

            }else{
                // Only ordinary tabs become selected; the full refresh below is what turns the
                // previously selected row gray again.
                select = i;
                if (iTagClickListener!=null)
                    iTagClickListener.listener(i);
                notifyDataSetChanged();
            }

        });

    }

    @Override
    public int getItemCount() {
        return sublistBeans!=null?sublistBeans.size():0;
    }

    public void setTags(ArrayList<CoursesType.DataBean> cTags) {
        this.sublistBeans = cTags;
        notifyDataSetChanged();
    }

    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    public void setiTagClickListener(ITagClickListener iTagClickListener) {
        this.iTagClickListener = iTagClickListener;
    }

    public class MyTabViewHolder extends RecyclerView.ViewHolder {

        TextView tag;

        public MyTabViewHolder(@NonNull View itemView) {
            super(itemView);
            tag = itemView.findViewById(R.id.tv_text_tag);
        }
    }

    public interface ITagClickListener{
        void listener(int i);
    }
}
