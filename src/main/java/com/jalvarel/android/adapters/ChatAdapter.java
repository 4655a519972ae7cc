/*
 * Shows the chat as a RecyclerView list of item_chat rows filled from Datum objects. The list
 * given to the constructor is kept, not copied; updateChat, updateAllChat and addChat change it in
 * place, notify the adapter, then pass the new count to ChatFragment.scroll. Binding picks each
 * row's side and colour from its sender and builds the picture address from a local file or
 * uploadDir.
 */
package com.jalvarel.android.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalvarel.android.R;
import com.jalvarel.android.di.module.ImageLoader;
import com.jalvarel.android.model.chat.Datum;
import com.jalvarel.android.model.profile.Profile;
import com.jalvarel.android.screen.fragment.chat.ChatFragment;
import com.jalvarel.android.screen.fragment.fullscreen.FullScreenImage;
import com.jalvarel.android.util.LoginUtil;
import com.jalvarel.android.view.JalvarelTextView;

import java.io.File;
import java.util.List;

/**
 * The conversation with the station: the user's own messages on one side, the station's on the
 * other, each with its text and picture. A picture opens full screen.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatHolder> {

    private List<Datum> chats;
    private ImageLoader imageLoader;
    private LoginUtil loginUtil;
    private Context context;
    private ChatFragment chatFragment;
    /**
     * Prefix for relative picture paths; it keeps the last non-null value updateChat received, so
     * a null there reuses the previous directory.
     */
    private String uploadDir = "";

    public ChatAdapter(List<Datum> chats, ImageLoader imageLoader, LoginUtil loginUtil, Context context, ChatFragment chatFragment) {
        this.chats = chats;
        this.imageLoader = imageLoader;
        this.loginUtil = loginUtil;
        this.context = context;
        this.chatFragment = chatFragment;
    }

    /**
     * Replaces the conversation; the pictures' paths are under uploadDir.
     */
    public void updateChat(List<Datum> chats, String uploadDir) {
        // Clearing before adding makes this a full replacement; a null list leaves the chat empty
        // rather than throwing.
        this.chats.clear();
        if (chats != null) this.chats.addAll(chats);
        if (uploadDir != null) this.uploadDir = uploadDir;
        notifyDataSetChanged();
        chatFragment.scroll(this.chats.size());
    }

    public void updateAllChat(List<Datum> chats) {
        // Start is read before the append so the range names only the new rows: with 5 rows and 3
        // added, rows 5 to 7 are announced and scroll gets 8.
        int start = this.chats.size();
        this.chats.addAll(chats);
        notifyItemRangeInserted(start, chats.size());
        chatFragment.scroll(this.chats.size());
    }

    public void addChat(Datum chat) {
        chats.add(chat);
        notifyItemInserted(chats.size() - 1);
        chatFragment.scroll(chats.size());
    }

    @NonNull
    @Override
    public ChatHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChatHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChatHolder holder, int position) {
        Datum chat = chats.get(position);
        Profile user = loginUtil.getUser(context);
        // A message is the user's own only when the string form of user.data.iD equals fromUser,
        // e.g. 42 and "42"; with no signed-in user every row goes to START as the station's.
        boolean own = user != null && String.valueOf(user.data.iD).equals(chat.fromUser);
        // Rows are recycled, so each bind sets every view and listener on both branches, or a row
        // would keep an earlier message's state.
        holder.row.setGravity(own ? Gravity.END : Gravity.START);
        holder.bubble.setBackgroundColor(ContextCompat.getColor(context, own ? R.color.chatOwn : R.color.chatStation));
        holder.message.setVisibility(TextUtils.isEmpty(chat.message) ? View.GONE : View.VISIBLE);
        holder.message.setText(chat.message);
        holder.date.setText(chat.chatOn);
        if (TextUtils.isEmpty(chat.filePath)) {
            holder.image.setVisibility(View.GONE);
            holder.image.setOnClickListener(null);
        } else {
            // A picture just sent is still a local file; the server's are under uploadDir.
            String address = new File(chat.filePath).isAbsolute() ? "file://" + chat.filePath : uploadDir + chat.filePath;
            holder.image.setVisibility(View.VISIBLE);
            // uploadDir and filePath are joined with no separator added, so any slash between them
            // must already be in one of them; the same address goes to FullScreenImage as its
            // "data" extra.
            imageLoader.loadImage(holder.image, address);
            holder.image.setOnClickListener(v -> context.startActivity(new Intent(context, FullScreenImage.class)
                    .putExtra("data", address)));
        }
    }

    @Override
    public int getItemCount() {
        return chats.size();
    }

    class ChatHolder extends RecyclerView.ViewHolder {
        LinearLayout row;
        View bubble;
        JalvarelTextView message;
        AppCompatImageView image;
        JalvarelTextView date;

        ChatHolder(View itemView) {
            super(itemView);
            // The item's root view is cast, so item_chat's root must be a LinearLayout or creating
            // a holder throws ClassCastException.
            row = (LinearLayout) itemView;
            bubble = itemView.findViewById(R.id.content);
            message = itemView.findViewById(R.id.text);
            image = itemView.findViewById(R.id.image);
            date = itemView.findViewById(R.id.date);
        }
    }
}
