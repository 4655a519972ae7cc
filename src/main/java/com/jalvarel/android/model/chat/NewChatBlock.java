package com.jalvarel.android.model.chat;

/**
 * A message of the station not yet delivered to the user, from get_new_opened_chat; it has the
 * fields of a Datum.
 */
public class NewChatBlock extends Datum {
}
