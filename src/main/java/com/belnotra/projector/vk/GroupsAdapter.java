/*
 * Shows the VK groups as rows with a round avatar, a name and a share checkbox, and writes
 * checkbox changes back into the group objects. The adapter keeps the list it is given, not a
 * copy, so its owner sees the same flags. Each getView call binds the row's views into fields of
 * the adapter itself and then fills them from the group at that position. A checkbox change sets
 * the group's need-to-share flag and then notifies the listener so the owner can refresh.
 */
package com.belnotra.projector.vk;

import com.squareup.picasso.Transformation;
import com.squareup.picasso.Picasso;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belnotra.projector.vk.json.VkGroup;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.zenvatix.android.R;

import java.util.ArrayList;

public class GroupsAdapter extends BaseAdapter {
    /**
     * These three fields hold the views of whichever row getView bound last, not one set per row.
     */
    @Bind(R.id.ivAvatar)
    ImageView ivAvatar;
    @Bind(R.id.tvGroupName)
    TextView tvGroupName;
    @Bind(R.id.cbNeedToShare)
    CheckBox cbNeedToShare;

    public ArrayList<VkGroup> groups = new ArrayList<>();
    Context cxt;

    private OnShareChangedListener listener;

    public GroupsAdapter(Context cxt, ArrayList<VkGroup> groups, OnShareChangedListener listener){
        this.cxt = cxt;
        this.groups = groups;
        this.listener = listener;
    }

    /**
     * The flag is written before the listener runs, so a refresh already sees the new value.
     */
    final void updateNeedToShare(int position, CompoundButton btn, boolean isChecked){
        groups.get(position).setNeedToShare(isChecked);
        listener.onShareChanged();
    }

    public VkGroup getGroup(int position) {
        return groups.get(position);
    }

    public ArrayList<VkGroup> getGroups() {
        return groups;
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public Object getItem(int position) {
        return getGroup(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays with a group only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) cxt.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.item_vk_group, null);
        }

        // Binding again on every call points the fields at this row's views, including views that
        // are being reused.
        ButterKnife.bind(this, view);

        tvGroupName.setText(groups.get(position).getName());

        Transformation transformation = new RoundedTransformationBuilder()
                .oval(true)
                .build();
        Picasso.with(cxt).load(groups.get(position).getGroupAvatar()).fit().centerCrop().placeholder(R.drawable.placeholder_small).transform(transformation).into(ivAvatar);

        // The listener is attached before the setChecked calls below. On a reused row whose box
        // state differs, those calls fire it, and it writes back the flag the group already has
        // and triggers a refresh.
        cbNeedToShare.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateNeedToShare(position, buttonView, isChecked);
            }
        });

        if (groups.get(position).isNeedToShare()) {
            cbNeedToShare.setChecked(true);
        } else {
            cbNeedToShare.setChecked(false);
        }

        // A group that is already shared keeps its checkbox visible, but the checkbox cannot be
        // toggled.
        if (groups.get(position).isShared()){
            cbNeedToShare.setEnabled(false);
        } else {
            cbNeedToShare.setEnabled(true);
        }
        return view;
    }
}
