/*
 * Shows a RecyclerView list of languages, each row with a flag image, a name and a selection icon.
 * The constructor takes the list, a click listener and the starting selected index.
 * onBindViewHolder draws the icon from that index, and a row click overwrites the index and passes
 * the row's model and position to the listener. Holders size their views once, when they are
 * created.
 */
package com.bellerio.sketch.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.R;
import com.bellerio.sketch.helper.LanguageModel_new;

import java.util.List;

/**
 * List of languages in which the row at index selectedPosition is drawn as selected.
 */
public class LanguageAdapter_new extends RecyclerView.Adapter<LanguageAdapter_new.MyViewHolder> {


    SharedPreferences sharedPreferences;
    /**
     * Public and read on every bind and click, so replacing or editing the list needs a matching
     * notify call before the rows redraw.
     */
    public List<LanguageModel_new> languageList;
    Context context;
    OnClickItemListener mOnClickItemListener;
    /**
     * Index of the selected row; a value outside 0 to size-1, such as -1, leaves every row
     * unselected.
     */
    int selectedPosition;
    SharedPreferences.Editor editor;

    public LanguageAdapter_new(List<LanguageModel_new> languageList, Context context, OnClickItemListener listener, int value) {
        this.languageList = languageList;
        this.context = context;
        mOnClickItemListener = listener;
        selectedPosition = value;
    }




    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_item_new, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.flag_img.setImageResource(languageList.get(position).drawRes);
        holder.lan_name.setText(languageList.get(position).lan_name);

        // Only the row whose position equals selectedPosition gets the selected icon. Every other row is
        // reset to unselected, because holders are reused.
        if (selectedPosition == position) {
            holder.select.setImageResource(R.drawable.lan_select);
        } else {
            holder.select.setImageResource(R.drawable.lan_unselect);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time. No notify call is made here, so the
                // icons change only when rows are bound again. For example, with row 2 selected,
                // tapping row 5 sets selectedPosition to 5, but row 2 keeps its selected icon
                // until it is rebound.
                selectedPosition = position;
                mOnClickItemListener.onClickItem(languageList.get(position), selectedPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Logs the size on every call, and RecyclerView calls this often during layout.
        Log.d("TAG", "getItemCount: " + languageList.size());
        return languageList.size();
    }

    public interface OnClickItemListener {
        void onClickItem(LanguageModel_new languageModel, int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView flag_img, select;
        TextView lan_name;
        ConstraintLayout parent;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);


            flag_img = itemView.findViewById(R.id.flag_img);
            select = itemView.findViewById(R.id.lan_select);
            lan_name = itemView.findViewById(R.id.lan_txt);
            parent = itemView.findViewById(R.id.parent);

            // Sizing happens in the holder constructor, so it runs once per holder and not on each
            // bind.
            HelperResizer.setSize(itemView.findViewById(R.id.parent),902,202,true);
            HelperResizer.setSize(itemView.findViewById(R.id.flag_img),91, 91,true);
            HelperResizer.setSize(itemView.findViewById(R.id.lan_select), 60, 60,true);
        }
    }
}
