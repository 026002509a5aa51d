/*
 * Lists collected items of one kind, chosen by the product_type string given at construction. "0"
 * uses drug rows and "1" uses course rows; any other value creates article rows, and
 * onBindViewHolder fills those only for "2". Creation and binding branch on the same field, so
 * every row in one adapter has the same layout and the casts in binding match. Each row's click
 * opens the matching screen through Navigation with the item's id. setData replaces the contents
 * of the internal list and redraws.
 */
package com.bellanix.zs.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bellanix.zs.R;
import com.bellanix.zs.base.BaseAdapter;
import com.bellanix.zs.model.CollectModel;
import com.bellanix.zs.utils.Navigation;

import java.util.ArrayList;
import java.util.List;

public class MyCollectAdapter extends BaseAdapter<RecyclerView.ViewHolder> {

    /**
     * Created empty in the constructor and only refilled by setData, never replaced.
     */
    private List<CollectModel.DataBean> data;
    private Context context;
    /**
     * Fixed for the adapter's lifetime. It alone picks the layout, since the view-type argument is
     * not used. It must be non-null because equals is called on it.
     */
    private String product_type;

    public MyCollectAdapter(Context context,String product_type) {
        this.context = context;
        data = new ArrayList<>();
        this.product_type = product_type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // The view-type parameter i is ignored; product_type decides the holder for every row.
        if (product_type.equals("0")){
            return new MyDrugViewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.collect_drug_item,parent,false));
        }else if (product_type.equals("1")){
            return new MyCourseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.collect_course_item,parent,false));
        }
        return new MyArtcileViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.collect_artcile_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The casts below are valid only because onCreateViewHolder tests product_type in the same
        // order.
        final CollectModel.DataBean dataBean = data.get(i);
        if (product_type.equals("0")){
            final MyDrugViewholder drugViewholder = (MyDrugViewholder) viewHolder;
            drugViewholder.name.setText(dataBean.getProductName());
            Glide.with(viewHolder.itemView.getContext())
                    .load(dataBean.getProductImgUrl())
                    .into(drugViewholder.icon);
            // Drug rows open goods details by getProductId(), while course and article rows use
            // getId().
            drugViewholder.itemView.setOnClickListener(v->{
                Navigation.getInstance().startGoodsDesActivity(drugViewholder.itemView.getContext(),dataBean.getProductId());
            });
        }else if (product_type.equals("1")){
            final MyCourseViewHolder courseViewHolder = (MyCourseViewHolder) viewHolder;
            courseViewHolder.cName.setText(dataBean.getProductName());
            Glide.with(viewHolder.itemView.getContext())
                    .load(dataBean.getProductImgUrl())
                    .into(courseViewHolder.cIcon);
            courseViewHolder.itemView.setOnClickListener(v->{
                // Course rows call startDrmCoursesActivity with the item's getId(), 0 and two
                // nulls.
                Navigation.getInstance().startDrmCoursesActivity(
                        courseViewHolder.itemView.getContext(),
                        dataBean.getId(),0,
                        null,null
                );
            });
        }else if (product_type.equals("2")) {
            final MyArtcileViewHolder artcileViewHolder = (MyArtcileViewHolder) viewHolder;
            artcileViewHolder.title.setText(dataBean.getProductName());
            // Addtime is shown as its plain string form through concatenation, with no date
            // formatting.
            artcileViewHolder.time.setText(dataBean.getAddtime()+"");
            // Uses setImage inherited from BaseAdapter, passing R.mipmap.ic_launcher as the last
            // argument.
            setImage(artcileViewHolder.itemView.getContext(),dataBean.getProductImgUrl(),artcileViewHolder.icon,R.mipmap.ic_launcher);
            artcileViewHolder.itemView.setOnClickListener(v->{
                Navigation.getInstance().startWebActivity(artcileViewHolder.itemView.getContext(),dataBean.getId());
            });
        }
    }

    @Override
    public int getItemCount() {
        return data!=null?data.size():0;
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list do
     * not show until setData runs again. A null argument makes addAll throw a
     * NullPointerException.
     */
    public void setData(List<CollectModel.DataBean> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public class MyArtcileViewHolder extends RecyclerView.ViewHolder{
        ImageView icon;
        TextView title;
        TextView time;
        public MyArtcileViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_artical_icon_item);
            title = itemView.findViewById(R.id.tv_artical_name_item);
            time = itemView.findViewById(R.id.tv_artical_time_item);
        }
    }

    /**
     * cChapter and cDes are looked up but not filled during binding.
     */
    public class MyCourseViewHolder extends RecyclerView.ViewHolder{

        ImageView cIcon;
        TextView cName;
        TextView cChapter;
        TextView cDes;

        public MyCourseViewHolder(@NonNull View itemView) {
            super(itemView);
            cIcon = itemView.findViewById(R.id.iv_course_icon_item);
            cName = itemView.findViewById(R.id.tv_course_name_item);
            cChapter = itemView.findViewById(R.id.tv_chapter_item);
            cDes = itemView.findViewById(R.id.tv_chapter_des_item);
        }
    }

    /**
     * gg and price are looked up but binding sets only name, icon and the click.
     */
    public class MyDrugViewholder extends RecyclerView.ViewHolder{

        ImageView icon;
        TextView name;
        TextView gg;
        TextView price;

        public MyDrugViewholder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_drug_icon_item);
            name = itemView.findViewById(R.id.tv_drug_name_item);
            gg = itemView.findViewById(R.id.tv_drug_gg_item);
            price = itemView.findViewById(R.id.tv_drug_price_item);
        }
    }
}
