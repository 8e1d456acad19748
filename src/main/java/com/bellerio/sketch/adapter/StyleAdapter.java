/*
 * Shows style cards in a RecyclerView, each with an image loaded through Glide, a style name and a
 * background highlight. Whether a card is highlighted comes only from the model's isChk flag. A
 * tap on the image reports the position through onClick and changes no model itself. The caller
 * must therefore update the flags and refresh the list for the highlight to move.
 */
package com.bellerio.sketch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.R;
import com.bellerio.sketch.helper.ItemsViewModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.StyleViewHolder> {

    ArrayList<ItemsViewModel> itemsViewModels;
    Context context;
    onClick itemClickListener;

    public StyleAdapter(ArrayList<ItemsViewModel> itemsViewModels, Context context,onClick listener) {
        this.itemsViewModels = itemsViewModels;
        this.context = context;
        itemClickListener = listener;
    }

    public void notifyData(ArrayList<ItemsViewModel> list){

        notifyDataSetChanged();
    }

    @Override
    public StyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.aiavtar_fancy_all_style_list,parent,false);
        return new StyleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(StyleViewHolder holder, int position) {


        // The image value is passed to Glide as an Integer, which Glide loads as a resource id.
        Glide.with(context).load(Integer.valueOf(itemsViewModels.get(position).getImage())).into(holder.imageView);
        holder.textName.setText(itemsViewModels.get(position).getStyle());
        // Sizing runs on every bind, after getheightandwidth is called with the context. The
        // background, card and image all get the same 300 by 350 size so the three layers match.
        HelperResizer.getheightandwidth(context);

        HelperResizer.setSize(holder.bgImg, 300, 350, true);
        HelperResizer.setSize(holder.allstyleCard, 300, 350, true);
        HelperResizer.setSize(holder.imageView, 300, 350, true);

        if (itemsViewModels.get(position).isChk()){
            holder.bgImg.setVisibility(View.VISIBLE);
        }else {
            // Each bind takes exactly one branch, so a reused holder never keeps a stale
            // highlight.
            holder.bgImg.setVisibility(View.GONE);
        }



        // The listener sits on the image only and captures the position at bind time.
        holder.imageView.setOnClickListener(view -> {

            itemClickListener.onItemClick(position);
        });

    }

    @Override
    public int getItemCount() {
        return itemsViewModels.size();
    }

    public class StyleViewHolder extends RecyclerView.ViewHolder
    {


        ImageView imageView,bgImg;
        CardView allstyleCard;
        TextView textName;



        public StyleViewHolder(View itemView)
        {
            super(itemView);

            imageView = itemView.findViewById(R.id.dir_image);

            allstyleCard = itemView.findViewById(R.id.allstyleCard);
            textName = itemView.findViewById(R.id.txtstyleName);
            bgImg = itemView.findViewById(R.id.bgImg);
        }
    }


    public interface onClick{

        void onItemClick(int pos);
    }
}
