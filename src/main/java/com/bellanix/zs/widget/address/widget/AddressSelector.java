/*
 * Builds a province, city and district picker from an inflated layout and one ListView, whose
 * adapter shows whichever level tabIndex points at. Picking an item in onItemClick records its
 * index, clears the lower levels when the choice changed, moves to the next tab and fetches that
 * level through load. Picking a district reports all three beans to the listener. The three lists
 * and three selected indexes are shared by the tabs, the adapter and the network callbacks. Every
 * change to them is followed by updateTabs and notifyDataSetChanged, so labels, colors and rows
 * stay in step. Provinces are requested as soon as the selector is constructed.
 */
package com.bellanix.zs.widget.address.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bellanix.zs.R;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.http.ApiClient;
import com.bellanix.zs.http.ApiStores;
import com.bellanix.zs.model.CityModel;
import com.bellanix.zs.model.DistrictModel;
import com.bellanix.zs.model.ProvinceModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 省、市、区三级地址选择：标签页切换级别，列表数据来自服务器
 */
public class AddressSelector implements AdapterView.OnItemClickListener {

    private static final int INDEX_PROVINCE = 0;
    private static final int INDEX_CITY = 1;
    private static final int INDEX_DISTRICT = 2;

    private Context context;
    private View view;
    private TextView[] tabs;
    private View indicator;
    private ProgressBar progressBar;
    private ListView listView;
    private AddressAdapter adapter;

    private List<ProvinceModel.DataBean> provinces = new ArrayList<>();
    private List<CityModel.DataBean> cities = new ArrayList<>();
    private List<DistrictModel.DataBean> districts = new ArrayList<>();
    /**
     * A value of -1 means nothing is picked at that level. While an index is -1, updateTabs shows
     * the placeholder text and hides the next level's tab.
     */
    private int provinceIndex = -1;
    private int cityIndex = -1;
    private int districtIndex = -1;
    //当前显示的级别
    private int tabIndex = INDEX_PROVINCE;

    private int textSelectedColor;
    private int textUnSelectedColor;

    private OnAddressSelectedListener listener;
    private OnDialogCloseListener dialogCloseListener;
    //最近一次列表请求的序号
    private int loadSeq;

    public AddressSelector(Context context) {
        this.context = context;
        textSelectedColor = ContextCompat.getColor(context, R.color.colorPrimary);
        textUnSelectedColor = Color.parseColor("#333333");
        initViews();
        initAdapters();
        retrieveProvinces();
    }

