/*
 * Holds one list row's title view and passes taps on the whole row to a click listener, along with
 * the row's adapter position. The listener sits in a static field, so all holders share whichever
 * listener was passed last to setOnItemClickListener.
 */
package me.welroro.englishforlife.ui.conver;

import android.content.res.AssetManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import me.welroro.englishforlife.R;

public abstract class DemoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView title;

    private static MyClickListener myClickListener;

    public DemoViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.cardTitle);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        myClickListener.onItemClick(getAdapterPosition(), v);
    }

    public interface MyClickListener {
        public void onItemClick(int position, View v);

        /**
         * This has the same signature as the adapter's own override, so RecyclerView_Adapter
         * fulfils it with its binding code.
         */
        void onBindViewHolder(DemoViewHolder holder, int position);
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        DemoViewHolder.myClickListener = myClickListener;
    }

    public abstract AssetManager getAssets();
}
