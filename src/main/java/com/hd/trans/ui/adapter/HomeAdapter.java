/*
 * Binds a list of HomeIconBean entries to RecyclerView rows. Each row is inflated from
 * home_icon_layout, its container is coloured from the bean's colour string, and its image and
 * label are filled from the bean. A HomeItemClickListener built from this adapter and the row
 * position is then attached to the row. The adapter reads the list passed to its constructor
 * directly, so changes to that list must be followed by a notify call.
 */
package com.hd.trans.ui.adapter;

import app.common.core.ui.adapter.HomeItemClickListener;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hd.trans.R;
import com.hd.trans.ui.bean.HomeIconBean;

import java.util.ArrayList;

public class HomeAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Read on every count and bind; a null list fails on the first getItemCount call.
     */
    public ArrayList<HomeIconBean> beans;
    public HomeAdapter(Context context, ArrayList<HomeIconBean> beans){
        this.beans = beans;
        this.context = context;
    }
    public class ViewHolder extends RecyclerView.ViewHolder{

        public final RelativeLayout layout;
        public final ImageView icon;
        public final TextView text;

        public ViewHolder(View view){
            super(view);

            layout = (RelativeLayout)view.findViewById(R.id.home_icon_button);
            icon = (ImageView)view.findViewById(R.id.home_icon_image);
            text = (TextView)view.findViewById(R.id.home_icon_text);

        }

    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public ViewHolder createViewHolder(ViewGroup parent){
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row to its parent.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_icon_layout, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder)holder;

        HomeIconBean bean = beans.get(position);

        // Color.parseColor throws IllegalArgumentException if the string is not a colour it
        // recognises, such as "#RRGGBB".
        viewHolder.layout.setBackgroundColor(Color.parseColor(bean.getBackgroud()));
        viewHolder.icon.setImageResource(bean.getIcon());
        viewHolder.text.setText(bean.getText());

        // A new listener is attached on each bind so it carries the position this row is bound to
        // now.
        viewHolder.itemView.setOnClickListener(new HomeItemClickListener(this, position));
    }



}
