/*
 * Turns a list of strings into rows, each a DemoViewHolder that shows one string in a font loaded
 * from the app's assets. Subclasses must supply onItemClick. Each bind registers the adapter as
 * the holders' shared click listener, so a tap on any row reaches that method with the row's
 * position.
 */
package me.welroro.englishforlife.ui.conver;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import me.welroro.englishforlife.R;

public abstract class RecyclerView_Adapter extends RecyclerView.Adapter<DemoViewHolder> implements DemoViewHolder.MyClickListener {

    private ArrayList<String> arrayList;
    private Context context;


    public RecyclerView_Adapter(Context context, ArrayList<String> al) {
        this.context = context;
        this.arrayList = al;
    }

    @Override
    public int getItemCount() {
        if (arrayList != null) {
            return arrayList.size();
        }
        // A null list is treated the same as an empty one, so the RecyclerView shows no rows.
        return 0; //when nothing in arraylist returns 0
    }

    @Override
    public void onBindViewHolder(DemoViewHolder holder, int position) {
        // A new Typeface is read from the asset file on every bind, not once for the whole
        // adapter.
        holder.title.setTypeface(Typeface.createFromAsset(context.getAssets(), "font/zawgyi.ttf"));
        holder.title.setText(arrayList.get(position));
        // The listener field is static, so this also sends taps from every other holder to this
        // adapter.
        holder.setOnItemClickListener(this);
    }

    @Override
    public DemoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view and call the viewHolder constructor
        ViewGroup view = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false);
        // DemoViewHolder is abstract, so an anonymous subclass is made here. Its getAssets returns
        // the assets of the adapter's context.
        return new DemoViewHolder(view) {
            @Override
            public AssetManager getAssets() {
                return context.getAssets();
            }
        };
    }
}