    private void initViews() {
        // Inflated without a parent; the caller gets it through getView and places it in its own
        // container.
        view = LayoutInflater.from(context).inflate(R.layout.address_selector, null);
        tabs = new TextView[]{view.findViewById(R.id.tv_address_province),
                view.findViewById(R.id.tv_address_city),
                view.findViewById(R.id.tv_address_district)};
        indicator = view.findViewById(R.id.v_address_indicator);
        progressBar = view.findViewById(R.id.pb_address_loading);
        listView = view.findViewById(R.id.lv_address);
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
        view.findViewById(R.id.iv_address_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogCloseListener != null) {
                    dialogCloseListener.dialogclose();
                }
            }
        });
        updateTabs();
    }

    private void initAdapters() {
        adapter = new AddressAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    public View getView() {
        return view;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    public void setOnDialogCloseListener(OnDialogCloseListener dialogCloseListener) {
        this.dialogCloseListener = dialogCloseListener;
    }

    /**
     * 标签和列表的文字大小（sp）
     */
    public void setTextSize(float size) {
        for (TextView tab : tabs) {
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        // The adapter reads textSize in getView, so the refresh applies the new size to the
        // visible rows.
        adapter.textSize = size;
        adapter.notifyDataSetChanged();
    }

    /**
     * 指示器颜色（颜色资源）
     */
    public void setIndicatorBackgroundColor(int colorRes) {
        indicator.setBackgroundColor(ContextCompat.getColor(context, colorRes));
    }

    /**
     * 选中文字颜色（颜色资源）
     */
    public void setTextSelectedColor(int colorRes) {
        textSelectedColor = ContextCompat.getColor(context, colorRes);
        updateTabs();
        adapter.notifyDataSetChanged();
    }

    /**
     * 未选中文字颜色（颜色资源）
     */
    public void setTextUnSelectedColor(int colorRes) {
        textUnSelectedColor = ContextCompat.getColor(context, colorRes);
        updateTabs();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (tabIndex) {
            case INDEX_PROVINCE:
                // Picking the same province again keeps the cities already loaded, so no new
                // request is made below. A different province drops both lower levels and their
                // choices.
                if (provinceIndex != position) {
                    provinceIndex = position;
                    cityIndex = -1;
                    districtIndex = -1;
                    cities.clear();
                    districts.clear();
                }
                // The tab switches before the data arrives, so the city list stays empty while its
                // request is in flight.
                tabIndex = INDEX_CITY;
                updateTabs();
                adapter.notifyDataSetChanged();
                if (cities.isEmpty()) {
                    retrieveCities(provinces.get(provinceIndex).getId());
                }
                break;
            case INDEX_CITY:
                // The same rule one level down: only a different city clears the districts and
                // forces a new fetch.
                if (cityIndex != position) {
                    cityIndex = position;
                    districtIndex = -1;
                    districts.clear();
                }
                tabIndex = INDEX_DISTRICT;
                updateTabs();
                adapter.notifyDataSetChanged();
                if (districts.isEmpty()) {
                    retrieveDistricts(cities.get(cityIndex).getId());
                }
                break;
            case INDEX_DISTRICT:
                // A district choice ends the flow. The tab stays on districts, so picking another
                // row reports again.
                districtIndex = position;
                updateTabs();
                adapter.notifyDataSetChanged();
                if (listener != null) {
                    listener.onAddressSelected(provinces.get(provinceIndex), cities.get(cityIndex), districts.get(districtIndex));
                }
                break;
        }
    }

    //切换到某一级的列表
    private void showTab(int index) {
        // A tab click only changes which list is shown and reloads nothing. Tabs for levels not
        // yet reachable are hidden, so they cannot be clicked.
        tabIndex = index;
        updateTabs();
        adapter.notifyDataSetChanged();
    }

    //刷新标签文字、颜色和指示器位置
    private void updateTabs() {
        // Each label shows the chosen name or the placeholder, and a level's tab becomes visible
        // only after the level above has a choice. Example: provinceIndex 2 with cityIndex -1
        // shows the province name, a visible city tab reading 请选择, and a hidden district tab.
        tabs[INDEX_PROVINCE].setText(provinceIndex >= 0 ? provinces.get(provinceIndex).getProvinceName() : "请选择");
        tabs[INDEX_CITY].setVisibility(provinceIndex >= 0 ? View.VISIBLE : View.GONE);
        tabs[INDEX_CITY].setText(cityIndex >= 0 ? cities.get(cityIndex).getCityName() : "请选择");
        tabs[INDEX_DISTRICT].setVisibility(cityIndex >= 0 ? View.VISIBLE : View.GONE);
        tabs[INDEX_DISTRICT].setText(districtIndex >= 0 ? districts.get(districtIndex).getDistrictName() : "请选择");
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(i == tabIndex ? textSelectedColor : textUnSelectedColor);
        }
        final TextView current = tabs[tabIndex];
        // Posted so that the current tab's width and left edge are read after layout. Reading them
        // right after a visibility change could give stale or zero values.
        current.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = indicator.getLayoutParams();
                params.width = current.getWidth();
                indicator.setLayoutParams(params);
                indicator.setTranslationX(current.getLeft());
            }
        });
    }

    private void retrieveProvinces() {
        // Each level's response is mapped into the shared Reply shape, so one load method can fill
        // any of the three lists.
        load(apiStores().getProvince().map(model -> new Reply<>(model.getStatus(), model.getMessage(), model.getData())), provinces);
    }

    private void retrieveCities(String provinceId) {
        load(apiStores().getCity(provinceId).map(model -> new Reply<>(model.getStatus(), model.getMessage(), model.getData())), cities);
    }

    private void retrieveDistricts(String cityId) {
        load(apiStores().getDistrict(cityId).map(model -> new Reply<>(model.getStatus(), model.getMessage(), model.getData())), districts);
    }

    //取一级的列表填进 target
    private <T> void load(Observable<Reply<T>> observable, final List<T> target) {
        progressBar.setVisibility(View.VISIBLE);
        // Each call takes a new sequence number, and onSuccess drops any reply whose number is no
        // longer the latest. This stops a slow city response for an earlier province from
        // overwriting a newer list.
        final int seq = ++loadSeq;
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<Reply<T>>() {
                    @Override
                    public void onSuccess(Reply<T> reply) {
                        if (seq != loadSeq) {
                            return;
                        }
                        // Only status "0" replaces the list, and a null data field then leaves it
                        // empty. Any other status keeps the old rows and shows the server message.
                        if ("0".equals(reply.status)) {
                            target.clear();
                            if (reply.data != null) {
                                target.addAll(reply.data);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            toast(reply.message);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFinish() {
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }

    private ApiStores apiStores() {
        // A new service proxy is created from ApiClient.retrofit() on each request.
        return ApiClient.retrofit().create(ApiStores.class);
    }

    private void toast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    //当前级别的列表
    private class AddressAdapter extends BaseAdapter {
        float textSize = 14;

        @Override
        public int getCount() {
            // Count, item and row all follow tabIndex, so switching tabs only needs
            // notifyDataSetChanged to swap the whole list. Any index other than province or city
            // falls through to districts.
            switch (tabIndex) {
                case INDEX_PROVINCE:
                    return provinces.size();
                case INDEX_CITY:
                    return cities.size();
                default:
                    return districts.size();
            }
        }

        @Override
        public Object getItem(int position) {
            switch (tabIndex) {
                case INDEX_PROVINCE:
                    return provinces.get(position);
                case INDEX_CITY:
                    return cities.get(position);
                default:
                    return districts.get(position);
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView;
            // Rows are recycled: a new row is inflated only when convertView is null. Text, size
            // and color are all set below, so nothing from a recycled row carries over.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.address_item, parent, false);
            }
            textView = convertView.findViewById(R.id.tv_address_item);
            String name;
            int selected;
            switch (tabIndex) {
                case INDEX_PROVINCE:
                    name = provinces.get(position).getProvinceName();
                    selected = provinceIndex;
                    break;
                case INDEX_CITY:
                    name = cities.get(position).getCityName();
                    selected = cityIndex;
                    break;
                default:
                    name = districts.get(position).getDistrictName();
                    selected = districtIndex;
                    break;
            }
            textView.setText(name);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            // The row matching the level's saved index is drawn in the selected color, so going
            // back to an earlier tab highlights the earlier choice.
            textView.setTextColor(position == selected ? textSelectedColor : textUnSelectedColor);
            return convertView;
        }
    }

    //省、市、区三种回复共同的部分
    private static class Reply<T> {
        final String status;
        final String message;
        final List<T> data;

        Reply(String status, String message, List<T> data) {
            this.status = status;
            this.message = message;
            this.data = data;
        }
    }

    /**
     * 关闭按钮的回调
     */
    public interface OnDialogCloseListener {
        void dialogclose();
    }
}
