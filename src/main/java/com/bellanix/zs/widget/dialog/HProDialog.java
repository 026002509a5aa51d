/*
 * Shows a dialog pinned to the top of the screen, full width, listing the course types from the
 * "DATA" argument as a three-column grid of tags. A tag whose getIsyingteng() is "1" opens a
 * separate screen through Navigation when a user id is stored, and otherwise shows a login-needed
 * toast. Any other tag reports its position to the IProListener and closes the dialog. Tapping the
 * title closes it as well.
 */
package com.bellanix.zs.widget.dialog;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.model.CoursesType;
import com.bellanix.zs.utils.Navigation;
import com.bellanix.zs.utils.SpUtils;

import java.util.ArrayList;

public class HProDialog extends BaseDialogFragment {

    private RecyclerView recyclerView;
    private TextView title;
    private ArrayList<CoursesType.DataBean> data;

    @Override
    protected void setSubView() {

    }

    @Override
    protected int getLayoutID() {
        return R.layout.hpro_dialog;
    }

    @Override
    protected void onCancel() {

    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.TOP);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView(View view) {
        recyclerView = view.findViewById(R.id.rv_tab);
        title = view.findViewById(R.id.tv_title);
    }

    @Override
    protected void initEvent() {
        // The data is read in initEvent rather than initView; a null list gives an empty grid
        // because getItemCount returns zero.
        data = (ArrayList<CoursesType.DataBean>) getArguments().getSerializable("DATA");
        // Three columns per row, so seven types fill rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(new MyProAdapter(data));
        title.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    public interface IProListener {
        void proTag(int type);
    }

    public void setListener(IProListener listener) {
        this.listener = listener;
    }

    private IProListener listener;

    private class MyProAdapter extends RecyclerView.Adapter<MyProAdapter.HViewHolder> {
        private ArrayList<CoursesType.DataBean> pro;

        public MyProAdapter(ArrayList<CoursesType.DataBean> pro) {
            this.pro = pro;
        }

        @NonNull
        @Override
        public HViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new HViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pro_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull HViewHolder hViewHolder, int i) {
            CoursesType.DataBean dataBean = pro.get(i);
            hViewHolder.tag.setText(dataBean.getCourseTypeName());
            // The click captures position i from this bind; proTag receives this list position,
            // not an id from the data.
            hViewHolder.tag.setOnClickListener(v -> {
                // isEmpty guards the equals call, so a null flag falls through to the listener
                // branch.
                if (!TextUtils.isEmpty(dataBean.getIsyingteng()) && dataBean.getIsyingteng().equals("1")) {
                    // An empty stored user id counts as not logged in; in neither case does this
                    // branch dismiss the dialog.
                    String id = SpUtils.getString(owner().getContext(), "user_id", "");
                    if (!id.equals("")) {
                        Navigation.getInstance().startYtActivity(owner().getContext());
                    } else {
                        Toast.makeText(owner().getContext(), "当前模块需要登录，请登录后重试", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // With no listener set, an ordinary tag tap does nothing and the dialog stays
                    // open.
                    if (listener != null) {
                        listener.proTag(i);
                        owner().dismiss();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return pro != null ? pro.size() : 0;
        }

        public class HViewHolder extends RecyclerView.ViewHolder {
            TextView tag;

            public HViewHolder(@NonNull View itemView) {
                super(itemView);
                tag = itemView.findViewById(R.id.tv_tag_item);
            }
        }
    }

    /**
     * Gives the adapter the enclosing dialog for its context and for dismiss.
     */
    private HProDialog owner() {
        return HProDialog.this;
    }
}
