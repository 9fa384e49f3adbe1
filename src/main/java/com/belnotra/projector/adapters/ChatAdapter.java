/*
 * Shows a short, self-expiring chat feed in a RecyclerView with two kinds of row: text messages
 * and join notices. addMessage appends a message and starts a Timer that runs a
 * ChatMessageTimerTask five seconds later. Once four or more messages are present, it also hands a
 * ChatMessageRemoveTask to the UI thread, which requires the context to be an Activity. A separate
 * refresh Timer, started in the constructor, runs a ChatRefreshTask every half second on its own
 * thread. destroy stops the refresh Timer and every remove Timer, then empties the lists and drops
 * the context.
 */
package com.belnotra.projector.adapters;

import com.squareup.picasso.Transformation;
import com.squareup.picasso.Picasso;
import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnotra.projector.models.ChatMessage;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.zenvatix.android.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Timer;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These values are the ones ChatMessage.getMessageType returns, and they double as the
     * RecyclerView view types.
     */
    public static final int TYPE_MESSAGE = 1;
    public static final int TYPE_JOIN    = 2;
    /**
     * Delay before each message's ChatMessageTimerTask runs, in milliseconds (5000 is 5 s).
     */
    private final int removeDelayMs = 5000;

    public ArrayList<ChatMessage> messages = new ArrayList<ChatMessage>();

    /**
     * Created in startRefreshTimer and cancelled in destroy.
     */
    Timer refreshTimer;

    Context           context;
    ChatMessageCallback listener;
    /**
     * Filled by queueMessage with each message and its requested position; destroy clears it.
     */
    ArrayList<MessageEntry> pendingMessages;

    public ChatAdapter(Context context, ChatMessageCallback listener) {
        super();
        this.context = context;
        this.listener = listener;
        this.pendingMessages = new ArrayList<MessageEntry>();
        startRefreshTimer();
    }
    
    private View.OnClickListener createClickListener(ChatMessage message) {
         return (new ChatMessageClickListener(this, message));
    }

    public void addMessage(ChatMessage message, int position) {
        try {
            // Each message gets its own Timer, so removeMessageAt, cancelRemoveTimers and destroy
            // can cancel that message's task alone.
            message.removeTimer = new Timer();
            messages.add(message);
            message.removeTimer.schedule(new ChatMessageTimerTask(this, message), removeDelayMs);
            // With three messages shown, adding a fourth makes the size 4 and triggers this step.
            // runOnUiThread runs the task at once when called on the UI thread and posts it
            // otherwise, so the index read below may come before or after that task.
            if (messages.size() >= 4) {
                removeOldestMessage();
            }
            notifyItemInserted(messages.indexOf(message));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showMessage(ChatMessage message) {
        // Casting to Activity throws when the context is not an Activity, or is null after
        // destroy; the exception is printed and no task is posted.
        try {
            ((Activity)context).runOnUiThread(new ChatMessageSendTask(this, message));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removeOldestMessage() {
        ((Activity) context).runOnUiThread(new ChatMessageRemoveTask(this));
    }


    @Override
    public int getItemCount() {
        return messages.size();
    }

    // Keeps the text up to the first letter after the first space, then a dot
    public String abbreviateName(String name) {
        // "Joe Smith": the space is at 3, so pos is 5 and the result is "Joe S.". With no space
        // indexOf gives -1, so pos is 1 and "Madonna" becomes "M.". pos stops at the end, so "Joe "
        // becomes "Joe ." and an empty name ".".
        int pos = Math.min(name.indexOf(" ")+2, name.length());
        // A null name throws NullPointerException from indexOf, which onBindViewHolder does not
        // catch.
        StringBuilder sb = new StringBuilder(name.substring(0, pos));
        sb.append(".");
        return sb.toString();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ChatMessage message = messages.get(position);
        // getItemViewType gives the same type, so this check matches the holder class that
        // onCreateViewHolder built for known types.
        if(message.getMessageType() == TYPE_MESSAGE) {
            ((MessageViewHolder)holder).message.setText(message.getMessage());
            ((MessageViewHolder)holder).username.setText(abbreviateName(message.getName()));
            Transformation transformation = new RoundedTransformationBuilder().oval(true).scaleType(ImageView.ScaleType.CENTER).build();
            Picasso.with(context).load(message.getAvatarUrl()).fit().centerCrop().transform(transformation).into(((MessageViewHolder) holder).avatar);
        } else {
            // Any type other than TYPE_MESSAGE is bound as a join row: two lines, the short name
            // and then the join_chat string.
            String text = abbreviateName(message.getName())+"\n"+context.getString(R.string.join_chat);
            ((JoinViewHolder) holder).message.setText(text);
            // 0xffffffff is opaque white in ARGB, drawn as a 2 dp ring around the oval avatar.
            Transformation transformation = new RoundedTransformationBuilder().oval(true).scaleType(ImageView.ScaleType.CENTER).borderWidthDp(2).borderColor(0xffffffff).build();
            Picasso.with(context).load(message.getAvatarUrl()).fit().centerCrop().transform(transformation).into(((JoinViewHolder) holder).avatar);
        }
    }

    public void removeMessage(ChatMessage message) {
        try {
            // indexOf relies on ChatMessage.equals; an absent message gives -1, and the thrown
            // exception is printed with nothing changed.
            int index = messages.indexOf(message);
            messages.remove(index);
            notifyItemRemoved(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void queueMessage(ChatMessage message, int position) {
        pendingMessages.add(new MessageEntry(this, message, position));
    }

    @Override
    public int getItemViewType(int position) {
        // The raw message type becomes the view type passed to onCreateViewHolder.
        return messages.get(position).getMessageType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // itemView serves only the default branch; the known types each inflate their own layout,
        // item_chat for messages and chat_join_user for joins.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat, parent, false);
        RecyclerView.ViewHolder holder;
        switch (viewType){
            case TYPE_MESSAGE:
                holder = new MessageViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat, parent, false));
                break;
            case TYPE_JOIN:
                holder = new JoinViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_join_user, parent, false));
                break;
            default:
                holder = new MessageViewHolder(this, itemView);
        }

        return holder;
    }


    public void startRefreshTimer() {
        refreshTimer = new Timer();
        // The first run comes after 300 ms, then one every 500 ms; java.util.Timer runs the task
        // on its own thread, not the UI thread.
        refreshTimer.schedule(new ChatRefreshTask(this), 300, 500);
    }

    public void cancelRemoveTimers() {
        for(ChatMessage msg: messages) {
            // Cancelling stops the message's pending task, but the message stays in the list.
            msg.removeTimer.cancel();
        }
    }

    public void removeMessageAt(int position) {
        try {
            // The timer is cancelled before removal so its scheduled task no longer runs for a row
            // that is gone. A position out of range throws, and the exception is only printed.
            messages.get(position).removeTimer.cancel();
            messages.remove(position);
            notifyItemRemoved(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearMessages() {
        // Only empties the list; each message's removeTimer stays scheduled.
        messages.clear();
        notifyDataSetChanged();
    }

    /**
     * Synchronized on the adapter, so concurrent destroy calls run one after another.
     */
    public synchronized void destroy() {
        refreshTimer.cancel();
        // purge drops the cancelled tasks from the timer's queue.
        refreshTimer.purge();
        // The remove timers are cancelled before messages.clear, since afterwards this loop would
        // find no messages through which to reach them.
        for(ChatMessage msg: messages) {
            msg.removeTimer.cancel();
        }
        pendingMessages.clear();
        messages.clear();
        // After this, methods that use the context, such as onBindViewHolder and showMessage, get
        // null.
        context = null;
    }

    public static class JoinViewHolder extends RecyclerView.ViewHolder {
        final ChatAdapter adapter;
        @Bind(R.id.tvMessage) TextView message;
        @Bind(R.id.ivChatAvatar) ImageView avatar;
        @Bind(R.id.rlBackground) RelativeLayout background;

        public JoinViewHolder(ChatAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            // Fills message, avatar and background from the chat_join_user view; each id must
            // exist there.
            ButterKnife.bind(this, view);
        }
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        final ChatAdapter adapter;
        @Bind(R.id.ivChatAvatar) ImageView avatar;
        @Bind(R.id.tvUsername) TextView username;
        @Bind(R.id.tvMessage) TextView message;
        @Bind(R.id.rlBackground) RelativeLayout background;

        public MessageViewHolder(ChatAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            // Fills the four fields from the item_chat view; each id must exist there.
            ButterKnife.bind(this, view);
        }
    }
}
