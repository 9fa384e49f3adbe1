/*
 * Dialog that shows one user's profile, with the user id taken from the fragment tag. onAttach
 * registers a UserInfoResponseListener with QueryDispatcher, and onDetach removes it. onCreateView
 * sends a streams query and a profile query for that id. updateStreamsCount and showMessageOnUi
 * post reply handling to the UI thread, and bindUser fills the views and starts a VK status
 * request that answers through requestCallback.
 */
package com.belnotra.projector.fragments;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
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

import com.belnotra.projector.events.client.ClientFollowUserEvent;
import com.belnotra.projector.events.client.ClientGetUserEvent;
import com.belnotra.projector.events.client.ClientGetUserStreams;
import com.belnotra.projector.events.client.ClientUnfollowUserEvent;
import com.belnotra.projector.models.User;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.network.socket.ServerEventListener;
import com.belnotra.projector.util.AuthPrefs;
import com.vk.sdk.api.VKParameters;
import com.vk.sdk.api.VKRequest;
import com.zenvatix.android.R;

import java.util.ArrayList;

public class UserInfoFragment extends DialogFragment implements View.OnClickListener {

    @Bind(R.id.ivAvatar)
    ImageView ivAvatar;
    @Bind(R.id.tvFullName)
    TextView tvFullName;
    @Bind(R.id.tvFollowers) TextView tvFollowers;
    @Bind(R.id.tvUserStreams) TextView tvUserStreams;
    @Bind(R.id.tvStatus) TextView tvStatus;
    @Bind(R.id.tvFollow) TextView tvFollow;
    protected ArrayList<String> userIds = new ArrayList<>();

    /**
     * None of this class's own methods assign it. While it is null, onClick ignores follow taps.
     */
    User user;
    /**
     * Kept so that onDetach removes the same object onAttach added.
     */
    ServerEventListener serverListener;

    /**
     * One listener is shared by every status request this dialog makes.
     */
    VKRequest.VKRequestListener requestCallback = new UserStatusRequestListener(this);

    /**
     * getQuantityString picks the plural form for cnt and formats cnt into it, so counts of 1 and
     * 5 can get different words while each still shows its own number.
     */
    protected String getFollowersLabel(int cnt) {
        return this.getActivity().getResources().getQuantityString(R.plurals.plural_followers_dialog, cnt, cnt);
    }


    protected void bindUser(User user) {
        Transformation transformation = new RoundedTransformationBuilder()
                .oval(true)
                .build();

        // fit waits until ivAvatar has a size, centerCrop then fills that size, and the oval
        // transform is applied to the cropped image.
        Picasso.with(getActivity()).load(user.getPhoto()).fit().centerCrop().transform(transformation).into(ivAvatar);
        tvFollowers.setText(getFollowersLabel(user.getFollowersCnt()));

        // Flags other than 0 and 1 leave the label as the layout set it.
        switch (user.getIsFollowed()) {
            case 0:
                tvFollow.setText(getResources().getString(R.string.follow_user));
                break;
            case 1:
                tvFollow.setText(getResources().getString(R.string.unfollow_user));
                break;
            default:
                break;
        };
        tvFullName.setText(user.getFullName());

        // Status is looked up by the remote id, not the local user id, and the answer arrives
        // later through requestCallback.
        requestStatus(String.valueOf(user.getRemoteId()));

        // The follow button is hidden on the current user's own profile
        if (user.getUserId() == AuthPrefs.getUserId(getActivity())) {
            // INVISIBLE keeps the label's space in the layout, unlike GONE.
            tvFollow.setVisibility(View.INVISIBLE);
        }
    }

    protected void updateStreamsCount(final String  response) {
        // Can be called from a background thread. getActivity is null once the dialog is detached,
        // and then this call throws.
        this.getActivity().runOnUiThread(new UserStreamsCountRunnable(this, response));
    }


    protected String getStreamsLabel(int cnt) {
        return this.getActivity().getResources().getQuantityString(R.plurals.plural_streams_dialog, cnt, cnt);
    }

    protected void requestStatus(String userId) {
        VKRequest statusGet = new VKRequest("status.get",
                VKParameters.from("user_id", userId));

        statusGet.executeWithListener(requestCallback);
    }

    protected void showMessageOnUi(final String response) {
        // Posts a UserFollowersCountRunnable carrying the raw reply to the UI thread.
        this.getActivity().runOnUiThread(new UserFollowersCountRunnable(this, response));
    }



    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If registration fails, the error is printed and the dialog goes on without server
        // replies.
        try {
            serverListener = new UserInfoResponseListener(this);
            QueryDispatcher.listeners.add(serverListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.tvFollow:
                // The label and local flag flip at once, without waiting for the server. Repeated
                // taps therefore alternate follow and unfollow requests. Before the profile reply
                // has set the user, a tap does nothing.
                switch (user == null ? -1 : user.getIsFollowed()) {
                    case 0:
                        QueryDispatcher.instance.send(ClientFollowUserEvent.getFollowQuery(user.getUserId()));
                        tvFollow.setText(getResources().getString(R.string.unfollow_user));
                        user.setIsFollowed(1);
                        break;
                    case 1:
                        QueryDispatcher.instance.send(ClientUnfollowUserEvent.getUnfollowQuery(user.getUserId()));
                        tvFollow.setText(getResources().getString(R.string.follow_user));
                        user.setIsFollowed(0);
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // requestWindowFeature must run before the dialog content is added, which is why it comes
        // first here.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Because the parent is null, the root's layout_ attributes are not applied.
        View view = inflater.inflate(R.layout.fragment_user_info, null);
        ButterKnife.bind(this, view);
        // The fragment tag carries the id of the user to show
        if (Integer.valueOf(getTag()) <= 0) {
            // The view is still returned, but it has no click listeners and no queries are sent.
            Logger.e("DISMISS");
            dismiss();
            return view;
        }
        // Asks for up to 100 of the user's streams from offset 0, then for the profile. Both
        // replies reach the listener added in onAttach.
        QueryDispatcher.instance.send(ClientGetUserStreams.getUserFeedQuery(100, 0, Integer.valueOf(getTag())));
        QueryDispatcher.instance.send(ClientGetUserEvent.getUserQuery(Integer.valueOf(getTag())));
        view.findViewById(R.id.btnCancel).setOnClickListener(this);
        view.findViewById(R.id.tvFollow).setOnClickListener(this);
        return view;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Undoes the registration made in onAttach.
        QueryDispatcher.listeners.remove(serverListener);
    }


}
