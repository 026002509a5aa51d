/*
 * Fills one tab page with a vertical list of ten note rows, each inflated from item_note. Tapping
 * any row opens NoteReadPreActivity.
 */
package com.bellanix.agentliveapp.project.note.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseFragment;
import com.bellanix.agentliveapp.project.note.activity.NoteReadPreActivity;

public class NoteFragment extends BaseFragment {


    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    @Override
    public void initContentView(View viewContent) {
        // Rows can't be laid out until a layout manager is set; LinearLayoutManager scrolls
        // vertically by default.
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        rvContent.setAdapter(new NoteAdapter());
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_rv_refresh;
    }

    class NoteAdapter extends RecyclerView.Adapter<NoteAdapter.NoteViewHolder> {
        @Override
        public NoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new NoteViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_note, parent, false));
        }

        @Override
        public void onBindViewHolder(NoteViewHolder holder, int position) {
            // The listener is set on every bind and replaces the one a recycled holder carried. It
            // ignores position, so every row opens the same screen.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is the fragment's startActivity, reached because the adapter is an
                    // inner class of the fragment.
                    startActivity(new Intent(mContext, NoteReadPreActivity.class));
                }
            });

        }

        @Override
        public int getItemCount() {
            return 10;
        }

        class NoteViewHolder extends RecyclerView.ViewHolder {
            public NoteViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
