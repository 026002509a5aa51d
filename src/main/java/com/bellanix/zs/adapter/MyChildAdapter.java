/*
 * Shows a list of ProductInfo rows with cover image, name, price, count and a checkbox, and passes
 * user actions to one IChildClickListener that the caller installs with setListener. The add,
 * reduce and checkbox taps report the row position and the checkbox state. The checkbox also
 * writes the choice back into the ProductInfo, so a rebound row shows it again. Delete removes the
 * item from the list given to the constructor, which is held as the same object, so the caller's
 * list shrinks too. When that list becomes empty, doClear is called.
 */
package com.bellanix.zs.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bellanix.zs.R;
import com.bellanix.zs.model.ProductInfo;

import java.util.List;

public class MyChildAdapter extends RecyclerView.Adapter<MyChildAdapter.MyChildViewHolder>{

    /**
     * The caller's own list object, not a copy, so removals in the delete handler change it in
     * place.
     */
    List<ProductInfo> productInfos;

    public MyChildAdapter(List<ProductInfo> productInfos) {
        this.productInfos = productInfos;
    }

    @NonNull
    @Override
    public MyChildViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.slide_view_merge,parent,false);
        return new MyChildViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull MyChildViewHolder myChildViewHolder, int i) {
        // The position i and productInfo are captured by every handler set below, so each click
        // reports the position this row had when it was last bound.
        final ProductInfo productInfo = productInfos.get(i);
        myChildViewHolder.cName.setText(productInfo.getDrugName());
        // Price text is "¥ " plus getMoney(); for example, money 12.5 gives "¥ 12.5".
        myChildViewHolder.cPrice.setText("¥ "+productInfo.getMoney());
        // Concatenating with "" makes the String overload of setText apply to the count.
        myChildViewHolder.count.setText(productInfo.getCount()+"");
        // Images are center-cropped and then given rounded corners of radius 10 pixels, and
        // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk.
        RequestOptions requestOptions = new RequestOptions()
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(10)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(myChildViewHolder.itemView.getContext()).load(productInfo.getDrugImgUrl()).
                apply(requestOptions).into(myChildViewHolder.cover);
        // Both buttons pass the position and the checkbox's checked state at the moment of the
        // click to the listener.
        myChildViewHolder.reduce.setOnClickListener(v->listener.doChildDecrease(i,myChildViewHolder.checkBox.isChecked()));
        myChildViewHolder.add.setOnClickListener(v->listener.doChildIncrease(i,myChildViewHolder.checkBox.isChecked()));
        myChildViewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs, the CheckBox has already toggled itself, so
                // isChecked() is the new state. Storing it in productInfo keeps the choice when
                // this holder is reused for another row.
                productInfo.setChoosed(((CheckBox) v).isChecked());
                myChildViewHolder.checkBox.setChecked(((CheckBox) v).isChecked());
                if (listener!=null){
                    listener.childListener(i,((CheckBox) v).isChecked());
                }
            }
        });
        // setChecked does not trigger an OnClickListener, so restoring the saved choice here
        // reports nothing to the listener.
        myChildViewHolder.checkBox.setChecked(productInfo.isChoosed());
        // Removes the first element equal to productInfo rather than an index. doClear fires only
        // when the list is empty after the removal, and then the whole list redraws.
        myChildViewHolder.delete.setOnClickListener(v->{
            productInfos.remove(productInfo);
            if (productInfos.size()==0){
                listener.doClear();
            }
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (productInfos!=null){
            return productInfos.size();
        }
        return 0;
    }

    /**
     * Holds the views found in slide_view_merge; any id missing from that layout leaves its field
     * null.
     */
    public class MyChildViewHolder extends RecyclerView.ViewHolder{

        ImageView cover;
        TextView cName;
        TextView cPrice;
        CheckBox checkBox;
        ImageView add;
        ImageView reduce;
        TextView count;
        TextView delete;
        public MyChildViewHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.goods_child_cover_item);
            cName = itemView.findViewById(R.id.goods_child_name_item);
            cPrice = itemView.findViewById(R.id.goods_child_price_item);
            checkBox = itemView.findViewById(R.id.check_box);
            add = itemView.findViewById(R.id.tv_add);
            reduce = itemView.findViewById(R.id.tv_reduce);
            count = itemView.findViewById(R.id.tv_num);
            delete = itemView.findViewById(R.id.btnDelete);
        }
    }

    /**
     * Must be set before the add, reduce or delete buttons are used; only the checkbox handler
     * checks it for null.
     */
    private IChildClickListener listener;

    /**
     * The first three callbacks receive the adapter position and the row's checkbox state at the
     * time of the click; doClear is called after the last item is deleted.
     */
    public interface IChildClickListener{
        void doChildIncrease(int postion,boolean b);
        void doChildDecrease(int postion,boolean b);
        void childListener(int postion,boolean b);
        void doClear();
    }

    public IChildClickListener getListener() {
        return listener;
    }

    public void setListener(IChildClickListener listener) {
        this.listener = listener;
    }
}
