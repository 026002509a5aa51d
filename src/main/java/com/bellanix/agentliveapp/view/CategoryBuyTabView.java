/*
 * Shows three text tabs (all, bought, not bought), each with a count, and highlights exactly one
 * of them. init inflates the layout into this view, finds the three labels and paints tab 0 as
 * selected. Each label's click handler calls selectUI with its index only when that tab isn't
 * already current. selectUI repaints all three tabs, reports the index to the listener and then
 * stores it in currentPosition. setNum changes only the counts, never the selection.
 */
package com.bellanix.agentliveapp.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellanix.agentliveapp.R;

/**
 * 买单tab
 */
public class CategoryBuyTabView extends RelativeLayout {

    View rootView;
    TextView tvAll,tvBuy,tvNoBuy;

    //点击监听
    OnTabClickListener tabClickListener;

    //当前下标
    int currentPosition = 0;

    public CategoryBuyTabView(Context context) {
        super(context);
        init(context);
    }

    public CategoryBuyTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CategoryBuyTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs from every constructor. The first selectUI call happens here, before any caller can set
     * tabClickListener, so that initial selection of tab 0 is never reported.
     */
    private void init(Context context){
        // Inflating with this as the root attaches the layout's views under this RelativeLayout
        // and returns this, so rootView is the tab view itself.
        rootView = inflate(context, R.layout.layout_category_bug,this);
        tvAll = (TextView) rootView.findViewById(R.id.tv_all);
        tvBuy = (TextView) rootView.findViewById(R.id.tv_buy);
        tvNoBuy = (TextView) rootView.findViewById(R.id.tv_nobuy);

        //默认第一个
        selectUI(currentPosition);
        tvAll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // Guards against re-selecting the current tab, which would repaint it and report
                // the same index again.
                if(currentPosition != 0){
                    selectUI(0);
                }
            }
        });
        tvBuy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(currentPosition != 1){
                    selectUI(1);
                }
            }
        });
        tvNoBuy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(currentPosition != 2){
                    selectUI(2);
                }
            }
        });
    }

    /**
     * Rewrites only the label text: setNum(10, 4, 6) shows 全部(10), 已购买(4), 未购买(6). The numbers
     * aren't checked to add up.
     */
    public void setNum(int all,int buy,int noBuy){
        tvAll.setText("全部(" + all + ")");
        tvBuy.setText("已购买(" + buy + ")");
        tvNoBuy.setText("未购买(" + noBuy + ")");
    }

    /**
     * The chosen tab gets white text and the focus background; the other two get #8d8d8d text and
     * the normal background.
     */
    private void selectUI(int position){
        if(position == 0){
            tvAll.setTextColor(Color.WHITE);
            tvBuy.setTextColor(Color.parseColor("#8d8d8d"));
            tvNoBuy.setTextColor(Color.parseColor("#8d8d8d"));

            tvAll.setBackgroundResource(R.drawable.icon_tab_bg_focus);
            tvBuy.setBackgroundResource(R.drawable.icon_tab_normal);
            tvNoBuy.setBackgroundResource(R.drawable.icon_tab_normal);
        }else if(position == 1){
            tvAll.setTextColor(Color.parseColor("#8d8d8d"));
            tvBuy.setTextColor(Color.WHITE);
            tvNoBuy.setTextColor(Color.parseColor("#8d8d8d"));

            tvAll.setBackgroundResource(R.drawable.icon_tab_normal);
            tvBuy.setBackgroundResource(R.drawable.icon_tab_bg_focus);
            tvNoBuy.setBackgroundResource(R.drawable.icon_tab_normal);
        }else if(position == 2){
            tvAll.setTextColor(Color.parseColor("#8d8d8d"));
            tvBuy.setTextColor(Color.parseColor("#8d8d8d"));
            tvNoBuy.setTextColor(Color.WHITE);

            tvAll.setBackgroundResource(R.drawable.icon_tab_normal);
            tvBuy.setBackgroundResource(R.drawable.icon_tab_normal);
            tvNoBuy.setBackgroundResource(R.drawable.icon_tab_bg_focus);
        }

        // Runs before currentPosition is updated, so inside onTabClick that field still holds the
        // previous tab.
        if(tabClickListener != null){
            tabClickListener.onTabClick(position);
        }
        currentPosition = position;
    }

    public void setTabClickListener(OnTabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    public interface OnTabClickListener{
        void onTabClick(int position);
    }
}
