/*
 * Lists text previews in a RecyclerView, one row per LetterModel, each drawing the model's text in
 * its own asset font with a tick image when the model is selected. Selection lives in the models.
 * A row click clears every model, marks the clicked one, redraws and then reports the position
 * through LetterInterface, so after a click at most one model stays selected. setText pushes one
 * string into every model so all rows preview the same text.
 */
package com.bellerio.sketch.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.Model.LetterModel;
import com.bellerio.sketch.databinding.LetterListBinding;

import java.util.ArrayList;

public class LetterGeneratorAdapter extends RecyclerView.Adapter<LetterGeneratorAdapter.ViewHolder> {


    ArrayList<LetterModel> arrayList;
    Context context;
    LetterInterface letterInterface;

    public LetterGeneratorAdapter(Context context, ArrayList<LetterModel> arrayList, LetterInterface letterInterface) {
        this.context = context;
        this.arrayList = arrayList;
        this.letterInterface = letterInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LetterListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        LetterModel letterModel = arrayList.get(position);
        // INVISIBLE, unlike GONE, keeps the tick's space, so rows don't shift when the selection
        // changes.
        if (letterModel.isSelect())
            holder.binding.selectImage.setVisibility(View.VISIBLE);
        else
            holder.binding.selectImage.setVisibility(View.INVISIBLE);

        // The font is loaded from the assets folder on every bind, using the model's font path.
        Typeface fontFamily = Typeface.createFromAsset(context.getAssets(), letterModel.getFontFamily());

        holder.binding.text.setText(letterModel.getText());
        holder.binding.text.setTypeface(fontFamily);

        holder.binding.getRoot().setOnClickListener(view -> {
            // Clearing first keeps the selection single, and notifyDataSetChanged then redraws all
            // rows after the per-item notifies from unSelectAll.
            unSelectAll();
            arrayList.get(position).setSelect(true);
            notifyDataSetChanged();
            letterInterface.onItemClick(position);
        });
    }

    /**
     * Each row is notified separately; with an empty list nothing happens.
     */
    public void setText(String text) {
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.get(i).setText(text);
            notifyItemChanged(i);
        }
    }

    public void unSelectAll() {
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.get(i).setSelect(false);
            notifyItemChanged(i);
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public interface LetterInterface {
        void onItemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LetterListBinding binding;
        public ViewHolder(LetterListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            HelperResizer.setSize(binding.textStyleBg, 1020, 200, true);
            HelperResizer.setSize(binding.selectImage, 65, 65, true);
        }
    }
}
