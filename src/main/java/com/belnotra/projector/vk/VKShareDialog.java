/*
 * A dialog that lets the user choose which VK groups a stream is shared to, built from a group
 * list, a header flag and a stream id passed as fragment arguments. onCreateView wraps the list in
 * a GroupsAdapter. It can add a header row that opens the system share sheet with a stream link.
 * It keeps the save button enabled only while some unshared group is ticked. Tapping a row or its
 * checkbox flips that group's flag and refreshes the button, and both save and cancel pass the
 * same list to the listener and close the dialog.
 */
package com.belnotra.projector.vk;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.vk.json.VkGroup;
import com.zenvatix.android.R;

import java.util.ArrayList;
import java.util.Iterator;

public class VKShareDialog extends DialogFragment {

    private static final String KEY_GROUPS = "arg_vk_groups";

    @Bind(R.id.lvVKGroups)
    ListView lvVkGroups;
    @Bind(R.id.btnSave)
    Button btnSave;

    GroupsAdapter adapter;
    ArrayList<VkGroup> groups;
    ShareResultListener listener;

    int streamId;

    private static final String KEY_STREAM_ID = "arg_stream_id";

    private static final String KEY_SHOW_HEADER = "arg_show_header";

    boolean showHeader;

    /**
     * Creates the fragment without arguments, so groups, showHeader and streamId keep their
     * default values.
     */
    public static VKShareDialog newInstance() {
        VKShareDialog fragment = new VKShareDialog();
        return fragment;
    }

    public static VKShareDialog newInstance(ArrayList<VkGroup> vkGroups, boolean showHeader, int streamId) {
        VKShareDialog fragment = new VKShareDialog();
        Bundle args = new Bundle();

        // With a null list the bundle stays empty, so showHeader and streamId also keep their
        // defaults.
        if (vkGroups != null) {
            args.putParcelableArrayList(KEY_GROUPS, vkGroups);
            args.putBoolean(KEY_SHOW_HEADER, showHeader);
            args.putInt(KEY_STREAM_ID, streamId);
        }


        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a link from streamId, puts the label text in front of it and offers it through the
     * system chooser.
     */
    private void shareLink(final View view) {
         String url = "https://castservice.example/web/" + streamId;

        if ("release".equalsIgnoreCase("debug")
                && QueryDispatcher.websocketUrl.equalsIgnoreCase("wss://castservice.example/dev/edge")) {
            url = "https://dev.castservice.example/player2/" + streamId;
        }

        url = "Трансляция из Проектора: " + url;

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, "Projector");
        share.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(share, "Share"));
    }

    /**
     * The list position counts the header row, so one is subtracted when a header exists. For
     * example, with a header, tapping position 1 toggles groups index 0. Groups that are already
     * shared are left untouched.
     */
    final void toggleGroup(final AdapterView parent, final View view, final int position, long id) {
        int checkable_pos = position;

        if (lvVkGroups.getHeaderViewsCount() > 0) {
            --checkable_pos;
        }

        if (!adapter.getGroups().get(checkable_pos).isShared()) {
            boolean wasChecked = adapter.getGroups().get(checkable_pos).isNeedToShare();
            adapter.getGroups().get(checkable_pos).setNeedToShare(!wasChecked);
            adapter.notifyDataSetChanged();
            updateSaveButton();
        }
    }

    /**
     * Enables save as soon as one group is both ticked and not yet shared, for example a single
     * ticked unshared group among shared ones. An empty list leaves the button disabled and
     * greyed.
     */
    private void updateSaveButton() {
        Iterator<VkGroup> iterator = adapter.getGroups().iterator();

        boolean enable = false;

        while (iterator.hasNext()) {
            VkGroup group = iterator.next();
            if (!group.isShared() && group.isNeedToShare()) {
                enable = true;
                break;
            }
        }

        btnSave.setEnabled(enable);

        if (enable) {
            btnSave.setTextColor(getResources().getColor(R.color.color_primary));
        } else {
            btnSave.setTextColor(getResources().getColor(R.color.disabled));
        }

    }

    final void refresh() {
        updateSaveButton();
    }

    public void setListener(ShareResultListener listener) {
        this.listener = listener;
    }

    /**
     * Passes the list as it stands, including ticks made in this dialog, because the flags were
     * written straight into it.
     */
    @OnClick(R.id.btnCancel)
    public void cancel() {
        if (listener != null) {
            listener.onCancel(adapter.getGroups());
        }

        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.groups = getArguments().getParcelableArrayList(KEY_GROUPS);
            this.showHeader = getArguments().getBoolean(KEY_SHOW_HEADER);
            this.streamId = getArguments().getInt(KEY_STREAM_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Hides the keyboard, removes the title bar and makes the window background transparent,
        // so only the layout's own background shows.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getDialog().requestWindowFeature(getDialog().getWindow().FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = inflater.inflate(R.layout.fragment_vk_sharing_dialog, null);
        ButterKnife.bind(this, view);


        // The adapter works on the same list object that came in the arguments, so its flag
        // changes are what save and cancel report.
        adapter = new GroupsAdapter(getActivity(), groups, new OnShareChangedListener() {
            @Override
            public void onShareChanged() {
                refresh();
            }
        });

        if (showHeader) {
            View header = inflater.inflate(R.layout.header_share_link, null);
            header.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareLink(v);
                }
            });
            // The header is added before setAdapter and takes list position 0, which is why
            // toggleGroup subtracts one.
            lvVkGroups.addHeaderView(header);
        }

        lvVkGroups.setAdapter(adapter);

        lvVkGroups.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                toggleGroup(parent, view, position, id);
            }
        });

        // Sets the initial button state from the flags the groups arrived with.
        updateSaveButton();

        return view;
    }

    /**
     * Works like cancel, except that onSave receives the list.
     */
    @OnClick(R.id.btnSave)
    public void saveShareList() {
        if (listener != null) {
            listener.onSave(adapter.getGroups());
        }
        dismiss();
    }

}
