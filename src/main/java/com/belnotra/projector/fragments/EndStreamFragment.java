/*
 * Shows the closing screen of a finished stream: peer, like and comment counts over a preview
 * bitmap, with buttons to watch the replay or delete the stream. newInstance packs these values
 * into the arguments bundle, and onCreate reads them back, so the fragment must be created through
 * newInstance to show real numbers. While the fragment is attached, an EndStreamResponseListener
 * is registered in QueryDispatcher's shared list, and each resume requests the stream's info.
 * Dialog buttons use listener objects created with this fragment.
 */
package com.belnotra.projector.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnotra.projector.events.client.ClientEraseStreamEvent;
import com.belnotra.projector.events.client.ClientGetStreamInfoEvent;
import com.belnotra.projector.events.client.ClientReplayStreamEvent;
import com.belnotra.projector.analytics.Analytics;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.network.socket.ServerEventListener;
import com.zenvatix.android.R;

public class EndStreamFragment extends Fragment{

    /**
     * Bundle keys shared by newInstance and onCreate; both must use the same strings.
     */
    private static final String peersCountKey = "peersCount";
    private static final String likesCountKey = "likesCount";
    private static final String commentsCountKey = "commentsCount";
    private static final String streamIdKey = "streamId";
    private static final String previewKey = "preview";

    private int peersCount;
    private int likesCount;
    private int commentsCount;
    private int streamId;

    /**
     * watchReplay starts a replay only when this equals 3; it starts at 0, so the deleted-stream
     * notice shows until it becomes 3.
     */
    int streamStatus = 0;


    @Bind(R.id.ivWatchReplay)
    ImageView ivWatchReplay;
    @Bind(R.id.ivClose)
    ImageView ivClose;
    @Bind(R.id.ivBackground)
    ImageView ivBackground;
    @Bind(R.id.tvPeers)
    TextView tvPeers;
    @Bind(R.id.tvLikes)
    TextView tvLikes;
    @Bind(R.id.tvComments)
    TextView tvComments;
    @Bind(R.id.rlBackground)
    RelativeLayout rlBackgroud;

    Bitmap preview;
    ServerEventListener  listener;

    public static EndStreamFragment newInstance(int peersCount, int likesCount, int commentsCount, int streamId, Bitmap preview){
        EndStreamFragment fragment = new EndStreamFragment();

        Bundle args = new Bundle();
        args.putInt(peersCountKey, peersCount);
        args.putInt(likesCountKey, likesCount);
        args.putInt(commentsCountKey, commentsCount);
        args.putInt(streamIdKey, streamId);
        // The bitmap travels inside the arguments as a Parcelable.
        args.putParcelable(previewKey, preview);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            listener = new EndStreamResponseListener(this);
            QueryDispatcher.listeners.add(listener);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks the window to keep the soft keyboard hidden when this screen takes focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Without arguments, the counts and stream id stay 0 and preview stays null.
        if (getArguments() != null) {
            peersCount = getArguments().getInt(peersCountKey);
            likesCount = getArguments().getInt(likesCountKey);
            commentsCount = getArguments().getInt(commentsCountKey);
            streamId = getArguments().getInt(streamIdKey);
            preview = getArguments().getParcelable(previewKey);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_end_stream,container,false);
        ButterKnife.bind(this, rootView);

        tvPeers.setText(getPeersText(peersCount));
        tvLikes.setText(getLikesText(likesCount));
        tvComments.setText(getCommentsText(commentsCount));

        ivBackground.setImageBitmap(preview);

        // post queues the runnable on the view's message queue, so it runs later on the UI thread
        // rather than during onCreateView.
        rlBackgroud.post(new EndStreamEmptyRunnable(this));


        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the registration in onAttach, so the shared listener list stops referencing
        // this fragment.
        QueryDispatcher.listeners.remove(listener);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Requests fresh information for streamId each time the screen resumes.
        QueryDispatcher.instance.send(ClientGetStreamInfoEvent.getStreamQuery(streamId));
    }

    protected String getPeersText(int count){
        // getQuantityString picks the plural form that fits count and formats count into it, so
        // counts of 1 and 5 can select different forms of the string.
        return getActivity().getResources().getQuantityString(R.plurals.plural_peers, count, count);
    }

    protected String getLikesText(int count){
        return getActivity().getResources().getQuantityString(R.plurals.plural_likes, count, count);
    }

    protected String getCommentsText(int count){
        return getActivity().getResources().getQuantityString(R.plurals.plural_comments, count, count);
    }

    @OnClick(R.id.ivWatchReplay)
    public void watchReplay(){

        // The replay path logs a join labelled "replay", sends the replay query for streamId and
        // closes the activity; otherwise a non-cancelable dialog says the stream was deleted.
        if(streamStatus == 3) {
            Analytics.trackJoinStream("replay");

            QueryDispatcher.instance.send(ClientReplayStreamEvent.getQuery(streamId));
            getActivity().finish();
        }else{
            AlertDialog  dialog = new AlertDialog.Builder(getActivity()).create();
            dialog.setMessage("Трансляция удалена");
            dialog.setCancelable(false);
            dialog.setButton(AlertDialog.BUTTON_NEUTRAL, "ОК", EndStreamDialogListener.create(this));
            dialog.show();
        }

    }

    @OnClick(R.id.ivClose)
    public void deleteStream(){
        showDeleteDialog();
    }

    /**
     * Asks whether to delete the stream; because it is not cancelable, the dialog closes only
     * through its yes or no buttons.
     */
    public void showDeleteDialog(){
        AlertDialog  dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.setMessage("Удалить трансляцию?");
        dialog.setCancelable(false);
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "ДА", EndStreamDialogClickListener.create(this));
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "НЕТ", EndStreamConfirmListener.getInstance());
        dialog.show();
    }

    final void onExitConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        getActivity().finish();
    }

    /**
     * Unlike onExitConfirmed, this also sends the erase query for streamId before dismissing the
     * dialog.
     */
    final void onEraseConfirmed(DialogInterface dialog, int which) {
        getActivity().finish();
        QueryDispatcher.instance.send(ClientEraseStreamEvent.getEraseEvent(streamId));
        dialog.dismiss();
    }

    /**
     * Needs no fragment state, so it is static and only closes the dialog.
     */
    static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
