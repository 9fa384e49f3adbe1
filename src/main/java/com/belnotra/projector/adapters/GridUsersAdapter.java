/*
 * Shows a grid of users in a RecyclerView, each card with avatar, last-stream preview, follower
 * count, follow button and a VK status line. The users list is shared by every bind. addUsers
 * appends to that list and asks the VK API for the new users' statuses, whose answer goes to
 * userInfoCallback, and clearUsers empties it. getItemViewType marks every fifth position as
 * large, but both types inflate the same layout, so size only changes how much of the status is
 * shown. Taps on the follow button, preview and card go to listener objects built on each bind
 * with the adapter and the user.
 */
package com.belnotra.projector.adapters;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Transformation;
import com.squareup.picasso.Picasso;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnotra.projector.models.User;
import com.belnotra.projector.util.AuthPrefs;
import com.belnotra.projector.util.UserColorFilters;
import com.vk.sdk.api.VKApi;
import com.vk.sdk.api.VKParameters;
import com.vk.sdk.api.VKRequest;
import com.zenvatix.android.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class GridUsersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_LARGE = 1;
    public static final int VIEW_TYPE_SMALL = 2;

    /**
     * The constructor stores the caller's list itself, so clearUsers and addUsers change that list
     * too.
     */
    public ArrayList<User> users = new ArrayList<User>();
    Context context;
    public GridUserSelectListener listener;
    /**
     * Read once in the constructor; the card for this id hides its follow button.
     */
    int currentUserId;

    // Callback for vkStatus part of user request
    VKRequest.VKRequestListener userInfoCallback = new VkStatusResponseHandler(this);

    public GridUsersAdapter(Context context, ArrayList<User> users, GridUserSelectListener listener){
        this.context = context;
        this.users = users;
        UserColorFilters.assignUserColors(users);
        this.listener = listener;
        currentUserId = AuthPrefs.getUserId(context);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final User user = users.get(position);
        ((UserViewHolder) holder).tvUserName.setText(user.getFullName());

        // The avatar is cropped to an oval, with a placeholder shown while it loads.
        Transformation roundedtransform = new RoundedTransformationBuilder().oval(true)
                .build();
        Picasso.with(context)
                .load(user.getPhoto())
                .fit().centerCrop()
                .transform(roundedtransform)
                .placeholder(R.drawable.placeholder_small)
                .into(((UserViewHolder) holder).ivAvatar);

        // With a last stream hash, the preview address is built from the media server id, which
        // fills the host prefix, and the hash, which fills the thumbs path segment.
        if(user.getLastStreamHash() != null) {
            String preview = "http://" + user.getLastStreamMediaServerId() + ".media.streamhost.example/thumbs/" + user.getLastStreamHash() + "/live.jpg";
            // Only corners 2 and 3 get a 5 dp radius; the others stay square.
            Transformation previewTransform = new RoundedTransformationBuilder()
                    .cornerRadiusDp(2, 5.0f)
                    .cornerRadiusDp(3, 5.0f)
                    .build();

            // A failed load shows empty_stream_bg.
            Picasso.with(context)
                    .load(preview)
                    .fit().centerCrop()
                    .transform(previewTransform)
                    .error(R.drawable.empty_stream_bg)
                    .into(((UserViewHolder) holder).ivStreamPreview);
        } else {
            // No last stream: the card drops the preview of the user it showed before.
            Picasso.with(context).cancelRequest(((UserViewHolder) holder).ivStreamPreview);
            ((UserViewHolder) holder).ivStreamPreview.setImageResource(R.drawable.empty_stream_bg);
        }
        ((UserViewHolder) holder).ivStreamPreview.setColorFilter(context.getResources().getColor(user.getColorFilter()));
        ((UserViewHolder) holder).tvPeers.setText(String.valueOf(user.getFollowersCnt()));

        // A value of 1 means followed and shows the unfollow icon; any other value shows the plus
        // icon.
        if(user.getIsFollowed() == 1) {
            ((UserViewHolder) holder).ivFollow.setImageResource(R.drawable.ic_unfollow);
        } else {
            ((UserViewHolder) holder).ivFollow.setImageResource(R.drawable.ic_plus);
        }

        // A null status shows no text. Small cards cut it at 15 chars and large cards at 45, then
        // add "...".
        if(user.getVKStatus() != null) {
            // E.g. a 20-char status shows as its first 15 chars plus "..." in a small card and
            // whole in a large one.
            if (getItemViewType(position) == VIEW_TYPE_SMALL) {
                if (user.getVKStatus().length() > 15) {
                    ((UserViewHolder) holder).tvStatus.setText(user.getVKStatus().substring(0, 15) + "...");
                } else ((UserViewHolder) holder).tvStatus.setText(user.getVKStatus());
            } else {
                if (user.getVKStatus().length() > 45) {
                    ((UserViewHolder) holder).tvStatus.setText(user.getVKStatus().substring(0, 45) + "...");
                } else
                    ((UserViewHolder) holder).tvStatus.setText(user.getVKStatus());
            }
        } else {
            ((UserViewHolder) holder).tvStatus.setText("");
        }
        // INVISIBLE keeps the button's space, so the user's own card has the same layout as the
        // others.
        if(currentUserId == user.getUserId()){
            ((UserViewHolder) holder).ivFollow.setVisibility(View.INVISIBLE);
        }
        else{
            ((UserViewHolder) holder).ivFollow.setVisibility(View.VISIBLE);
        }
        ((UserViewHolder)holder).ivFollow.setOnClickListener(new FollowToggleListener(this, user, holder));
        ((UserViewHolder) holder).ivStreamPreview.setOnClickListener(new UserPreviewClickListener(this, user));
        ((UserViewHolder) holder).card.setOnClickListener(new UserTapListener(this, user));
    }



    /**
     * Sends a VK users.get request for the comma-separated ids, asking for the id and status
     * fields; the answer is delivered to userInfoCallback.
     */
    protected void loadUsersInfo(String ids){
        VKApi.users().get(VKParameters.from("user_ids",ids, "fields", "id,status")).executeWithListener(userInfoCallback);
    }

    public void addUsers(ArrayList<User> users){
        if (this.users.size() > 0) {
            int lastIndex = this.users.size() - 1;
        } else {
            this.users.size();
        }
        // New users get their colors before they are appended and bound.
        UserColorFilters.assignUserColors(users);
        this.users.addAll(users);
        ArrayList<String> ids = new ArrayList<>();
        // Remote ids are sent, not user ids; e.g. remote ids 12 and 34 give the string "12,34".
        for(User u: users){
            ids.add(String.valueOf(u.getRemoteId()));
        }
        loadUsersInfo(TextUtils.join(",", ids));
        // Redraws every item, old ones included.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0 || position%5== 0){
            return VIEW_TYPE_LARGE;
        } else {
            return VIEW_TYPE_SMALL;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both types inflate item_top_user; a type other than the two constants yields null.
        UserViewHolder holder = null;
        switch(viewType){
            case VIEW_TYPE_LARGE:
                holder = new UserViewHolder(this,
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_user, parent, false));
                break;
            case VIEW_TYPE_SMALL:
                holder = new UserViewHolder(this,
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_user, parent, false));
                break;
        }
        return holder;
    }

    public void clearUsers(){
        // Empties the list shared with the caller and redraws.
        users.clear();
        notifyDataSetChanged();
    }

    /**
     * Holds one card's views, filled by ButterKnife.bind through the generated view binder.
     */
    static class UserViewHolder extends RecyclerView.ViewHolder {
        final GridUsersAdapter adapter;

        @Bind(R.id.ivStreamPreview)
        ImageView ivStreamPreview;
        @Bind(R.id.ivFollow)
        ImageView ivFollow;
        @Bind(R.id.ivAvatar)
        ImageView ivAvatar;
        @Bind(R.id.tvPeers)
        TextView tvPeers;
        @Bind(R.id.tvUserName)
        TextView tvUserName;
        @Bind(R.id.tvStatus)
        TextView tvStatus;
        @Bind(R.id.card)
        CardView card;

        public UserViewHolder(GridUsersAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            ButterKnife.bind(this, view);
        }
    }
}
