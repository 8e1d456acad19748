/*
 * Gives typed access to the views of the activity_text2_image layout, so callers use fields
 * instead of repeated id lookups. Control runs from inflate, which builds the view tree and may
 * attach it to a parent, into bind. bind looks up twenty-four child views by id and either passes
 * them all to the private constructor or throws on the first one it cannot find. The returned
 * object holds references to the same live views the screen shows, so changes made through a field
 * appear on screen.
 */
package com.bellerio.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellerio.sketch.R;

/**
 * Instances come only from bind, because the constructor is private. Every public field is final,
 * and bind returns only after every lookup has succeeded, so no field of a returned instance is
 * null.
 */
public final class ActivityText2ImageBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. Its type is ConstraintLayout because bind casts
     * the passed root to that class, so a layout whose top element is any other type fails in bind
     * with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backsketchlist;

    @NonNull
    public final ImageView btnCreate;

    @NonNull
    public final ImageView btnTextCancel;

    @NonNull
    public final CardView cardBg;

    /**
     * Filled from R.id.ed_prompt, so the field name and the resource id are spelled differently;
     * renaming either one means updating the matching lookup in bind.
     */
    @NonNull
    public final EditText edPrompt;

    @NonNull
    public final EditText edStrength;

    @NonNull
    public final TextView headerSelectList;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView imgAdd;

    @NonNull
    public final ImageView imgCancel;

    @NonNull
    public final ImageView imgSeeAll;

    @NonNull
    public final ImageView photo;

    @NonNull
    public final ImageView premiumBtn;

    @NonNull
    public final RelativeLayout rlCancel;

    @NonNull
    public final RelativeLayout rlTextCancel;

    @NonNull
    public final ScrollView scrollView2;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final CardView txtBg;

    @NonNull
    public final ImageView txtBg1;

    @NonNull
    public final TextView txtPickImage;

    @NonNull
    public final TextView txtPrompt;

    @NonNull
    public final TextView txtSeeAll;

    @NonNull
    public final TextView txtStyle;

    @NonNull
    public final TextView txtUploadImg;

    /**
     * Parameters arrive in the order bind passes them. Many share a type (eleven ImageView, nine
     * TextView), so swapping two arguments would still compile but would wire the wrong view to a
     * field.
     */
    private ActivityText2ImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backsketchlist,
                                      @NonNull ImageView btnCreate, @NonNull ImageView btnTextCancel,
                                      @NonNull CardView cardBg, @NonNull EditText edPrompt,
                                      @NonNull EditText edStrength, @NonNull TextView headerSelectList,
                                      @NonNull ImageView img, @NonNull ImageView imgAdd,
                                      @NonNull ImageView imgCancel, @NonNull ImageView imgSeeAll,
                                      @NonNull ImageView photo, @NonNull ImageView premiumBtn,
                                      @NonNull RelativeLayout rlCancel, @NonNull RelativeLayout rlTextCancel,
                                      @NonNull ScrollView scrollView2, @NonNull TextView textView5,
                                      @NonNull CardView txtBg, @NonNull ImageView txtBg1,
                                      @NonNull TextView txtPickImage, @NonNull TextView txtPrompt,
                                      @NonNull TextView txtSeeAll, @NonNull TextView txtStyle,
                                      @NonNull TextView txtUploadImg) {
        this.rootView = rootView;
        this.backsketchlist = backsketchlist;
        this.btnCreate = btnCreate;
        this.btnTextCancel = btnTextCancel;
        this.cardBg = cardBg;
        this.edPrompt = edPrompt;
        this.edStrength = edStrength;
        this.headerSelectList = headerSelectList;
        this.img = img;
        this.imgAdd = imgAdd;
        this.imgCancel = imgCancel;
        this.imgSeeAll = imgSeeAll;
        this.photo = photo;
        this.premiumBtn = premiumBtn;
        this.rlCancel = rlCancel;
        this.rlTextCancel = rlTextCancel;
        this.scrollView2 = scrollView2;
        this.textView5 = textView5;
        this.txtBg = txtBg;
        this.txtBg1 = txtBg1;
        this.txtPickImage = txtPickImage;
        this.txtPrompt = txtPrompt;
        this.txtSeeAll = txtSeeAll;
        this.txtStyle = txtStyle;
        this.txtUploadImg = txtUploadImg;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container and nothing is attached.
     */
    @NonNull
    public static ActivityText2ImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, then binds it. When attachToParent is true, parent must be non-null,
     * because parent.addView is called on it directly.
     */
    @NonNull
    public static ActivityText2ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout parameters from
        // the parent without adding the view. Attaching is then done explicitly below, and only
        // when asked.
        View root = inflater.inflate(R.layout.activity_text2_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the required children of rootView in a fixed order and stops at the first one
     * missing. rootView can come from inflate or from any view tree that already holds this
     * layout.
     */
    @NonNull
    public static ActivityText2ImageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets any failed lookup jump past the constructor call to the error
        // path. id is assigned before each lookup, so it still names the missing view when the
        // jump happens.
        missingId: {
            id = R.id.backsketchlist;
            // findChildViewById searches the descendants of rootView and returns null, rather than
            // throwing, when no view carries the id. The null checks below depend on that.
            ImageView backsketchlist = ViewBindings.findChildViewById(rootView, id);
            if (backsketchlist == null) {
                break missingId;
            }

            id = R.id.btnCreate;
            ImageView btnCreate = ViewBindings.findChildViewById(rootView, id);
            if (btnCreate == null) {
                break missingId;
            }

            id = R.id.btnTextCancel;
            ImageView btnTextCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnTextCancel == null) {
                break missingId;
            }

            id = R.id.cardBg;
            CardView cardBg = ViewBindings.findChildViewById(rootView, id);
            if (cardBg == null) {
                break missingId;
            }

            id = R.id.ed_prompt;
            EditText edPrompt = ViewBindings.findChildViewById(rootView, id);
            if (edPrompt == null) {
                break missingId;
            }

            id = R.id.edStrength;
            EditText edStrength = ViewBindings.findChildViewById(rootView, id);
            if (edStrength == null) {
                break missingId;
            }

            id = R.id.headerSelectList;
            TextView headerSelectList = ViewBindings.findChildViewById(rootView, id);
            if (headerSelectList == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.imgAdd;
            ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
            if (imgAdd == null) {
                break missingId;
            }

            id = R.id.imgCancel;
            ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
            if (imgCancel == null) {
                break missingId;
            }

            id = R.id.imgSeeAll;
            ImageView imgSeeAll = ViewBindings.findChildViewById(rootView, id);
            if (imgSeeAll == null) {
                break missingId;
            }

            id = R.id.photo;
            ImageView photo = ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
                break missingId;
            }

            id = R.id.premiumBtn;
            ImageView premiumBtn = ViewBindings.findChildViewById(rootView, id);
            if (premiumBtn == null) {
                break missingId;
            }

            id = R.id.rlCancel;
            RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
            if (rlCancel == null) {
                break missingId;
            }

            id = R.id.rlTextCancel;
            RelativeLayout rlTextCancel = ViewBindings.findChildViewById(rootView, id);
            if (rlTextCancel == null) {
                break missingId;
            }

            id = R.id.scrollView2;
            ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView2 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.txtBg;
            CardView txtBg = ViewBindings.findChildViewById(rootView, id);
            if (txtBg == null) {
                break missingId;
            }

            id = R.id.txtBg1;
            ImageView txtBg1 = ViewBindings.findChildViewById(rootView, id);
            if (txtBg1 == null) {
                break missingId;
            }

            id = R.id.txtPickImage;
            TextView txtPickImage = ViewBindings.findChildViewById(rootView, id);
            if (txtPickImage == null) {
                break missingId;
            }

            id = R.id.txtPrompt;
            TextView txtPrompt = ViewBindings.findChildViewById(rootView, id);
            if (txtPrompt == null) {
                break missingId;
            }

            id = R.id.txtSeeAll;
            TextView txtSeeAll = ViewBindings.findChildViewById(rootView, id);
            if (txtSeeAll == null) {
                break missingId;
            }

            id = R.id.txtStyle;
            TextView txtStyle = ViewBindings.findChildViewById(rootView, id);
            if (txtStyle == null) {
                break missingId;
            }

            id = R.id.txtUploadImg;
            TextView txtUploadImg = ViewBindings.findChildViewById(rootView, id);
            if (txtUploadImg == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups found a view. The cast assumes the top
            // element of the layout is a ConstraintLayout.
            return new ActivityText2ImageBinding((ConstraintLayout) rootView, backsketchlist,
                    btnCreate, btnTextCancel, cardBg, edPrompt, edStrength, headerSelectList, img,
                    imgAdd, imgCancel, imgSeeAll, photo, premiumBtn, rlCancel, rlTextCancel,
                    scrollView2, textView5, txtBg, txtBg1, txtPickImage, txtPrompt, txtSeeAll,
                    txtStyle, txtUploadImg);
        }
        // For example, if the layout lacked edStrength, id would still hold R.id.edStrength here.
        // getResourceName would then turn it into the package:id/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps the @NonNull promise of bind, so a mismatched layout fails at
        // binding time instead of at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
