/*
 * Displays one state message in a plain support Fragment. newInstance stores the message as the
 * STATE argument, onCreateView inflates the layout and keeps its text view, and onActivityCreated,
 * which runs after onCreateView, writes the message into that view.
 */
package com.bellanix.zs.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellanix.zs.R;

public class EmptyFragment extends Fragment {
    private TextView empty;

    /**
     * Fragment arguments are saved and restored with the fragment, so the message survives
     * re-creation. A bare constructor would not provide this.
     */
    public static EmptyFragment newInstance(String state) {
        Bundle data = new Bundle();
        data.putString("STATE", state);
        EmptyFragment fragment = new EmptyFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.empty, container, false);
        empty = view.findViewById(R.id.tv_empty);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        empty.setText(getArguments().getString("STATE"));
    }
}
