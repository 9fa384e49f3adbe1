/*
 * Shows a connection-problem screen: it inflates the layout, binds its views, loads the user's
 * stored photo into the avatar as an oval image, and runs the ripple animation from view creation
 * until the fragment detaches.
 */
package com.belnotra.projector.fragments;

import com.squareup.picasso.Transformation;
import com.squareup.picasso.Picasso;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belnotra.projector.util.VkPrefs;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.zenvatix.android.R;
import com.skyfishjy.library.RippleBackground;

public class BadConnFragment extends Fragment{

    @Bind(R.id.ivBCAvatar)
    ImageView ivBCAvatar;
    @Bind(R.id.llBadConnection)
    LinearLayout llBadConnection;
    @Bind(R.id.rippleBadConnection)
    RippleBackground rippleBadConnection;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_bad_conn,container,false);
        // Binding must happen before the lines below, which use the bound fields.
        ButterKnife.bind(this, rootView);

        // Load the avatar into ivBCAvatar as an oval image
        Transformation bt = new RoundedTransformationBuilder().oval(true).scaleType(ImageView.ScaleType.CENTER).build();
        // Picasso fits and center-crops the image to the view, shows the small placeholder while
        // loading and applies the oval transform.
        Picasso.with(getActivity()).load(VkPrefs.getPhotoUrl(getActivity())).fit().centerCrop().placeholder(R.drawable.placeholder_small).transform(bt).into(ivBCAvatar);

        rippleBadConnection.startRippleAnimation();
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops the animation started in onCreateView.
        rippleBadConnection.stopRippleAnimation();
    }
}
