/*
 * Collects text from the user and previews it in a fixed list of bundled fonts, then opens
 * EditLetterActivity with the text and the chosen font. Each keystroke pushes the current text
 * into the adapter and redraws every row, and an empty field falls back to "Sample". A tap on a
 * row reports its index back through a callback into currentPos. The done button reads that index
 * to look up the font path, so the list order and currentPos must stay in step.
 */
package com.bellerio.sketch.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.Model.LetterModel;
import com.bellerio.sketch.R;
import com.bellerio.sketch.adapter.LetterGeneratorAdapter;
import com.bellerio.sketch.databinding.ActivityDrawLetterBinding;

import java.util.ArrayList;

public class DrawLetterActivity extends BaseActivity {

    ActivityDrawLetterBinding binding;
    /**
     * Font rows in display order; a row's index here is the value stored in currentPos.
     */
    ArrayList<LetterModel> letterModelArrayList;
    /**
     * Index of the selected font row, starting at 0 and updated by the adapter's callback.
     */
    int currentPos;
    LetterGeneratorAdapter letterGeneratorAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HelperResizer.setFullScreen(this);
        binding = ActivityDrawLetterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        letterModelArrayList = new ArrayList<>();
        binding.dlBackLayout.setOnClickListener(view -> {
            onBackPressed();
        });

        // Only this first entry is built with true, matching currentPos starting at 0.
        letterModelArrayList.add(new LetterModel("Sample", "fonts/astloch_bold.ttf", true));
        letterModelArrayList.add(new LetterModel("Sample", "fonts/bethellen_regular.ttf", false));
        letterModelArrayList.add(new LetterModel("Sample", "fonts/candal_regular.ttf", false));
        letterModelArrayList.add(new LetterModel("Sample", "fonts/creepster_regular.ttf", false));
        letterModelArrayList.add(new LetterModel("Sample", "fonts/ewert_regular.ttf", false));
        letterModelArrayList.add(new LetterModel("Sample", "fonts/fingerpaint_regular.ttf", false));
        letterModelArrayList.add(new LetterModel("Sample", "fonts/frederickathegreat_regular.ttf", false));
        letterModelArrayList.add(new LetterModel("Sample", "fonts/fruktur_regular.ttf", false));
        letterModelArrayList.add(new LetterModel("Sample", "fonts/grenzegotisch_bold.ttf", false));
        letterModelArrayList.add(new LetterModel("Sample", "fonts/lilyscriptone.ttf", false));
        letterModelArrayList.add(new LetterModel("Sample", "fonts/neonderthaw.ttf", false));
        letterModelArrayList.add(new LetterModel("Sample", "fonts/oleoscriptswashcaps.ttf", false));
        letterModelArrayList.add(new LetterModel("Sample", "fonts/ribeyemarrow.ttf", false));
        letterModelArrayList.add(new LetterModel("Sample", "fonts/rubikpuddles.ttf", false));
        letterModelArrayList.add(new LetterModel("Sample", "fonts/showg.TTF", false));
        letterModelArrayList.add(new LetterModel("Sample", "fonts/spirax.ttf", false));
        letterModelArrayList.add(new LetterModel("Sample", "fonts/tourney.ttf", false));
        letterModelArrayList.add(new LetterModel("Sample", "fonts/wallpoet.ttf", false));
        letterModelArrayList.add(new LetterModel("Sample", "fonts/zentokyozoo.ttf", false));

        currentPos = 0;
        // The lambda parameter shadows the field, so this.currentPos is needed to store the tapped
        // index.
        letterGeneratorAdapter = new LetterGeneratorAdapter(this, letterModelArrayList, currentPos -> {
            this.currentPos = currentPos;
        });
        binding.fontStyleRV.setAdapter(letterGeneratorAdapter);

        binding.dlDoneBtn.setOnClickListener(view -> {
            // Blank input is refused with a toast, so EditLetterActivity never receives empty
            // text.
            if (binding.dlEditText.getText().toString().isEmpty()) {
                Toast.makeText(this, getResources().getString(R.string.please_enter_text), Toast.LENGTH_SHORT).show();
            } else {
                // Sends the typed text and the asset path of the font at currentPos, such as
                // fonts/candal_regular.ttf for index 2.
                startActivity(new Intent(this, EditLetterActivity.class)
                        .putExtra("text", binding.dlEditText.getText().toString())
                        .putExtra("fontFamily", letterModelArrayList.get(currentPos).getFontFamily()));
            }
        });

        binding.dlEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field shows "Sample" again, so the previews never go blank.
                if (s.toString().isEmpty()) {
                    letterGeneratorAdapter.setText("Sample");
                    letterGeneratorAdapter.notifyDataSetChanged();
                } else {
                    letterGeneratorAdapter.setText(s.toString());
                    letterGeneratorAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        reSize();
    }

    /**
     * Sizes the header buttons, text field and caption through HelperResizer after the layout is
     * set.
     */
    private void reSize() {
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.dlBackBtn, 80, 80, true);
        HelperResizer.setSize(binding.dlDoneBtn, 80, 80, true);
        HelperResizer.setSize(binding.dlEditText, 1080, 660, true);
        HelperResizer.setSize(binding.dlDes, 50, 15, true);
    }
}
