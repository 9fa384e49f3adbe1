/*
 * Shows a small dialog for one user, whose id is the fragment tag, with follow and block toggles
 * and a shortened last message. onAttach adds a response listener to QueryDispatcher's shared list
 * and onDetach removes it. onCreateView sends a get-user query for the tag's id. showUser renders
 * a fetched user's avatar, short name and toggle states. Taps on the toggles send the
 * follow/unfollow or block/unblock query, flip the local flag and update text and icon at once,
 * without waiting for a reply.
 */
package com.belnotra.projector.fragments;

import com.orhanobut.logger.Logger;
import com.squareup.picasso.Transformation;
import com.squareup.picasso.Picasso;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belnotra.projector.events.client.ClientBlockUserEvent;
import com.belnotra.projector.events.client.ClientFollowUserEvent;
import com.belnotra.projector.events.client.ClientGetUserEvent;
import com.belnotra.projector.events.client.ClientUnblockUserEvent;
import com.belnotra.projector.events.client.ClientUnfollowUserEvent;
import com.belnotra.projector.models.User;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.network.socket.ServerEventListener;
import com.belnotra.projector.util.AuthPrefs;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.zenvatix.android.R;

import java.util.ArrayList;

public class UserDialogFragment extends DialogFragment implements View.OnClickListener {

    protected ArrayList<String> messages = new ArrayList<>();
    @Bind(R.id.ivAvatar)
    ImageView ivAvatar;
    @Bind(R.id.tvFullName)
    TextView tvFullName;
    @Bind(R.id.tvFollow)
    TextView tvFollow;
    @Bind(R.id.tvBlock)
    TextView tvBlock;
    @Bind(R.id.tvMessage)
    TextView tvMessage;
    @Bind(R.id.ivFollow)
    ImageView ivFollow;
    @Bind(R.id.ivBlock)
    ImageView ivBlock;

    /**
     * Set from the arguments in onCreate; it stays null when no arguments were given.
     */
    String lastMessage;

    private final static String lastMsgKey = "last_msg";


    ServerEventListener busListener;

    User user;

    public UserDialogFragment() {

    }

    /**
     * The message travels in the arguments bundle, so it survives re-creation of the fragment; the
     * user id comes instead from the tag given when the dialog is shown.
     */
    public static UserDialogFragment newInstance(String lastMsg) {
        UserDialogFragment fragment = new UserDialogFragment();
        Bundle args = new Bundle();
        args.putString(lastMsgKey, lastMsg);
        fragment.setArguments(args);
        return fragment;
    }

    private String getShortName() {
        String fullName = user.getFullName();
        // Keeps everything up to the first space plus one more letter, then a dot: "Anna Smith"
        // gives "Anna S.". With no space, indexOf is -1, so substring(0, 1) keeps only the first
        // letter and "Anna" gives "A.". It reads the user field, so that field must be set before
        // showUser runs.
        String substring = fullName.substring(0, fullName.indexOf(" ") + 2) + ".";
        return substring;
    }

    protected void showUser(User user) {
        // oval(true) makes Picasso crop the avatar to a circle after fit and centerCrop have
        // scaled it to the view.
        Transformation transformation = new RoundedTransformationBuilder().oval(true).build();
        Picasso.with(getActivity()).load(user.getPhoto())
                .fit()
                .centerCrop()
                .transform(transformation)
                .into(this.ivAvatar);

        // Only 0 and 1 change the views; any other value leaves the layout's defaults. The same
        // holds for the block switch below.
        switch(user.getIsFollowed()){
            case 0:
                this.tvFollow.setText(getResources().getString(R.string.follow_user_item));
                this.ivFollow.setImageResource(R.drawable.ic_follow_blue);
                break;
            case 1:
                this.tvFollow.setText(getResources().getString(R.string.unfollow_user_item));
                this.ivFollow.setImageResource(R.drawable.ic_followed_blue);
                break;
        }

        switch(user.getIsBlocked()){
            case 0:
                this.tvBlock.setText(getResources().getString(R.string.block_user_item));
                this.ivBlock.setImageResource(R.drawable.ic_block);
                break;
            case 1:
                this.tvBlock.setText(getResources().getString(R.string.unblock_user_item));
                this.ivBlock.setImageResource(R.drawable.ic_block_accepted);
                break;
        }

        // No follow or block actions on one's own profile
        if (user.getUserId() == AuthPrefs.getUserId(getActivity())) {
            this.tvFollow.setVisibility(View.INVISIBLE);
            this.ivFollow.setVisibility(View.INVISIBLE);
            this.ivBlock.setVisibility(View.INVISIBLE);
            this.tvBlock.setVisibility(View.INVISIBLE);
        }

        this.tvFullName.setText(getShortName());

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            this.busListener = new UserDialogResponseListener(this);
            // The same instance is removed in onDetach, so the field must not be replaced in
            // between.
            QueryDispatcher.listeners.add(busListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.ivFollow:
                // Before the server's reply has set the user, a tap does nothing.
                switch(user == null ? -1 : user.getIsFollowed()){
                    case 0:
                        // The view switches before any reply arrives, and the flag is flipped so
                        // that the next tap sends the opposite query.
                        QueryDispatcher.instance.send(ClientFollowUserEvent.getFollowQuery(this.user.getUserId()));
                        this.tvFollow.setText(getResources().getString(R.string.unfollow_user_item));
                        this.ivFollow.setImageResource(R.drawable.ic_followed_blue);
                        this.user.setIsFollowed(1);
                        break;
                    case 1:
                        QueryDispatcher.instance.send(ClientUnfollowUserEvent.getUnfollowQuery(this.user.getUserId()));
                        this.tvFollow.setText(getResources().getString(R.string.follow_user_item));
                        this.ivFollow.setImageResource(R.drawable.ic_follow_blue);
                        this.user.setIsFollowed(0);
                        break;
                }
                break;
            case R.id.ivBlock:
                switch(user == null ? -1 : user.getIsBlocked()){
                    case 0:
                        // Here the flag is flipped before the query is sent; the query reads only
                        // the user id, so this order does not change what is sent.
                        this.user.setIsBlocked(1);
                        QueryDispatcher.instance.send(ClientBlockUserEvent.getBlockQuery(this.user.getUserId()));
                        this.tvBlock.setText(getResources().getString(R.string.unblock_user_item));
                        this.ivBlock.setImageResource(R.drawable.ic_block_accepted);
                        break;
                    case 1:
                        this.user.setIsBlocked(0);
                        QueryDispatcher.instance.send(ClientUnblockUserEvent.getUnblockQuery(this.user.getUserId()));
                        this.tvBlock.setText(getResources().getString(R.string.block_user_item));
                        this.ivBlock.setImageResource(R.drawable.ic_block);
                        break;
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            lastMessage = getArguments().getString(lastMsgKey);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature must be requested before the dialog's content is set, which is why it
        // happens here before the view is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // The view is inflated with a null parent, so the dialog decides the size of the root
        // view.
        View view = inflater.inflate(R.layout.fragment_user_dialog, null);
        ButterKnife.bind(this, view);
        // The fragment tag carries the id of the user to show
        if (Integer.valueOf(getTag()) <= 0){
            Logger.e("DISMISS");
            dismiss();
            return view;
        }
        Logger.e("LAST MESSAGE " + lastMessage);
        if (lastMessage != null){
            // Messages longer than 20 characters keep their first 20 plus "...": a 25-character
            // message shows 23 characters.
            if (lastMessage.length() > 20){
                tvMessage.setText(lastMessage.substring(0, 20) + "...");
            } else tvMessage.setText(lastMessage);
        }
        QueryDispatcher.instance.send(ClientGetUserEvent.getUserQuery(Integer.valueOf(getTag())));
        // btnCancel and ivFollow are found by id here, while ivBlock uses its bound field; all
        // three route to onClick.
        view.findViewById(R.id.btnCancel).setOnClickListener(this);
        view.findViewById(R.id.ivFollow).setOnClickListener(this);
        ivBlock.setOnClickListener(this);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        QueryDispatcher.listeners.remove(this.busListener);
    }
}
